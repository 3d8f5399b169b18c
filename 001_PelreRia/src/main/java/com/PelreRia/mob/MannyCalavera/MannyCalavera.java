/*
 * Loads the MannyCalavera OBJ model through AssetManager and sets pivots for the head, arms and
 * legs. animatePart sums a walk swing for the limbs, scaled by distance, plus an idle arm sway
 * when distance is exactly zero, and applies the total in degrees.
 */
package com.PelreRia.mob.MannyCalavera;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class MannyCalavera extends ModelCustomObj {

    private static final float WALK_SWING_SPEED = 0.6f;

    public MannyCalavera(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("MannyCalavera", "crow:outros/models/mob/MannyCalavera.obj");
        parts = model.groupObjects;

        setPartCenter("head", 0 , 1.97052f , 0.025085f);
        setPartCenter("armleft", 0.384745f , 1.46319f , -0.08756f);
        setPartCenter("armright", -0.384745f , 1.46319f , -0.08756f);
        setPartCenter("legleft", 0.152969f , 0.615914f , 0.007726f);
        setPartCenter("legright", -0.152969f , 0.615914f , 0.007726f);

    }

    public void animatePart(String partName, Entity entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
        super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
        float rotX = 0, rotY = 0, rotZ = 0;
        // Upper-casing makes the part match case-insensitive; parts other than the four limbs get
        // zero rotation.
        String part = partName.toUpperCase();

        if (part.equals("ARMLEFT")) {
            rotX += Math.toDegrees(MathHelper.func_76126_a(time * WALK_SWING_SPEED) * 1 * distance);
        } else if (part.equals("ARMRIGHT")) {
            rotX += Math.toDegrees(MathHelper.func_76126_a(time * WALK_SWING_SPEED + (float) Math.PI) * 1 * distance);
        } else if (part.equals("LEGLEFT")) {
            // Legs swing 1.4 times wider than arms, and each side is offset by pi from its
            // partner: at time 0 and distance 1, LEGRIGHT gets about 80.2 degrees and LEGLEFT
            // about -80.2.
            rotX += Math.toDegrees(MathHelper.func_76134_b(time * WALK_SWING_SPEED + (float) Math.PI) * 1.4F * distance);
        } else if (part.equals("LEGRIGHT")) {
            rotX += Math.toDegrees(MathHelper.func_76134_b(time * WALK_SWING_SPEED) * 1.4F * distance);
        }

        if (distance == 0) {
            if (part.equals("ARMLEFT")) {
                // The idle value is cos(loop*0.09)*0.05+0.05, between 0 and 0.1 radians (0 to
                // about 5.7 degrees); the right arm negates the Z part to mirror the left.
                rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * 0.05F + 0.05F);
                rotZ += Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * 0.05F + 0.05F);
            } else if (part.equals("ARMRIGHT")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * 0.05F + 0.05F);
                rotZ -= Math.toDegrees(MathHelper.func_76134_b(loop * 0.09F) * 0.05F + 0.05F);
            }
        }
        rotate(rotX, rotY, rotZ);
    }
}
