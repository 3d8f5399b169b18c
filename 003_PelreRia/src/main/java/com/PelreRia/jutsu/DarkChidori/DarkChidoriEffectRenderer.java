/*
 * Draws a dark lightning ball for a hand effect: twelve near-black jagged arms spread over a
 * sphere, eight shorter sparks, and spinning white squares at the centre. tickAnim is the only
 * writer of the animation state. It advances the panel angles and age, and it re-rolls every arm's
 * and spark's tilt and path seed. render reads that state and grows the effect over the entity's
 * first six counts of field_70173_aa. It draws lightning, sparks and panels in that order with
 * depth testing off, so later layers cover earlier ones.
 */
package com.PelreRia.jutsu.DarkChidori;

import com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler;
import com.PelreRia.jutsu.sistema.hand.IHandJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class DarkChidoriEffectRenderer implements HandJutsuRenderHandler.HandEffectRenderer {

    private static final int   ARM_COUNT  = 12;
    private static final int   SPARK_COUNT = 8;
    private static final int   SEGMENTS   = 8;
    private static final float ARM_LEN    = 0.65F;
    /**
     * Lengths are totals before scaling; drawArm divides them by the segment count, so an arm
     * segment is 0.65 / 8 = 0.08125 at full size.
     */
    private static final float SPARK_LEN  = 0.28F;

    /* ── Painéis do centro ──────────────────────────────────────── */
    private static final int   PANEL_COUNT = 16;
    /**
     * Degrees; because Java's % keeps the sign, panels with negative speeds hold values between
     * -360 and 0.
     */
    private final float[]    panelAngle  = new float[PANEL_COUNT];
    /**
     * Degrees per tick, with alternating signs so neighbouring panels spin opposite ways; this
     * array and PANEL_AXIS must both hold PANEL_COUNT entries, since one loop indexes all three.
     */
    private final float[]    panelSpeed  = {
            2.1F, -1.7F,  3.3F, -2.5F,  1.4F, -3.0F,  2.8F, -1.3F,
            1.9F, -2.2F,  3.6F, -1.1F,  2.4F, -3.5F,  1.6F, -2.9F
    };
    private static final float[][] PANEL_AXIS = {
            {1,0,0}, {0,1,0}, {0,0,1},
            {0.707F,0.707F,0}, {0.707F,0,0.707F}, {0,0.707F,0.707F},
            {0.577F,0.577F,0.577F}, {-0.577F,0.577F,0.577F},
            {0.707F,-0.707F,0}, {-0.707F,0,0.707F}, {0,-0.707F,0.707F},
            {-0.577F,-0.577F,0.577F}, {0.577F,-0.577F,0.577F},
            {-0.577F,0.577F,-0.577F}, {0.816F,0.408F,0.408F},
            {-0.408F,0.816F,-0.408F}
    };

    /**
     * Per-arm tilt refilled every tick: an angle in [0, 360) followed by two axis components in
     * [-1, 1).
     */
    private final float[][] armRot  = new float[ARM_COUNT][3];
    private final long[]    armSeeds = new long[ARM_COUNT];

    private final float[][] spkRot   = new float[SPARK_COUNT][3];
    private final long[]    spkSeeds = new long[SPARK_COUNT];

    private float age = 0F;

    private static final double[] ARM_PHI   = new double[ARM_COUNT];
    private static final double[] ARM_THETA = new double[ARM_COUNT];
    static {
        for (int i = 0; i < ARM_COUNT; i++) {
            // Even steps of cosine spread the arms evenly over the sphere; i = 0 gives acos(1 -
            // 1/12) ≈ 23.6° and i = 11 gives about 156.4°, so no arm lies on the Y axis.
            ARM_PHI[i]   = Math.toDegrees(Math.acos(1.0 - 2.0 * (i + 0.5) / ARM_COUNT));
            // Each step turns π(1+√5) radians, about 582.5°, which equals 222.5°, the 137.5°
            // golden angle taken backwards, so neighbouring arms stay apart around Y.
            ARM_THETA[i] = Math.toDegrees(Math.PI * (1.0 + Math.sqrt(5)) * i);
        }
    }

    @Override
    public void tickAnim() {
        age++;
        for (int i = 0; i < PANEL_COUNT; i++)
            panelAngle[i] = (panelAngle[i] + panelSpeed[i]) % 360F;

        // An unseeded Random gives every arm and spark a new shape each tick, which makes the
        // flicker; frames within one tick reuse the same seeds.
        Random rng = new Random();
        for (int i = 0; i < ARM_COUNT; i++) {
            // Scaled at draw time by 0.2 for arms and 0.35 for sparks, so the wobble stays under
            // 72° or 126°.
            armRot[i][0] = rng.nextFloat() * 360F;
            armRot[i][1] = rng.nextFloat() * 2F - 1F;
            armRot[i][2] = rng.nextFloat() * 2F - 1F;
            armSeeds[i]  = rng.nextLong();
        }
        for (int i = 0; i < SPARK_COUNT; i++) {
            spkRot[i][0] = rng.nextFloat() * 360F;
            spkRot[i][1] = rng.nextFloat() * 2F - 1F;
            spkRot[i][2] = rng.nextFloat() * 2F - 1F;
            spkSeeds[i]  = rng.nextLong();
        }
    }

    @Override
    public void render(com.PelreRia.jutsu.sistema.hand.IHandJutsu effect, float partialTicks) {
        // At field_70173_aa = 3 the scale is 0.5, and from 6 on it stays at 1; at 0 nothing is
        // drawn.
        float sc = Math.min(((Entity)effect).field_70173_aa / 6.0F, 1.0F);
        if (sc <= 0.0F) return;

        Tessellator t = Tessellator.field_78398_a;
        // Blending lets the segments fade, and with depth writes and the depth test off the effect
        // is never hidden by nearby geometry.
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        // With depth testing off, draw order decides what is on top: sparks cover arms, and panels
        // cover both.
        drawLightning(t, sc);
        drawSparks(t, sc);
        drawCenterPanels(t, sc);

        // Undoes each state change above in reverse order, so later rendering gets the usual
        // settings.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    private void drawCenterPanels(Tessellator t, float sc) {
        // The pulse swings between 0.88 and 1.12, so at full scale the half-size s runs from about
        // 0.062 to 0.078.
        float pulse = 1.0F + 0.12F * (float) Math.sin(age * 0.22F);
        float s     = 0.07F * sc * pulse;

        for (int i = 0; i < PANEL_COUNT; i++) {
            GL11.glPushMatrix();
            GL11.glRotatef(panelAngle[i], PANEL_AXIS[i][0], PANEL_AXIS[i][1], PANEL_AXIS[i][2]);
            float ca = 0.88F;
            // Each panel is two crossed squares, one in the XY plane and one in the XZ plane, so
            // it still shows when seen edge-on.
            t.func_78382_b();
            t.func_78369_a(1.0F, 1.0F, 1.0F, ca);
            t.func_78377_a(-s,-s,0); t.func_78377_a(s,-s,0);
            t.func_78377_a(s, s,0); t.func_78377_a(-s,s,0);
            t.func_78381_a();
            t.func_78382_b();
            t.func_78369_a(1.0F, 1.0F, 1.0F, ca);
            t.func_78377_a(-s,0,-s); t.func_78377_a(s,0,-s);
            t.func_78377_a(s,0,s);   t.func_78377_a(-s,0,s);
            t.func_78381_a();
            GL11.glPopMatrix();
        }

        // An unrotated, opaque core of three perpendicular squares with half-size 0.045 × sc.
        float sc2 = 0.045F * sc;
        t.func_78382_b();
        t.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
        t.func_78377_a(-sc2,-sc2,0); t.func_78377_a(sc2,-sc2,0);
        t.func_78377_a(sc2, sc2,0);  t.func_78377_a(-sc2,sc2,0);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
        t.func_78377_a(-sc2,0,-sc2); t.func_78377_a(sc2,0,-sc2);
        t.func_78377_a(sc2,0, sc2);  t.func_78377_a(-sc2,0,sc2);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
        t.func_78377_a(0,-sc2,-sc2); t.func_78377_a(0, sc2,-sc2);
        t.func_78377_a(0, sc2, sc2); t.func_78377_a(0,-sc2, sc2);
        t.func_78381_a();
    }

    /* ── raios principais ──────────────────────────────────────── */
    private void drawLightning(Tessellator t, float sc) {
        for (int i = 0; i < ARM_COUNT; i++) {
            GL11.glPushMatrix();
            // Vertices get the random wobble first, then a tilt of ARM_PHI away from +Y, then a
            // turn of ARM_THETA about Y.
            GL11.glRotated(ARM_THETA[i], 0,1,0);
            GL11.glRotated(ARM_PHI[i],   1,0,0);
            GL11.glRotatef(armRot[i][0] * 0.2F, armRot[i][1], armRot[i][2], 0F);
            drawArm(t, armSeeds[i], ARM_LEN, SEGMENTS, 0.03F, sc, false);
            GL11.glPopMatrix();
        }
    }

    /* ── faíscas curtas ────────────────────────────────────────── */
    private void drawSparks(Tessellator t, float sc) {
        for (int i = 0; i < SPARK_COUNT; i++) {
            GL11.glPushMatrix();
            // Base angles step 45° about (1,1,0), from 22.5° up to 337.5°.
            GL11.glRotated(i * 45.0 + 22.5, 1, 1, 0);
            GL11.glRotatef(spkRot[i][0] * 0.35F, spkRot[i][1], spkRot[i][2], 1F);
            drawArm(t, spkSeeds[i], SPARK_LEN, 4, 0.016F, sc, true);
            GL11.glPopMatrix();
        }
    }

    private void drawArm(Tessellator t, long seed, float totalLen, int segs,
                         float thick, float sc, boolean isSpark) {
        float WANDER  = 0.065F;
        float SEG_LEN = (totalLen / segs) * sc;

        // A seeded Random always gives the same path for the same seed, so every frame between two
        // ticks draws the same bolt.
        Random rand = new Random(seed);
        // Index 0 stays 0, so each bolt starts at the centre and wanders outward along +Y.
        double[] px = new double[segs + 1];
        double[] pz = new double[segs + 1];
        for (int s = 1; s <= segs; s++) {
            px[s] = px[s-1] + (rand.nextFloat() * 2F - 1F) * WANDER * sc;
            pz[s] = pz[s-1] + (rand.nextFloat() * 2F - 1F) * WANDER * sc;
        }

        float th = thick * sc;

        for (int s = 0; s < segs; s++) {
            float y0   = s * SEG_LEN;
            float y1   = (s + 1) * SEG_LEN;
            // Alpha falls linearly along the bolt; the last of 8 segments keeps 1 - 7/8 = 0.125.
            float fade = 1.0F - (float)s / segs;

            double x0 = px[s], z0 = pz[s];
            double x1 = px[s+1], z1 = pz[s+1];

            float ra, ga, ba, aa;
            if (isSpark) {
                ra = 0.08F; ga = 0.08F; ba = 0.08F;
                aa = 0.92F * fade;
            } else {
                ra = 0.04F; ga = 0.04F; ba = 0.04F;
                aa = 0.95F * fade;
            }

            // Crossed quads, one widened in X and one in Z, give the bolt width from any viewing
            // angle.
            t.func_78382_b();
            t.func_78369_a(ra, ga, ba, aa);
            t.func_78377_a(x0-th, y0, z0);
            t.func_78377_a(x0+th, y0, z0);
            t.func_78377_a(x1+th, y1, z1);
            t.func_78377_a(x1-th, y1, z1);
            t.func_78381_a();

            t.func_78382_b();
            t.func_78369_a(ra, ga, ba, aa);
            t.func_78377_a(x0, y0, z0-th);
            t.func_78377_a(x0, y0, z0+th);
            t.func_78377_a(x1, y1, z1+th);
            t.func_78377_a(x1, y1, z1-th);
            t.func_78381_a();

            // A white core at 38% of the outer width, e.g. 0.0114 for an arm at full scale, drawn
            // only as the X-widened quad.
            float th2 = th * 0.38F;
            t.func_78382_b();
            t.func_78369_a(1F, 1F, 1F, 1.0F * fade);
            t.func_78377_a(x0-th2, y0, z0);
            t.func_78377_a(x0+th2, y0, z0);
            t.func_78377_a(x1+th2, y1, z1);
            t.func_78377_a(x1-th2, y1, z1);
            t.func_78381_a();
        }
    }
}
