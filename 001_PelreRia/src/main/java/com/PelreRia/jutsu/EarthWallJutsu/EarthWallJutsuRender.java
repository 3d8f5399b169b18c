/*
 * Draws EarthWallJutsuEntity through the shared jutsu OBJ renderer with its model and the
 * EarthWall texture, using the negated yaw the entity stored and a fixed zero pitch.
 */
package com.PelreRia.jutsu.EarthWallJutsu;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class EarthWallJutsuRender extends RenderJutsuObj {
	public EarthWallJutsuRender() {
		super(new EarthWallJutsuModel(0.0F), "crow:outros/models/jutsus/EarthWall.png");
	}

	/** Faces the caster's yaw at the cast. */
	@Override
	protected float yaw(Entity entity, float f) {
		return -((EarthWallJutsuEntity) entity).getrota();
	}

	@Override
	protected float pitch(Entity entity, float f) {
		return 0.0F;
	}
}
