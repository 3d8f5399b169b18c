package com.PelreRia.jutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a jutsu's OBJ model (ModelCustomObjWF) with its texture and no shadow, turned to the
 * jutsu's heading: projectiles follow their interpolated flight direction (as FlechaRender);
 * jutsus placed on the ground override yaw with the caster's yaw sent in their spawn data.
 */
@SideOnly(Side.CLIENT)
public class RenderJutsuObj extends Render {
	private final ResourceLocation crowTextures;
	protected ModelBase modelo;

	public RenderJutsuObj(ModelBase modelo, String textura) {
		this.field_76989_e = 0.0F;
		this.modelo = modelo;
		this.crowTextures = new ResourceLocation(textura);
	}

	protected float yaw(Entity entity, float f) {
		// Interpolates by the partial tick f: 10 to 20 at f = 0.5 gives 15, and minus 180 turns
		// the model round.
		return entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * f - 180.0F;
	}

	protected float pitch(Entity entity, float f) {
		return entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * f;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float par8, float f) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Yaw before pitch, so the pitch tilts about the already turned x axis.
		GL11.glRotatef(yaw(entity, f), 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(pitch(entity, f), 1.0F, 0.0F, 0.0F);
		func_110777_b(entity);
		// 0.0625 is one sixteenth: each model unit is a sixteenth of a block.
		modelo.func_78088_a(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return crowTextures;
	}
}
