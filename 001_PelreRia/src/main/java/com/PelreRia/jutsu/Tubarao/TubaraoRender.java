/*
 * Pairs the Tubarao OBJ model with its texture for the shared jutsu renderer, keeping the base
 * class's rotation.
 */
package com.PelreRia.jutsu.Tubarao;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TubaraoRender extends RenderJutsuObj {
	public TubaraoRender() {
		super(new TubaraoModel(0.0F), "crow:outros/models/jutsus/Tubarao.png");
	}
}
