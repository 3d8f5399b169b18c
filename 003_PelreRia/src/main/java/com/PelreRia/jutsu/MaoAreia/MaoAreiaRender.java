/*
 * Draws the sand hand with the shared OBJ renderer, pairing MaoAreiaModel with its texture.
 */
package com.PelreRia.jutsu.MaoAreia;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MaoAreiaRender extends RenderJutsuObj {
	public MaoAreiaRender() {
		super(new MaoAreiaModel(0.0F), "crow:outros/models/jutsus/MaoAreia.png");
	}
}
