/*
 * Draws the Amaterasu flame as six flat black-purple tongues in a row, each a blended quad, turned
 * about the vertical axis to face the camera. Their heights follow a sine of the age plus the
 * partial tick, so they flicker smoothly between ticks.
 */
package com.PelreRia.jutsu.Amaterasu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Black flame tongues on the burning target: untextured camera-facing quads that narrow to a
 * point, their heights flickering with the flame's age.
 */
@SideOnly(Side.CLIENT)
public class AmaterasuFlameRender extends Render {

	private static final int TONGUES = 6;

	public AmaterasuFlameRender() {
		this.field_76989_e = 0.0F;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		float age = entity.field_70173_aa + partialTicks;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		for (int i = 0; i < TONGUES; i++) {
			// Spreads the tongues evenly over one block: i = 0 gives -0.5, i = 5 gives 0.5, a step
			// of 0.2.
			float cx = -0.5F + i / (float) (TONGUES - 1);
			// Height swings between 0.6 and 1.8, and the 1.7 phase step per tongue keeps
			// neighbours out of step; at age 0, tongue 0 stands 1.2 high.
			float h = 1.2F + 0.6F * (float) Math.sin(age * 0.6F + i * 1.7F);
			t.func_78369_a(0.04F, 0.0F, 0.06F, 0.9F);
			t.func_78377_a(cx - 0.18F, 0.0D, 0.0D);
			t.func_78377_a(cx + 0.18F, 0.0D, 0.0D);
			// Both tip vertices share one point, so each quad collapses into a triangle 0.36 wide
			// at the base.
			t.func_78377_a(cx, h, 0.0D);
			t.func_78377_a(cx, h, 0.0D);
		}
		t.func_78381_a();

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Nothing is bound: the flames are drawn untextured.
		return null;
	}
}
