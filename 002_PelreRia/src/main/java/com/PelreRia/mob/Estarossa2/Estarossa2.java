/*
 * Builds the client-side model for the Estarossa2 mob from its own OBJ asset, with a different set
 * of part centers, and animates it each frame. After the constructor has stored the part centers,
 * animatePart combines three things for each part into Euler angles in degrees before calling
 * rotate: a continuous sway driven by rotVis, a walk swing phased by speed and scaled by rotSpeed,
 * and a fixed pose while the entity has just attacked.
 */
package com.PelreRia.mob.Estarossa2;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Estarossa2 extends ModelCustomObj {

    float maxLeg = 0F;

    public Estarossa2(float height) {

        model = (WavefrontObject) AssetManager.getObjModel("Estarossa2", "crow:models/mob/Estarossa2.obj");
        parts = model.groupObjects;

        setPartCenter("head", 0.000729F, 1.85853F, 0.137781F);
        setPartCenter("body", 0f, 3f, 0.3f);

        // Arm and leg centers are mirrored by negating X; the head and legs share the same Z
        // depth.
        setPartCenter("armleft", 0.217954F, 1.62299F, 0.041108F);
        setPartCenter("armright", -0.217954F, 1.62299F, 0.041108F);
        setPartCenter("legleft", 0.108102F, 1.09218F, 0.137781F);
        setPartCenter("legright", -0.108102F, 1.09218F, 0.137781F);

        setPartCenter("tail", 0f, 0.6f, 0.45f);

        trophyScale = 0.8f;
        trophyOffset = new float[]{0f, -0.2f, 0f};
    }

    @Override
    public void animatePart(String part, EntityLiving entity, float speed, float rotSpeed, float rotVis, float something, float targetRot, float scale) {

        super.animatePart(part, entity, speed, rotSpeed, rotVis, something, targetRot, scale);

        float PI = (float) Math.PI;

        float moveX = 0F, moveY = 0F, moveZ = 0F;
        float rotX = 0F, rotY = 0F, rotZ = 0F;

        float angle = 0F;

        // rotVis acts as a steady clock here; at rotVis 0 the left arm sits at −0.1 radians on Z,
        // about −5.7 degrees, and returns there as the sine cycles.
        if (part.equals("armleft")) {
            rotZ -= Math.toDegrees(MathHelper.func_76126_a(rotVis * 0.09F) * 0.05F + 0.05F);
            rotX -= Math.toDegrees(MathHelper.func_76134_b(rotVis * 0.067F) * 0.05F);
        }

        if (part.equals("armright")) {
            rotZ += Math.toDegrees(MathHelper.func_76126_a(rotVis * 0.09F) * 0.05F + 0.05F);
            rotX += Math.toDegrees(MathHelper.func_76134_b(rotVis * 0.067F) * 0.05F);
        }

        float tailSpeedZ = 0.09F, tailSpeedX = 0.05F, tailSwingZ = 0.075F;
        float tailSpeedY = 0.07F, tailSwingX = 0.055F, tailSwingY = 0.07F;

        // The tail sways on all three axes at different rates; the Y term spans 0 to 0.14 radians,
        // about 0 to 8 degrees, and never goes negative.
        if (part.equals("tail")) {
            rotZ -= Math.toDegrees(MathHelper.func_76134_b(rotVis * tailSpeedZ) * tailSwingZ + tailSwingZ);
            rotY += Math.toDegrees(MathHelper.func_76134_b(rotVis * tailSpeedY) * tailSwingY + tailSwingY);
            rotX -= Math.toDegrees(MathHelper.func_76126_a(rotVis * tailSpeedX) * tailSwingX);
        }


        // With a null entity the walk swing is still applied, which lets the model animate without
        // a live mob.
        if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float legSpeed = 0.6F;

            if (part.equals("armleft")) {
                rotX += Math.toDegrees(MathHelper.func_76126_a(speed * legSpeed) * 1F * rotSpeed * 0.5F);
                rotZ -= Math.toDegrees(MathHelper.func_76134_b(speed * legSpeed) * 0.5F * rotSpeed * 0.5F);
            }

            // Adding PI to the phase makes this arm move against the left arm; at rotSpeed 1 each
            // arm reaches 0.5 radians, about 28.6 degrees, on X.
            if (part.equals("armright")) {
                rotX += Math.toDegrees(MathHelper.func_76126_a(speed * legSpeed + PI) * 1F * rotSpeed * 0.5F);
                rotZ += Math.toDegrees(MathHelper.func_76134_b(speed * legSpeed + PI) * 0.5F * rotSpeed * 0.5F);
            }

            if (part.equals("legleft")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(speed * legSpeed + PI) * 1.4F * rotSpeed);
            }

            if (part.equals("legright")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(speed * legSpeed) * 1.4F * rotSpeed);
            }
        }

        // The attack pose needs an EntityCreatureBase; for other entity types this block is
        // skipped.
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
