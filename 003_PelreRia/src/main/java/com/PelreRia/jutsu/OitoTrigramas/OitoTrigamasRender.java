/*
 * Lays the Bagua texture flat under the entity as a horizontal square 2 × RAIO wide, 20 blocks for
 * RAIO 10. It is drawn unlit and blended at 0.85 alpha, so the ground shows through.
 */
package com.PelreRia.jutsu.OitoTrigramas;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The Bagua: one flat textured square on the ground under the summoner, as wide as the freeze.
 */
@SideOnly(Side.CLIENT)
public class OitoTrigamasRender extends Render {

	private static final ResourceLocation BAGUA = new ResourceLocation("crow:outros/models/jutsus/OitoTrigramas.png");

	public OitoTrigamasRender() {
		this.field_76989_e = 0.0F;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Reading RAIO from the entity keeps the drawn square as wide as the freeze reach, so a
		// change there carries over.
		float r = OitoTrigamasEntity.RAIO;

		GL11.glPushMatrix();
		// Just above the ground, so the square does not flicker with it.
		GL11.glTranslatef((float) x, (float) y + 0.02F, (float) z);
		GL11.glDisable(GL11.GL_LIGHTING);
		// With culling off, the square also shows from below.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.func_110777_b(entity);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1.0F, 1.0F, 1.0F, 0.85F);
		// The corner UVs stretch the whole texture once across the square, u following x and v
		// following z, from (-10, -10) to (10, 10).
		t.func_78374_a(-r, 0.0D, -r, 0.0D, 0.0D);
		t.func_78374_a(-r, 0.0D, r, 0.0D, 1.0D);
		t.func_78374_a(r, 0.0D, r, 1.0D, 1.0D);
		t.func_78374_a(r, 0.0D, -r, 1.0D, 0.0D);
		t.func_78381_a();

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return BAGUA;
	}
}
