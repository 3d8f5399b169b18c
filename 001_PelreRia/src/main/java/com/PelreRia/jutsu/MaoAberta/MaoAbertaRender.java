/*
 * Pairs the MaoAberta OBJ model with the AreiaMaoAberta texture for the shared jutsu renderer,
 * keeping its own rotation.
 */
package com.PelreRia.jutsu.MaoAberta;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MaoAbertaRender extends RenderJutsuObj {
	public MaoAbertaRender() {
		super(new MaoAbertaModel(0.0F), "crow:outros/models/jutsus/AreiaMaoAberta.png");
	}
}
