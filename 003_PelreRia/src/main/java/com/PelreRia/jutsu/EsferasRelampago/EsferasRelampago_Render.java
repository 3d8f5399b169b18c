/*
 * Client renderer for the lightning sphere: each frame it draws two camera-facing quads at the
 * entity, a tinted static sphere texture and a larger animated overlay cut from a vertical sprite
 * sheet. Both are additively blended and pulse in size with the entity's age. The GL state changed
 * for this is set back afterwards to fixed values, not to whatever it was before.
 */
package com.PelreRia.jutsu.EsferasRelampago;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EsferasRelampago_Render extends Render {

	private static final ResourceLocation SPHERE = new ResourceLocation("crow:outros/particles/elecSphere.png");
	private static final ResourceLocation ANIM = new ResourceLocation("crow:outros/particles/anim3.png");

	private static final int FRAMES = 7;
	private static final int FRAME_TICK = 3; // 1 = cada tick, 2 = metade, 4 = mais lento

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y + 0.5F, (float) z);

		// billboard (sempre virado pra câmera)
		GL11.glRotatef(-RenderManager.field_78727_a.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(RenderManager.field_78727_a.field_78732_j, 1.0F, 0.0F, 0.0F);

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		// Additive blending with depth writes off lets the glow brighten what is behind it without
		// writing depth that would hide translucent geometry drawn later.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(false);

		// The scale oscillates between 0.88 and 1.12, so the sphere half-size r ranges from about
		// 0.79 to 1.01 blocks.
		float pulse = 1.0F + 0.12F * (float) Math.sin(entity.field_70173_aa * 0.35F);
		float r = 0.90F * pulse;

		Tessellator t = Tessellator.field_78398_a;

		// ===== 1) ESFERA FIXA =====
		this.func_110776_a(SPHERE);
		t.func_78382_b();
		t.func_78369_a(1.0F, 0.88F, 0.25F, 1.0F);
		t.func_78374_a(-r, -r, 0.0D, 0.0D, 1.0D);
		t.func_78374_a(r, -r, 0.0D, 1.0D, 1.0D);
		t.func_78374_a(r, r, 0.0D, 1.0D, 0.0D);
		t.func_78374_a(-r, r, 0.0D, 0.0D, 0.0D);
		t.func_78381_a();

		// ===== 2) ANIMAÇÃO (frames por tick) =====
		int frame = (entity.field_70173_aa / FRAME_TICK) % FRAMES;

		// 1 sheet com N frames verticais
		float v0 = frame / (float) FRAMES;
		// The frame advances every FRAME_TICK ticks and loops every 21 ticks; at age 10, frame =
		// 3, so v runs from 3/7 ≈ 0.43 to 4/7 ≈ 0.57.
		float v1 = (frame + 1) / (float) FRAMES;

		float ra = r * 1.4F;

		this.func_110776_a(ANIM);
		t.func_78382_b();
		t.func_78369_a(1.0F, 1.0F, 0.7F, 0.95F);
		t.func_78374_a(-ra, -ra, 0.0D, 0.0D, v1);
		t.func_78374_a(ra, -ra, 0.0D, 1.0D, v1);
		t.func_78374_a(ra, ra, 0.0D, 1.0D, v0);
		t.func_78374_a(-ra, ra, 0.0D, 0.0D, v0);
		t.func_78381_a();

		// restore
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return SPHERE;
	}
}
