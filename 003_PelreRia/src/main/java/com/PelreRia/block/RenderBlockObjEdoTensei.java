/*
 * Draws the Edo Tensei column from its base tile entity: a fixed body part and a lid part that
 * opens with the tile's lid progress. The model is turned about the vertical axis according to the
 * facing bits in BlockObjEdoTensei's metadata. The lid first rises by up to LID_LIFT and then
 * swings about a hinge line at the back. The swing is a translate to the hinge, a rotate about X
 * and a translate back.
 */
package com.PelreRia.block;

import com.PelreRia.mob.AssetManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class RenderBlockObjEdoTensei extends TileEntitySpecialRenderer {

    /**
     * Group names inside the OBJ model. Each must match a group in the file for renderPart to draw
     * anything.
     */
    private static final String GRUPO_CORPO = "corpo";
    private static final String GRUPO_TAMPA = "tampa";

    // Dobradicas nas costas do corpo.
    private static final float HINGE_Y = 0.0F;
    private static final float HINGE_Z = 0.5F;

    // Caixa aberta bem grande.
    private static final float MAX_ANGLE = 80.0F;
    private static final float LID_LIFT = 0.18F;

    private final IModelCustom modelo;
    private final ResourceLocation textura;

    public RenderBlockObjEdoTensei() {
        this.modelo = AssetManager.getObjModelByPath("crow:outros/models/jutsus/EdoTensei.obj");
        this.textura = new ResourceLocation("crow:outros/models/jutsus/EdoTensei.png");
    }

    @Override
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();

        // Moves the origin to the horizontal center of the cell, so the rotation below spins the
        // model about its middle.
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textura);
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);

        GL11.glScalef(1.0F, 1.0F, 1.0F);

        // Reads only the low two bits, so the part bits in the metadata do not change the
        // rotation.
        int facing = BlockObjEdoTensei.getFacing(te.func_145832_p());
        float rotation = 0.0F;
        switch (facing) {
            case 0: rotation = 180.0F; break; // south
            case 1: rotation = 90.0F; break;  // west
            case 2: rotation = 0.0F; break;   // north
            case 3: rotation = -90.0F; break; // east
            default: break;
        }
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);

        // Corpo fixo.
        modelo.renderPart(GRUPO_CORPO);

        float progress = 0.0F;
        if (te instanceof TileEntityObjEdoTensei) {
            // Other tile entity types render with the lid closed, since progress stays 0.
            progress = ((TileEntityObjEdoTensei) te).getLidProgress(partialTicks);
        }

        // The nested matrix keeps the lid transforms from reaching anything drawn after the lid.
        GL11.glPushMatrix();
        if (progress > 0.0F) {
            // Angle and lift scale linearly. At progress 0.5 the lid rises 0.09 and turns 40
            // degrees. At 1.0 it rises 0.18 and turns 80 degrees.
            float angle = MAX_ANGLE * progress;

            // Levanta um pouco e depois gira a partir da linha traseira.
            GL11.glTranslatef(0.0F, LID_LIFT * progress, 0.0F);
            // Translate, rotate, translate back: the lid turns about the line at y = HINGE_Y, z =
            // HINGE_Z instead of about the model origin.
            GL11.glTranslatef(0.0F, HINGE_Y, HINGE_Z);
            GL11.glRotatef(angle, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.0F, -HINGE_Y, -HINGE_Z);
        }

        modelo.renderPart(GRUPO_TAMPA);
        GL11.glPopMatrix();

        // The pops run in reverse order of the pushes, restoring the attributes before the outer
        // matrix.
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }
}
