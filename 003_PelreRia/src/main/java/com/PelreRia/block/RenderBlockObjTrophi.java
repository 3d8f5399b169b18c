/*
 * Draws placed trophies with a tile entity renderer. The model and texture come from the tile's
 * tier string, and the rotation from the block's metadata. The ten tier models and textures are
 * loaded once into maps keyed by the exact tier code. Unknown tiers fall back to the D1 entries.
 * Metadata values 2 to 5, as written by BlockObjTrophi on placement, become turns of 180, 0, -90
 * and 90 degrees about the vertical axis.
 */
package com.PelreRia.block;

import com.PelreRia.mob.AssetManager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderBlockObjTrophi extends TileEntitySpecialRenderer {

    /**
     * Keyed by tier code. Lookups are case-sensitive, unlike the equalsIgnoreCase matching in
     * ItemRenderTrophi and BlockObjTrophi.
     */
    private static final Map<String, IModelCustom>     MODELS   = new HashMap<String, IModelCustom>();
    private static final Map<String, ResourceLocation> TEXTURES = new HashMap<String, ResourceLocation>();

    static {
        String[] tiers = {"D1","D2","C1","C2","B1","B2","A1","A2","S1","S2"};
        for (String t : tiers) {
            MODELS.put(t,   AssetManager.getObjModelByPath("crow:outros/models/block/" + t + ".obj"));
            TEXTURES.put(t, new ResourceLocation("crow:outros/models/block/" + t + ".png"));
        }
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        // Returns without drawing for any other tile entity type.
        if (!(te instanceof TileEntityObjTrophi)) return;
        TileEntityObjTrophi tile = (TileEntityObjTrophi) te;

        String tier = tile.getTier();
        // An unknown tier, including a lowercase code, draws the D1 model and texture.
        IModelCustom     model   = MODELS.getOrDefault(tier, MODELS.get("D1"));
        ResourceLocation texture = TEXTURES.getOrDefault(tier, TEXTURES.get("D1"));

        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        int meta = te.func_145832_p();
        float rotation = 0.0F;
        // Metadata outside 2 to 5 leaves the rotation at 0. For example, quarter turn 0 at
        // placement stores 2 and draws at 180 degrees.
        switch (meta) {
            case 2: rotation = 180.0F; break;
            case 3: rotation =   0.0F; break;
            case 4: rotation = -90.0F; break;
            case 5: rotation =  90.0F; break;
        }
        GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);

        model.renderAll();

        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }
}
