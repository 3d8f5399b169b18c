/*
 * Draws the kunai's textured OBJ model at its interpolated position, turned along its flight.
 * While the entity moves, each frame's interpolated yaw and pitch are stored in its prevY and
 * prevP. Once every motion axis is under 0.01, as after a block hit zeroes it, those stored angles
 * are reused so the kunai keeps the pose it landed in.
 */
package com.PelreRia.jutsu.KunaiMinato;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class KunaiMinatoRender extends Render
{
    private static final ResourceLocation crowTextures = new ResourceLocation("crow:outros/models/jutsus/KunaiMinato.png");
    protected ModelBase modelo;
    
    public KunaiMinatoRender() {
    	super();
    	// No shadow is drawn under the kunai.
    	this.field_76989_e = 0.0f;
    	modelo = new KunaiMinatoModel(this.field_76989_e);
    }
    
    public void proj(KunaiMinatoEntity par1EntityArrow, double par2, double par4, double par6, float par8, float par9)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)par2, (float)par4 + 0F, (float)par6);

        // keep the last orientation once the kunai has stopped moving
    	if(Math.abs(par1EntityArrow.field_70159_w) < 0.01 && Math.abs(par1EntityArrow.field_70181_x) < 0.01 && Math.abs(par1EntityArrow.field_70179_y) < 0.01){
        	GL11.glRotatef(par1EntityArrow.prevY, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(par1EntityArrow.prevP, 1.0F, 0.0F, 0.0F);  	
    	}else{
        	// Yaw is interpolated by partial tick and turned half around; e.g. yaw 80 to 90 at 0.5
        	// gives 85 - 180 = -95.
        	par1EntityArrow.prevY = par1EntityArrow.field_70126_B + (par1EntityArrow.field_70177_z - par1EntityArrow.field_70126_B) * par9 -180;
        	par1EntityArrow.prevP = par1EntityArrow.field_70127_C+ (par1EntityArrow.field_70125_A - par1EntityArrow.field_70127_C) * par9+ 0F;
            GL11.glRotatef(par1EntityArrow.prevY, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(par1EntityArrow.prevP, 1.0F, 0.0F, 0.0F);
    	}
        // These half-turns come after the flight angles, so they act in the kunai's own frame.
        GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
        this.func_110777_b(par1EntityArrow);
        GL11.glScalef(1.8F, 1.8F, 1.8F);
        // Draws at 1/16 per model unit, on top of the 1.8 scale above.
        modelo.func_78088_a(par1EntityArrow, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
    
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
    	// The cast expects this renderer to be used only for KunaiMinatoEntity.
    	proj((KunaiMinatoEntity)par1Entity, par2, par4, par6, par8, par9);
    }
    
	protected ResourceLocation func_110775_a(Entity p_110775_1_){
		return crowTextures;
	}
    
}
