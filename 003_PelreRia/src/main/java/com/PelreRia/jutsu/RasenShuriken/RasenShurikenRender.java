/*
 * Draws the Rasen Shuriken with the shared OBJ renderer, pairing RasenShurikenModel with its own
 * texture.
 */
package com.PelreRia.jutsu.RasenShuriken;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RasenShurikenRender extends RenderJutsuObj {
	public RasenShurikenRender() {
		super(new RasenShurikenModel(0.0F), "crow:outros/models/jutsus/rasenShuriken.png");
	}
}
