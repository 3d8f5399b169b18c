/*
 * Builds the InkLion model from its OBJ mesh and exposes the mesh's groups as parts, with no part
 * centers and no animation of its own.
 */
package com.PelreRia.mob.InkLion;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraftforge.client.model.obj.WavefrontObject;

public class InkLion extends ModelCustomObj {
		
	public InkLion(float size)
    {	        
		model  = (WavefrontObject) AssetManager.getObjModel("InkLion", "crow:outros/models/mob/InkLion.obj");
		parts = model.groupObjects;
	
    }
}
