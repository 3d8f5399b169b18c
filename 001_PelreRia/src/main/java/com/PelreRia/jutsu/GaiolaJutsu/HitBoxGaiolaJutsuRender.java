/*
 * A client-side renderer for the cage's hitbox entities that draws nothing: doRender hands off to
 * anim, whose body is empty, and the shadow size is zero. The texture lookup still returns the
 * cage texture for any entity.
 */
package com.PelreRia.jutsu.GaiolaJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class HitBoxGaiolaJutsuRender extends Render {
	public HitBoxGaiolaJutsuRender() {
		super();
		this.field_76989_e = 0f;
	}

	public void anim(HitBoxGaiolaJutsuEntity entity, double x, double y, double z, float yaw, float partialTicks) {

	}

	/**
	 * The cast means this renderer must only receive HitBoxGaiolaJutsuEntity instances.
	 */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		anim((HitBoxGaiolaJutsuEntity) entity, x, y, z, yaw, partialTicks);
	}

	private static final ResourceLocation crowTextures = new ResourceLocation("crow:outros/models/jutsus/GaiolaMadeira.png");

	protected ModelBase modelo;

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return crowTextures;
	}

}
