/*
 * Pairs the MaoFechada OBJ model with the AreiaMaoFechada texture for the shared jutsu renderer,
 * keeping its own rotation.
 */
package com.PelreRia.jutsu.MaoFechada;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MaoFechadaRender extends RenderJutsuObj {
	public MaoFechadaRender() {
		super(new MaoFechadaModel(0.0F), "crow:outros/models/jutsus/AreiaMaoFechada.png");
	}
}
