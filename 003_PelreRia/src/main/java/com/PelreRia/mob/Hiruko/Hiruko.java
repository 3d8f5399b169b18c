/*
 * Loads the Hiruko OBJ model, sets rotation pivots for its animated groups, and animates them each
 * frame. The tail gets an idle sway plus a forward arc driven by the entity's strike progress. The
 * two arms swing in opposite phase with walk distance. animatePart runs the base animation first,
 * then applies the degrees it gathered for the named part.
 */
package com.PelreRia.mob.Hiruko;

import com.PelreRia.mob.AssetManager;
import com.PelreRia.mob.ModelCustomObj;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class Hiruko extends ModelCustomObj {

    public Hiruko(float shadowSize) {
        model = (WavefrontObject) AssetManager.getObjModel(
            "Hiruko", "crow:outros/models/mob/Hiruko.obj");
        this.parts = model.groupObjects;

        // Pivôs de rotação das partes animadas.
        setPartCenter("head",   0.151304f, 2.16502f,  0.482493f);
        setPartCenter("body",   0.000000f, 2.000000f, 0.000000f);
        // The tail pivot lies low and behind the body pivot (z -0.85 against 0), so every tail
        // rotation below turns about that point.
        setPartCenter("cauda1", 0.151304f, 0.371627f, -0.850313f);

        this.glow = true;
    }

    @Override
    public void animatePart(String partName, Entity entity,
    float time, float distance, float loop,
    float lookY, float lookX, float scale) {
        super.animatePart(partName, entity, time,
            distance, loop, lookY, lookX, scale);

        float PI = (float) Math.PI;

        float posX = 0, posY = 0, posZ = 0;
        float angleX = 0, angleY = 0, angleZ = 0;
        float rotation = 0;
        float rotX = 0, rotY = 0, rotZ = 0;

        // Parâmetros de animação (não usados no momento).
        float animationScaleZ    = 0.09f;
        float animationScaleY    = 0.07f;
        float animationScaleX    = 0.05f;
        float animationDistanceZ = 0.25f;
        float animationDistanceY = 0.20f;
        float animationDistanceX = 0.15f;

        if (partName.equals("cauda1")) {
            // ── Idle (sempre ativo) ────────────────────────────────────────
            // Balanço lento em Z + sway sutil em Y + flicker em X.
            rotZ -= (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.12F) * 0.1F + 0.10F);
            // sin(...)*0.1+0.10 radians stays between 0 and 0.2 rad, so these idle offsets range
            // from about 0° to 11.5°.
            rotY += (float) Math.toDegrees(MathHelper.func_76126_a(loop * 0.11F) * 0.1F + 0.10F);
            rotX -= (float) Math.toDegrees(MathHelper.func_76134_b(loop * 0.11F) * 0.1F);

            // ── Strike ─────────────────────────────────────────────────────
            // Arco da cauda pra frente: sobe até 140° na metade do progresso
            // e volta ao fim.
            if (entity instanceof EntityHirukoMob) {
                // The server counts strike ticks down from 12, and the client shows values 12 to
                // 1. At t=6, p is 0.5 and sin(0.5π) gives the full 140°, the same tick the server
                // deals tail damage. At t=1, p is about 0.917, giving about 36°.
                float p = ((EntityHirukoMob) entity).getStrikeProgress();
                if (p > 0f) {
                    float STRIKE_ANGLE = 140f;
                    rotX += MathHelper.func_76126_a(p * PI) * STRIKE_ANGLE;
                }
            }
        }

        float walkSwing = 0.2f;

        if (partName.equals("armleft")) {
            // Adding π to the right arm's phase makes it mirror the left. With distance 1, each
            // arm swings ±0.5 rad, about ±28.6°.
            rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing) * 1.0F * distance * 0.5f);
        }

        if (partName.equals("armright")) {
            rotX += (float) Math.toDegrees(MathHelper.func_76126_a(time * walkSwing + PI) * 1.0F * distance * 0.5f);
        }

        this.rotate(rotation, angleX, angleY, angleZ);
        // Any part other than cauda1, armleft or armright reaches here with all angles zero.
        this.rotate(rotX, rotY, rotZ);
        this.translate(posX, posY, posZ);
    }
}
