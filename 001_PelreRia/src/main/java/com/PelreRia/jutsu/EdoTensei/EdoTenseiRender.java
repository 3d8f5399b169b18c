/*
 * Draws EdoTenseiEntity through the shared jutsu OBJ renderer with its model and texture, using
 * the negated yaw the entity stored and a fixed zero pitch.
 */
package com.PelreRia.jutsu.EdoTensei;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class EdoTenseiRender extends RenderJutsuObj {
	public EdoTenseiRender() {
		super(new EdoTenseiModel(0.0F), "crow:outros/models/jutsus/EdoTensei.png");
	}

	/** Faces the caster's yaw at the cast. */
	@Override
	protected float yaw(Entity entity, float f) {
		return -((EdoTenseiEntity) entity).getrota();
	}

	@Override
	protected float pitch(Entity entity, float f) {
		return 0.0F;
	}
}
