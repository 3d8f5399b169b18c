/*
 * Pairs the DragaoAgua OBJ model with its texture for the shared jutsu renderer, which keeps its
 * own yaw and pitch.
 */
package com.PelreRia.jutsu.DragaoAgua;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DragaoAguaRender extends RenderJutsuObj {
	public DragaoAguaRender() {
		super(new DragaoAguaModel(0.0F), "crow:outros/models/jutsus/DragaoAgua.png");
	}
}
