/*
 * Builds the client-side model for the Estarossa mob from a Wavefront OBJ asset and poses its
 * named groups each frame. The constructor loads the mesh, takes its groups as parts, and records
 * a center for each animated group plus the trophy scale and offset. animatePart is then called
 * for each part. It adds idle sway, walk swing and an attack pose into X, Y and Z angles in
 * degrees, then passes them to rotate.
 */
package com.PelreRia.mob.Estarossa;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Estarossa extends ModelCustomObj {

    float maxLeg = 0F;

    public Estarossa(float height) {

        model = (WavefrontObject) AssetManager.getObjModel("Estarossa", "crow:models/mob/Estarossa.obj");
        parts = model.groupObjects;

        setPartCenter("head", -0.004908F, 1.85464f, 0.06119f);
        setPartCenter("body", 0f, 3f, 0.3f);

        // Left and right centers differ only in the sign of X, so each limb pair mirrors across
        // the model's midline.
        setPartCenter("armleft", 0.221461f, 1.63218f, 0.012562f);
        setPartCenter("armright", -0.221461f, 1.63218f, 0.012562f);
        setPartCenter("legleft", 0.109704f, 1.00921f, 0.071711f);
        setPartCenter("legright", -0.109704f, 1.00921f, 0.071711f);

        setPartCenter("tail", 0f, 0.6f, 0.45f);

        trophyScale = 0.8f;
        trophyOffset = new float[]{0f, -0.2f, 0f};
    }

    @Override
    public void animatePart(String part, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {

        super.animatePart(part, entity, time, distance, loop, lookY, lookX, scale);

        float PI = (float) Math.PI;

        float moveX = 0F, moveY = 0F, moveZ = 0F;
        float rotX = 0F, rotY = 0F, rotZ = 0F;

        float angle = 0F;

        // Idle sway is driven by loop: sine times 0.05 plus 0.05 keeps the Z term between 0 and
        // 0.1 radians, about 0 to 5.7 degrees, so the arm only ever tilts one way. The right arm
        // uses the opposite sign.
        if (part.equals("armleft")) {
            rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
            rotX -= Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
        }

        if (part.equals("armright")) {
            rotZ += Math.toDegrees(MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F);
            rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
        }

        float tailSpeedZ = 0.09F, tailSpeedX = 0.05F, tailSwingZ = 0.075F;
        float tailSpeedY = 0.07F, tailSwingX = 0.055F, tailSwingY = 0.07F;

        if (part.equals("tail")) {
            // Adding an offset equal to the swing keeps each term one-sided: for Z, 0.075·cos +
            // 0.075 spans 0 to 0.15 radians, about 0 to 8.6 degrees.
            rotZ -= Math.toDegrees(MathHelper.func_76134_b(loop * tailSpeedZ) * tailSwingZ + tailSwingZ);
            rotY += Math.toDegrees(MathHelper.func_76134_b(loop * tailSpeedY) * tailSwingY + tailSwingY);
            rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * tailSpeedX) * tailSwingX);
        }


        // Walk swing applies only when there is no entity or one of its two checks holds. Distance
        // scales the amplitude, so at distance 0 the limbs stay still.
        if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float legSpeed = 0.6F;

            if (part.equals("armleft")) {
                rotX += Math.toDegrees(MathHelper.func_76126_a(time * legSpeed) * 1F * distance * 0.5F);
                rotZ -= Math.toDegrees(MathHelper.func_76134_b(time * legSpeed) * 0.5F * distance * 0.5F);
            }

            if (part.equals("armright")) {
                rotX += Math.toDegrees(MathHelper.func_76126_a(time * legSpeed + PI) * 1F * distance * 0.5F);
                rotZ += Math.toDegrees(MathHelper.func_76134_b(time * legSpeed + PI) * 0.5F * distance * 0.5F);
            }

            // Adding PI flips the cosine, so the two legs swing in opposite phase; at distance 1
            // each leg reaches 1.4 radians, about 80 degrees, either way.
            if (part.equals("legleft")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(time * legSpeed + PI) * 1.4F * distance);
            }

            if (part.equals("legright")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(time * legSpeed) * 1.4F * distance);
            }
        }

        // A fixed attack pose is added on top of the sway: both arms rotate back 65 degrees on X
        // and spread 20 degrees apart on Y.
        if (entity instanceof EntityCreatureBase && ((EntityCreatureBase) entity).justAttacked()) {
            if (part.equals("armleft") || part.equals("armright")) {
                rotX -= 65F;
            }
            if (part.equals("armleft")) {
                rotY -= 20F;
            }
            if (part.equals("armright")) {
                rotY += 20F;
            }
        }

        rotate(0F, 0F, 0F, 0F);
        rotate(rotX, rotY, rotZ);
        translate(0F, 0F, 0F);
    }
}
