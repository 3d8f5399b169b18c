/*
 * Loads the Urso OBJ model, assigns pivot centers to its named groups and poses one group per
 * animatePart call. Degrees from an idle sway on loop, a walk cycle on time and distance, and an
 * attack pose are added into rotX, rotY and rotZ. These sums are then handed to rotate.
 */
package com.PelreRia.mob.Urso;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Urso extends ModelCustomObj {

    float maxLeg = 0f;

    public Urso(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel("Urso", "crow:models/mob/Urso.obj");
        parts = model.groupObjects;

        // Head and body share the same pivot, (0, 3, 0.3).
        setPartCenter("head", 0F, 3f, 0.3f);
        setPartCenter("body", 0f, 3f, 0.3f);
        setPartCenter("armleft", 0.781775f, 3.06809f, 0f);
        setPartCenter("armright", -0.781775f, 3.06809f, 0f);
        setPartCenter("legleft", 0.371459f, 1.39263f, 0.018069f);
        setPartCenter("legright", -0.371459f, 1.39263f, 0.018069f);
        setPartCenter("tail", 0f, 0.6f, 0.45f);

        trophyScale = 0.8F;
        trophyOffset = new float[]{0f, -0.2f, 0f};
    }

    @Override
    public void animatePart(String part, EntityLiving entity, float time, float distance, float loop, float lookY, float lookX, float scale) {
        super.animatePart(part, entity, time, distance, loop, lookY, lookX, scale);
        //Valies Util
        float pi = (float) Math.PI;
        float posX = 0;
        float posY = 0;
        float posZ = 0;
        float angleX = 0;
        float angleY = 0;
        float angleZ = 0;
        float rotation = 0;
        float rotX = 0;
        float rotY = 0;
        float rotZ = 0;

        //Animações customizadas
        if (part.equals("armleft")) {
            // Mirrored against the right arm by opposite signs; with func_76126_a at 1, rotZ falls
            // by toDegrees(0.1) ≈ 5.73°, and with it at -1, the Z term is 0.
            rotZ -= Math.toDegrees(MathHelper.func_76126_a(loop * 0.090F) * 0.05F + 0.05F);
            rotX -= Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
        }

        if (part.equals("armright")) {
            rotZ += Math.toDegrees(MathHelper.func_76126_a(loop * 0.090F) * 0.05F + 0.05F);
            rotX += Math.toDegrees(MathHelper.func_76134_b(loop * 0.067F) * 0.05F);
        }

        float animationScaleZ = 0.09F;
        float animationScaleY = 0.07F;
        float animationScaleX = 0.05F;

        float animationDistanceZ = 0.075F;
        float animationDistanceY = 0.07F;
        float animationDistanceX = 0.055F;

        if (part.equals("tail")) {
            // With func_76134_b at 1, rotZ falls by toDegrees(0.15) ≈ 8.59° and rotY rises by
            // toDegrees(0.14) ≈ 8.02°.
            rotZ -= Math.toDegrees(MathHelper.func_76134_b(loop * animationScaleZ) * animationDistanceZ + animationDistanceZ);
            rotY += Math.toDegrees(MathHelper.func_76134_b(loop * animationScaleY) * animationDistanceY + animationDistanceY);
            rotX -= Math.toDegrees(MathHelper.func_76126_a(loop * animationScaleX) * animationDistanceX);
        }

        //Movimentando
        if (entity == null || entity.field_70122_E || entity.func_70090_H()) {
            float walkSwing = 0.6f;

            if (part.equals("armleft")) {
                rotX += Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1F * distance * 0.5f);
                rotZ -= Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 0.5F * distance * 0.5f);
            }

            if (part.equals("armright")) {
                // Adding pi to the argument offsets the right arm from the left; distance 1 and a
                // helper value of 1 give an X swing of toDegrees(0.5) ≈ 28.6°.
                rotX += Math.toDegrees(MathHelper.func_76126_a(time * walkSwing + pi) * 1F * distance * 0.5f);
                rotZ += Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 0.5F * distance * 0.5f);
            }

            if (part.equals("legleft")) {
                // Leg amplitude is 1.4 times distance, about 80.2° at distance 1, and the pi
                // offset sits on the left leg here.
                rotX += Math.toDegrees(MathHelper.func_76134_b(time * walkSwing + pi) * 1.4F * distance);
            }

            if (part.equals("legright")) {
                rotX += Math.toDegrees(MathHelper.func_76134_b(time * walkSwing) * 1.4F * distance);
            }
        }
        
        // instanceof is false for null, so there is no pose; when justAttacked holds, both arms
        // pitch by -65° and turn ±20° on Y on top of the other terms.
        if(entity instanceof EntityCreatureBase) {
            if(((EntityCreatureBase)entity).justAttacked()) {
                if(part.equals("armleft") || part.equals("armright")) {
                    rotX -= 65F;
                }
                if(part.equals("armleft")) {
                    rotY -= 20F;
                }
                if(part.equals("armright")) {
                    rotY += 20F;
                }
            }
        }
        
        //set
        rotate(posX, posY, posZ, rotation);
        rotate(rotX, rotY, rotZ);
        translate(angleX, angleY, angleZ);
    }
}
