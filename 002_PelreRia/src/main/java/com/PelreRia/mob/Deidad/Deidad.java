/*
 * Animates a Wavefront OBJ model fetched from AssetManager under the key "Deidad". The constructor
 * binds the model's group objects as parts and gives each named part a pivot. animatePart is then
 * called once per part and adds three layers into rotX, rotY and rotZ: an idle layer driven by
 * loop for the arms and tail, a walk layer driven by time and distance for the arms and legs, and
 * a fixed attack pose. One rotate call at the end applies the sum.
 */
package com.PelreRia.mob.Deidad;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Deidad extends ModelCustomObj {
    float maxLeg = 0F;

    /**
     * The shadowSize argument is not read here. Head and body share one pivot at (0, 3, 0.3), and
     * the arm and leg pivots mirror each other across X.
     */
    public Deidad(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("Deidad", "crow:models/mob/Deidad.obj");
        parts = model.groupObjects;
        setPartCenter("head", 0F, 3F, 0.3F);
        setPartCenter("body", 0F, 3F, 0.3F);
        setPartCenter("armleft", 0.781775F, 3.06809F, 0.0F);
        setPartCenter("armright", -0.781775F, 3.06809F, 0.0F);
        setPartCenter("legleft", 0.041F, 1.08F, 0.173F);
        setPartCenter("legright", -0.041F, 1.08F, 0.173F);
        setPartCenter("tail", 0F, 0.6F, 0.45F);
        trophyScale = 0.8F;
        trophyOffset = new float[] { 0.0F, -0.2F, 0.0F };
    }

    @Override
    public void animatePart(String partName, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
        super.animatePart(partName, entity, time, distance, loop, lookY, lookX, scale);
        float pi = (float) Math.PI;
        float posX = 0F;
        float posY = 0F;
        float posZ = 0F;
        float angleX = 0F;
        float angleY = 0F;
        float angleZ = 0F;
        float rotation = 0F;
        float rotX = 0F;
        float rotY = 0F;
        float rotZ = 0F;

        if (partName.equals("armleft")) {
            // The +0.05 term is a constant lean: toDegrees(0.05) is about 2.86 degrees on top of
            // the varying part. The left arm subtracts it and the right arm adds it, so the arms
            // move symmetrically.
            rotZ -= (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
            rotX -= (float) Math.toDegrees((MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
        }
        if (partName.equals("armright")) {
            rotZ += (float) Math.toDegrees((MathHelper.func_76126_a(loop * 0.09F) * 0.05F + 0.05F));
            rotX += (float) Math.toDegrees((MathHelper.func_76134_b(loop * 0.067F) * 0.05F));
        }
        float animationScaleZ = 0.090F;
        float animationScaleY = 0.070F;
        float animationScaleX = 0.050F;
        float animationDistanceZ = 0.075F;
        float animationDistanceY = 0.070F;
        float animationDistanceX = 0.055F;
        if (partName.equals("tail")) {
            // Each tail axis has its own rate (0.09, 0.07, 0.05 per loop unit), so the three
            // motions drift in and out of step. On Z and Y the distance is also added as an
            // offset; for example, 0.075 rad is about 4.3 degrees on Z.
            rotZ -= (float) Math.toDegrees((MathHelper.func_76134_b(loop * animationScaleZ) * animationDistanceZ + animationDistanceZ));
            rotY += (float) Math.toDegrees((MathHelper.func_76134_b(loop * animationScaleY) * animationDistanceY + animationDistanceY));
            rotX -= (float) Math.toDegrees((MathHelper.func_76126_a(loop * animationScaleX) * animationDistanceX));
        }

        // The null test comes first, so a null entity never reaches the field read and still gets
        // walk motion. With distance 0, every term in this block is zero.
        if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float walkSwing = 0.6F;
            if (partName.equals("armleft")) {
                // Arm swing is scaled by half the distance. The right arm's extra PI in the
                // argument keeps it half a cycle from the left arm.
                rotX += (float) Math.toDegrees(MathHelper.func_76126_a(((time * walkSwing)) + 0) * 1F * distance * 0.5F);
                rotZ -= (float) Math.toDegrees(MathHelper.func_76134_b(((time * walkSwing)) + 0) * 0.5F * distance * 0.5F);
            }
            if (partName.equals("armright")) {
                rotX += (float) Math.toDegrees(MathHelper.func_76126_a(((time * walkSwing)) + (float) Math.PI) * 1F * distance * 0.5F);
                rotZ += (float) Math.toDegrees(MathHelper.func_76134_b(((time * walkSwing)) + (float) Math.PI) * 0.5F * distance * 0.5F);
            }

            if (partName.equals("legleft")) {
                // Legs use 1.4 times distance, so at distance 1 each unit of the function's output
                // becomes about 80.2 degrees. The PI on the left leg makes the two legs alternate.
                rotX += (float) Math.toDegrees(MathHelper.func_76134_b(((time * walkSwing) + (float) Math.PI)) * 1.4F * distance);
            }
            if (partName.equals("legright")) {
                rotX += (float) Math.toDegrees(MathHelper.func_76134_b(((time * walkSwing))) * 1.4F * distance);
            }
        }
        // The attack pose is in degrees like the converted terms above. It is added after the idle
        // and walk terms, so it shifts the arms by -65 on X and ±20 on Y from wherever they
        // already are.
        if (entity instanceof EntityCreatureBase && ((EntityCreatureBase) entity).justAttacked()) {
            if (partName.equals("armleft") || partName.equals("armright"))
                rotX -= 65F;
            if (partName.equals("armleft"))
                rotY -= 20F;
            if (partName.equals("armright"))
                rotY += 20F;
        }
        rotate(0, 0, 0, 0);
        // Every layer reaches the model only through this call, so new motion must be added to
        // rotX, rotY or rotZ before it.
        rotate(rotX, rotY, rotZ);
        translate(0, 0, 0);
    }
}
