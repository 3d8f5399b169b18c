/*
 * Builds the OBJ model for the log entity, pivoted 0.5 up, and tips every group about X as the
 * entity ages.
 */
package com.PelreRia.mob.Log;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Log extends ModelCustomObj {

    public Log(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("Log", "crow:outros/models/jutsus/Log.obj");
        parts = model.groupObjects;


        setPartCenter("log", 0, 0.5f , 0);
    }


    public void animatePart(String partName, Entity entity, float f, float distance, float rotation, float limb, float yaw, float rate) {
        super.animatePart(partName, entity, f, distance, rotation, limb, yaw, rate);

       // Tick age times 10, capped at 90: tick 5 rotates -50, and from tick 9 onward it holds -90.
       // The cast fails for any other entity type.
       float ti = ((EntityLogMob) entity).field_70173_aa;
       float progress = ti * 10;

        progress = progress >= 90f?90f:progress;
        rotate(-progress , 0 , 0);
    }
}
