/*
 * The chained setters fill the fields one entry at a time, each returning this so a loader can
 * build a part in one expression. Fields left unset keep their defaults: scale 1, no rotation, no
 * glow, alpha 1 and no texture. The draw method then reads these fields on every call.
 */
package com.PelreRia.modelsParts;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * A part built from one entry of ModelsPartConfig.json: an OBJ model with its texture, drawn with
 * its own rotation (degrees), scale, alpha and glow. Like the OBJ mob models, it keeps its own
 * scale, so the scale argument of func_78785_a is not applied.
 */
public class CrowPartGen extends ModelCustomObjPart {

    private IModelCustom model;
    private ResourceLocation texture;
    private float scale = 1.0F;
    private float[] rot = new float[]{0F, 0F, 0F};
    private boolean glow;

    public CrowPartGen(ModelBase base) {
        super(base);
    }

    /**
     * The model is looked up by name through AssetManager; if it stays null, the part draws
     * nothing.
     */
    public CrowPartGen setModel(String nome, String arqModel) {
        this.model = AssetManager.getObjModel(nome, arqModel);
        return this;
    }

    public CrowPartGen setTexture(String domain, String path) {
        this.texture = new ResourceLocation(domain, path);
        return this;
    }

    public CrowPartGen setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public CrowPartGen setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public CrowPartGen setOffset(float x, float y, float z) {
        this.modelOffset = new float[]{x, y, z};
        return this;
    }

    public CrowPartGen setRot(float x, float y, float z) {
        this.rot = new float[]{x, y, z};
        return this;
    }

    public CrowPartGen setBodyPartString(String bodyPart) {
        this.bodyPart = bodyPart;
        return this;
    }

    public CrowPartGen setGlow(boolean glow) {
        this.glow = glow;
        return this;
    }

    @Override
    public void func_78785_a(float f) {
        // Returning before the push leaves the matrix stack and GL state untouched.
        if (model == null) return;
        // The calls apply X, Y and Z rotations and then the scale, so each vertex is scaled first,
        // then rotated about Z, then Y, then X. The pop at the end keeps all of it local to this
        // part.
        GL11.glPushMatrix();
        GL11.glRotatef(rot[0], 1F, 0F, 0F);
        GL11.glRotatef(rot[1], 0F, 1F, 0F);
        GL11.glRotatef(rot[2], 0F, 0F, 1F);
        GL11.glScalef(scale, scale, scale);
        // Without a texture, whatever texture was last bound stays in use.
        if (texture != null) Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Blending is switched on only for translucent parts. With alpha at exactly 1, the part
        // draws opaque and blend state is not touched.
        if (alpha < 1.0F) {
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }
        // Turning lighting off draws the model unshaded, so it looks full-bright whatever the
        // world light is.
        if (glow) GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1F, 1F, 1F, alpha);
        model.renderAll();
        // The color is reset to opaque white so later draws do not inherit this part's alpha.
        GL11.glColor4f(1F, 1F, 1F, 1F);
        if (glow) GL11.glEnable(GL11.GL_LIGHTING);
        if (alpha < 1.0F) GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
