/*
 * Draws MuroKakashiEntity through the shared jutsu OBJ renderer with its model and the WallDog
 * texture, using the negated stored yaw and a fixed zero pitch.
 */
package com.PelreRia.jutsu.MuroKakashi;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class MuroKakashiRender extends RenderJutsuObj {
	public MuroKakashiRender() {
		super(new MuroKakashiModel(0.0F), "crow:outros/models/jutsus/WallDog.png");
	}

	/** Faces the caster's yaw at the cast. */
	@Override
	protected float yaw(Entity entity, float f) {
		return -((MuroKakashiEntity) entity).getrota();
	}

	@Override
	protected float pitch(Entity entity, float f) {
		return 0.0F;
	}
}
