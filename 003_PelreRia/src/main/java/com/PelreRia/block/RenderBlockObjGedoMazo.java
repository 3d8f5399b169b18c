/*
 * Tile entity renderer: each frame it moves to the block, binds the texture, turns the model about
 * the vertical axis by the block metadata and draws every group of the model.
 */
package com.PelreRia.block;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Gedo Mazo statue at its block, turned by the facing metadata 2-5 set at placement.
 */
public class RenderBlockObjGedoMazo extends TileEntitySpecialRenderer {

    private final IModelCustom modelo;
    private final ResourceLocation textura;

    public RenderBlockObjGedoMazo() {
        this.modelo = AssetManager.getObjModelByPath("crow:outros/models/block/GedoMazo.obj");
        this.textura = new ResourceLocation("crow:outros/models/block/GedoMazo.png");
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        // x and z get 0.5 so the model's origin sits at the block's horizontal center; y stays at
        // the block's floor.
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textura);
        // Saves all GL attributes so any state the model's drawing changes is restored by the
        // matching pop.
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        float rotation = 0.0F;
        // Example: metadata 4 turns the model -90 degrees; any value outside 2-5 keeps 0, the same
        // as 3.
        switch (te.func_145832_p()) {
            case 2: rotation = 180.0F; break;
            case 3: rotation =   0.0F; break;
            case 4: rotation = -90.0F; break;
            case 5: rotation =  90.0F; break;
        }
        GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);

        modelo.renderAll();

        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }
}
