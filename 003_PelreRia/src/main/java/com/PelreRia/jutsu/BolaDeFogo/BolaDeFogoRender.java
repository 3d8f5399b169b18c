/*
 * Draws the fireball as one textured square, 1.5 blocks across, turned toward the camera in both
 * yaw and pitch, and drawn blended and unlit.
 */
package com.PelreRia.jutsu.BolaDeFogo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The fireball: its icon's fire on one camera-facing textured square (there is no model to draw).
 */
@SideOnly(Side.CLIENT)
public class BolaDeFogoRender extends Render {

	private static final ResourceLocation FOGO = new ResourceLocation("crow:outros/jutsus/fogo11.png");
	/**
	 * Half the square's side: the corners sit at ±0.75.
	 */
	private static final float RAIO = 0.75F;

	public BolaDeFogoRender() {
		this.field_76989_e = 0.0F;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Turning by 180 minus the view yaw and then by the negated view pitch faces the square
		// toward the camera from any angle, above or below included.
		GL11.glRotatef(180.0F - RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.func_110777_b(entity);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// White at full alpha leaves the texture's own colours and transparency unchanged.
		t.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		// The bottom corners take v = 1 and the top corners v = 0, so the image stands upright.
		t.func_78374_a(-RAIO, -RAIO, 0.0D, 0.0D, 1.0D);
		t.func_78374_a(RAIO, -RAIO, 0.0D, 1.0D, 1.0D);
		t.func_78374_a(RAIO, RAIO, 0.0D, 1.0D, 0.0D);
		t.func_78374_a(-RAIO, RAIO, 0.0D, 0.0D, 0.0D);
		t.func_78381_a();

		// Texturing was never turned off, so only blend, culling and lighting are restored.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return FOGO;
	}
}
