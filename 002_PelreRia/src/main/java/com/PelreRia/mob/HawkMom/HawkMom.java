/*
 * Poses the groups of an OBJ model fetched from AssetManager. Pivots are fixed per group name in
 * the constructor. animatePart then receives one group name at a time and accumulates rotation in
 * degrees from three sources: an idle sway tied to res, a gait tied to time and distance, and a
 * fixed arm pose while an EntityCreatureBase reports justAttacked. The totals are applied in one
 * call at the end. Names absent from the string checks receive no rotation from this method.
 */
package com.PelreRia.mob.HawkMom;

import com.PelreRia.api.entity.EntityCreatureBase;
import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class HawkMom extends ModelCustomObj {

    float maxLeg = 0F;

    public HawkMom(float gap) {
        model = (WavefrontObject) AssetManager.getObjModel("HawkMom", "crow:models/mob/HawkMom.obj");
        parts = model.groupObjects;

        // The arm pivots (±0.781775 in x) and the leg pivots (±0.041) mirror across x, matching
        // the opposite rotation signs each side receives.
        setPartCenter("head", 0.000000F, 3.000000F, 0.300000F);
        setPartCenter("body", 0.000000F, 3.000000F, 0.300000F);
        setPartCenter("armleft", 0.781775F, 3.06809F, 0.000000F);
        setPartCenter("armright", -0.781775F, 3.06809F, 0.000000F);
        setPartCenter("legleft", 0.041000F, 1.080000F, 0.173000F);
        setPartCenter("legright", -0.041000F, 1.080000F, 0.173000F);
        setPartCenter("tail", 0.000000F, 0.600000F, 0.450000F);

        // Inherited trophyScale and trophyOffset are set to 0.8 and to a y shift of -0.2.
        trophyScale = 0.8F;
        trophyOffset = new float[]{0.0f, -0.2f, 0.0f};
    }

    @Override
    public void animatePart(String part, EntityLiving entityliving, float time, float distance, float res, float factor1, float factor2, float partialTick) {
        super.animatePart(part, entityliving, time, distance, res, factor1, factor2, partialTick);
        float pi = 3.14159265F;
        float x = 0, y = 0, z = 0;
        float xx = 0, xy = 0, xz = 0, xxr = 0;
        float rotateX = 0, rotateY = 0, rotateZ = 0;

        if (part.equals("armleft")) {
            // The +0.05 inside toDegrees keeps a tilt of about 2.86 degrees even when func_76126_a
            // yields 0: -2.86 in z for the left arm and +2.86 for the right.
            rotateZ -= Math.toDegrees(MathHelper.func_76126_a(res * 0.09F) * 0.05F + 0.05F);
            rotateX -= Math.toDegrees(MathHelper.func_76134_b(res * 0.067F) * 0.05F);
        }

        if (part.equals("armright")) {
            rotateZ += Math.toDegrees(MathHelper.func_76126_a(res * 0.09F) * 0.05F + 0.05F);
            rotateX += Math.toDegrees(MathHelper.func_76134_b(res * 0.067F) * 0.05F);
        }

        float animationScaleZ = 0.09F;
        float animationScaleY = 0.07F;
        float animationScaleX = 0.05F;
        float animationDistanceZ = 0.075F;
        float animationDistanceY = 0.07F;
        float animationDistanceX = 0.055F;
        if (part.equals("tail")) {
            // The tail's z and y terms carry the same kind of bias (0.075, 0.07); its x term
            // swings without one.
            rotateZ -= Math.toDegrees(MathHelper.func_76134_b(res * 0.09F) * 0.075F + 0.075F);
            rotateY += Math.toDegrees(MathHelper.func_76134_b(res * 0.07F) * 0.07F + 0.07F);
            rotateX -= Math.toDegrees(MathHelper.func_76126_a(res * 0.05F) * 0.055F);
        }

        //Animação ao andar.
        if (entityliving == null || entityliving.field_70122_E || entityliving.func_70090_H())
        {
            float legsPi = 0.6f;

            if (part.equals("armleft")) {
                // The amplitudes scale with distance, so at a distance of 0 the gait contributes
                // nothing.
                rotateX += Math.toDegrees(MathHelper.func_76126_a(time * 0.6F) * 1.0F * distance * 0.5F);
                rotateZ -= Math.toDegrees(MathHelper.func_76134_b(time * 0.6F) * 0.5F * distance * 0.5F);
            }
            if (part.equals("armright")) {
                // The +pi shift on the right arm and the left leg puts each arm in phase with the
                // leg on the other side.
                rotateX += Math.toDegrees(MathHelper.func_76126_a(time * 0.6F + pi) * 1.0F * distance * 0.5F);
                rotateZ += Math.toDegrees(MathHelper.func_76134_b(time * 0.6F + pi) * 0.5F * distance * 0.5F);
            }

            if (part.equals("legleft")) {
                rotateX += Math.toDegrees(MathHelper.func_76134_b(time * 0.6F + pi) * 1.4F * distance);
            }
            if (part.equals("legright")) {
                rotateX += Math.toDegrees(MathHelper.func_76134_b(time * 0.6F) * 1.4F * distance);
            }

        }

        //Animação de ataque.
        if (entityliving instanceof EntityCreatureBase && ((EntityCreatureBase) entityliving).justAttacked()) {
            if (part.equals("armleft") || part.equals("armright")) {
                // Both arms add -65 degrees in x; y then gets -20 for the left arm and +20 for the
                // right, stacked on the earlier terms.
                rotateX -= 65;
            }

            if (part.equals("armleft")) {
                rotateY -= 20;
            }
            if (part.equals("armright")) {
                rotateY += 20;
            }
        }
        rotate(xx, xy, xz, xxr);
        // The summed idle, gait and attack angles are applied together here.
        rotate(rotateX, rotateY, rotateZ);
        translate(0, 0, 0);
    }
}
