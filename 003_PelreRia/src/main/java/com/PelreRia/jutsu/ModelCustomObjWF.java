package com.PelreRia.jutsu;

import com.PelreRia.mob.ModelCustomObj;

/**
 * OBJ model of the jutsu entities (and KingOfHell): the same animated parts as the mob models,
 * drawn as the file stands, without the mob flip; a model that needs one rotates itself.
 */
public class ModelCustomObjWF extends ModelCustomObj {

	/**
	 * Overriding with nothing is what drops the mob flip; keep it empty.
	 */
	@Override
	protected void baseTransform() {
	}
}
