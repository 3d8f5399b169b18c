/*
 * Draws the spiral sand jutsu with the shared OBJ renderer, pairing AreiaEspiralModel with its
 * texture.
 */
package com.PelreRia.jutsu.AreiaEspiral;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class AreiaEspiralRender extends RenderJutsuObj {
	public AreiaEspiralRender() {
		super(new AreiaEspiralModel(0.0F), "crow:outros/models/jutsus/AreiaEspiral.png");
	}
}
