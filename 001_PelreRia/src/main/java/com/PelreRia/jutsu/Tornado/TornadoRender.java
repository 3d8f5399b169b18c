/*
 * Pairs the Tornado OBJ model with its texture for the shared jutsu renderer, keeping the base
 * class's rotation.
 */
package com.PelreRia.jutsu.Tornado;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TornadoRender extends RenderJutsuObj {
	public TornadoRender() {
		super(new TornadoModel(0.0F), "crow:outros/models/jutsus/Tornado.png");
	}
}
