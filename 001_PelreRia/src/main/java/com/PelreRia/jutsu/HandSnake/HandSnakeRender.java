/*
 * Pairs the HandSnake OBJ model with its texture for the shared jutsu renderer, which keeps its
 * own yaw and pitch.
 */
package com.PelreRia.jutsu.HandSnake;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HandSnakeRender extends RenderJutsuObj {
	public HandSnakeRender() {
		super(new HandSnakeModel(0.0F), "crow:outros/models/jutsus/HandSnake.png");
	}
}
