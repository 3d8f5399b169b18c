/*
 * Pairs the DragaoMadeira OBJ model with its texture for the shared jutsu renderer, which keeps
 * its own yaw and pitch.
 */
package com.PelreRia.jutsu.DragaoMadeira;

import com.PelreRia.jutsu.RenderJutsuObj;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DragaoMadeiraRender extends RenderJutsuObj {
	public DragaoMadeiraRender() {
		super(new DragaoMadeiraModel(0.0F), "crow:outros/models/jutsus/DragaoMadeira.png");
	}
}
