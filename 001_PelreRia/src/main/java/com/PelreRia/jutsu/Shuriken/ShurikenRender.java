/*
 * Draws a ShurikenEntity with its OBJ model and texture at 1.8 scale, turned by interpolated yaw
 * and pitch and spun about X while moving. Once every motion component is under 0.01, it reuses
 * the pose cached in prevY and prevP and drops the spin, so a stuck shuriken holds still.
 */
package com.PelreRia.jutsu.Shuriken;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ShurikenRender extends Render {
	private static final ResourceLocation crowTextures = new ResourceLocation("crow:outros/models/jutsus/Shuriken.png");
	protected ModelBase modelo;

	public ShurikenRender() {	
		this.field_76989_e = 0.0F;
		modelo = new ShurikenModel(this.field_76989_e);
	}

	public void proj(ShurikenEntity proj, double par2, double par4, double par6, float par8, float par9) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float)par2, (float)par4 +0.0F, (float)par6);
		boolean relax = Math.abs(proj.field_70159_w) < 0.01 && Math.abs(proj.field_70181_x) < 0.01 && Math.abs(proj.field_70179_y) < 0.01;
		if (relax) {
			// The cache is only updated in the moving branch, so the frozen pose is the one from
			// the last moving frame.
			GL11.glRotatef(proj.prevY, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(proj.prevP, 1.0F, 0.0F, 0.0F);
		} else {
			// Example: previous yaw 10, current 30 and partial tick 0.5 give 20 - 180 = -160.
			proj.prevY = proj.field_70126_B + (proj.field_70177_z - proj.field_70126_B) * par9 - 180.0F;
			proj.prevP = proj.field_70127_C + (proj.field_70125_A - proj.field_70127_C) * par9 + 0.0F;
			GL11.glRotatef(proj.prevY, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(proj.prevP, 1.0F, 0.0F, 0.0F);
		}
		GL11.glRotatef(180F, 1, 0, 0); 
		GL11.glRotatef(180F, 0, 1, 0);
		if (!relax) {
			float j = proj.field_70173_aa;
			// The spin grows 16 degrees per tick, e.g. 320 at tick 20.
			GL11.glRotatef(j * 16, 1.0F, 0.0F, 0.0F);		
		}
		func_110777_b(proj);
		GL11.glScalef(1.8f, 1.8f, 1.8f);
		modelo.func_78088_a(proj, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9) {
		proj((ShurikenEntity)par1Entity, par2, par4, par6, par8, par9);
	}

	protected ResourceLocation func_110775_a(Entity par1Entity) {
		return crowTextures;
	}
}
