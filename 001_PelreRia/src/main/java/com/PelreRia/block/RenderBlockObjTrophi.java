/*
 * Draws a placed trophy from its tile entity, using an OBJ model and texture keyed by the tile's
 * tier string. The model is centred on the block horizontally and turned about the vertical axis
 * by the facing code that placement stored. Lookup is an exact, case-sensitive map match that
 * falls back to the D1 entries.
 */
package com.PelreRia.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderBlockObjTrophi extends TileEntitySpecialRenderer
{
    /**
     * Keys are the exact tier codes, so "d1" or any unlisted string selects the D1 model and
     * texture.
     */
    private static final Map<String, IModelCustom> MODELS = new HashMap<String, IModelCustom>();
    private static final Map<String, ResourceLocation> TEXTURES = new HashMap<String, ResourceLocation>();

    static {
        String[] tiers = {"D1","D2","C1","C2","B1","B2","A1","A2","S1","S2"};
        for (String t : tiers) {
            MODELS.put(t, AdvancedModelLoader.loadModel(new ResourceLocation("crow:outros/models/block/" + t + ".obj")));
            TEXTURES.put(t, new ResourceLocation("crow:outros/models/block/" + t + ".png"));
        }
    }

	@Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        if (!(te instanceof TileEntityObjTrophi)) return;

        TileEntityObjTrophi tile = (TileEntityObjTrophi) te;

        String tier = tile.getTier();
        IModelCustom model = MODELS.getOrDefault(tier, MODELS.get("D1"));
        ResourceLocation texture = TEXTURES.getOrDefault(tier, TEXTURES.get("D1"));

        GL11.glPushMatrix();
        // Moving to the block's horizontal centre first makes the later rotation turn the model in
        // place around its own middle.
        GL11.glTranslated(x + 0.5, y, z + 0.5);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        // Codes 2–5 are the ones BlockObjTrophi.getFacingFromPlayer produces: code 5, from a yaw
        // near 90, gives 90 degrees, and any value outside 2–5 keeps 0.
        int meta = te.func_145832_p();
        float rotation = 0;
        switch (meta) {
            case 2: rotation = 180; break;
            case 3: rotation = 0; break;
            case 4: rotation = -90; break;
            case 5: rotation = 90; break;
        }

        GL11.glRotatef(rotation, 0, 1, 0);
        model.renderAll();

        // Pops in reverse order of the pushes, restoring the attributes and then the matrix.
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }
}
