/*
 * Draws a flame at the hand for a hand jutsu that fades in over the entity's first 5 ticks.
 * tickAnim advances two counters kept in the renderer: age drives every flicker sine and
 * flameAngle spins the parts. render turns on additive blending and turns depth off. It then draws
 * a ring of petals, an outer and an inner set of tapered jets, and a small core, all in the
 * current local space with -Z forward. Afterwards it sets the GL states to fixed values.
 */
package com.PelreRia.jutsu.Katon;

import com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler;
import com.PelreRia.jutsu.sistema.hand.IHandJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class KatonEffectRenderer implements HandJutsuRenderHandler.HandEffectRenderer {

    // ---- Outer flame jets — a full ring of long tapered cones bursting outward ----
    private static final int OUTER_COUNT = 7;
    private static final int OUTER_SEGS  = 10;
    private static final float OUTER_LEN    = 0.48f;
    /**
     * Tilt of each outer jet away from the Z axis, applied after the spin about Z.
     */
    private static final float OUTER_SPREAD = 22f;   // degrees from hand axis
    /**
     * Half-width at a jet's base; it tapers to 12% at the tip.
     */
    private static final float OUTER_W      = 0.062f;

    // ---- Inner secondary jets — shorter, tighter plumes for inner fill ----
    private static final int INNER_COUNT = 4;
    private static final int INNER_SEGS  = 8;
    private static final float INNER_LEN    = 0.30f;
    private static final float INNER_SPREAD = 7f;
    private static final float INNER_W      = 0.040f;

    // ---- Accent ring — orange fire nubs at the mouth ring ----
    private static final int   RING_COUNT  = 14;
    /**
     * Petals sit every 360/14 ≈ 25.7 degrees around this radius.
     */
    private static final float RING_RADIUS = 0.078f;
    /**
     * Base petal length; flicker varies it between half and full.
     */
    private static final float RING_LEN    = 0.095f;

    /**
     * Degrees, wrapped to 0..360. The ring turns at 1.6x this angle, the outer jets at 1x and the
     * inner jets at 1.25x.
     */
    private float flameAngle = 0f;
    /**
     * Counts tickAnim calls and feeds every sine; it is never reset.
     */
    private float age        = 0f;
    private final float[] outerPhase = new float[OUTER_COUNT];
    private final float[] innerPhase = new float[INNER_COUNT];

    public KatonEffectRenderer() {
        // Fixed per-jet offsets added to the sine arguments, so neighbouring jets wobble and pulse
        // out of step.
        for (int i = 0; i < OUTER_COUNT; i++) outerPhase[i] = i * 41.7f;
        for (int i = 0; i < INNER_COUNT; i++) innerPhase[i] = i * 57.3f;
    }

    @Override
    public void tickAnim() {
        age += 1.0f;
        // 3.8 degrees per call, about 95 calls per full turn.
        flameAngle = (flameAngle + 3.8f) % 360f;
    }

    @Override
    public void render(IHandJutsu effect, float partialTicks) {
        // The effect must be an Entity or this cast fails. Tick 0 gives scale 0 and nothing is
        // drawn, tick 1 gives 0.2, and tick 5 or later gives 1.
        float sc = Math.min(((Entity) effect).field_70173_aa / 5f, 1f);
        if (sc <= 0f) return;

        Tessellator t = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // Colour times source alpha is added to the framebuffer, so overlapping layers brighten
        // and draw order does not change the blend.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);   // additive
        GL11.glDepthMask(false);
        // With depth writes and testing off, the flame draws over whatever is already on screen.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        drawRing(t, sc);
        drawOuterJets(t, sc);
        drawInnerJets(t, sc);
        drawCore(t, sc);

        // These calls set fixed values; they do not restore the states that were in place before
        // render.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    // ─── Accent ring: scalloped orange-red fire arcs forming the mouth rim ────

    private void drawRing(Tessellator t, float sc) {
        float r = RING_RADIUS * sc;
        for (int i = 0; i < RING_COUNT; i++) {
            // Petal angle: i = 2 with flameAngle 10 gives 51.4 + 16 = 67.4 degrees.
            float angRad = (float) Math.toRadians(i * (360f / RING_COUNT) + flameAngle * 1.6f);
            float cx = r * (float) Math.cos(angRad);
            float cy = r * (float) Math.sin(angRad);

            // Radial direction (outward from ring center)
            float nx = (float) Math.cos(angRad);
            float ny = (float) Math.sin(angRad);
            // Tangent for cone width
            float tx = -ny, ty = nx;

            float flicker = (float) Math.sin(age * 0.38f + i * 1.55f);
            // A flicker in -1..1 makes h run from 0.5 to 1.0 of RING_LEN times scale.
            float h = RING_LEN * sc * (0.75f + 0.25f * flicker);
            float hw = 0.018f * sc;
            float alpha = (0.80f + 0.18f * (float) Math.sin(age * 0.28f + i * 2.3f));

            // The tip moves out along the radius by h and forward by 0.35h.
            float tipX = cx + nx * h, tipY = cy + ny * h, tipZ = -h * 0.35f;

            // Dart-shaped quad per ring petal (base at ring, tip outward)
            t.func_78382_b();
            // Base vertices carry the bright colour and tip vertices alpha 0, so each petal fades
            // along its length.
            t.func_78369_a(1.0f, 0.62f, 0.04f, alpha * sc);
            t.func_78377_a(cx - tx * hw, cy - ty * hw, 0.0);
            t.func_78377_a(cx + tx * hw, cy + ty * hw, 0.0);
            t.func_78369_a(0.9f, 0.15f, 0.00f, 0.0f);
            t.func_78377_a(tipX + tx * 0.003f, tipY + ty * 0.003f, tipZ);
            t.func_78377_a(tipX - tx * 0.003f, tipY - ty * 0.003f, tipZ);
            t.func_78381_a();

            // A second dart spanning Z, so the petal still shows when seen edge-on.
            t.func_78382_b();
            t.func_78369_a(1.0f, 0.55f, 0.02f, alpha * 0.60f * sc);
            t.func_78377_a(cx, cy, -hw);
            t.func_78377_a(cx,  cy,  hw);
            t.func_78369_a(0.9f, 0.15f, 0.00f, 0.0f);
            t.func_78377_a(tipX, tipY, tipZ + 0.003f);
            t.func_78377_a(tipX, tipY, tipZ - 0.003f);
            t.func_78381_a();
        }
    }

    // ─── Outer jets: long tapered flamethrower plumes ────────────────────────

    private void drawOuterJets(Tessellator t, float sc) {
        for (int i = 0; i < OUTER_COUNT; i++) {
            float orbit = flameAngle + i * (360f / OUTER_COUNT);
            GL11.glPushMatrix();
            // Spin about Z first and then tilt about X, so each jet leans 22 degrees outward in
            // the direction set by orbit.
            GL11.glRotatef(orbit,        0f, 0f, 1f);
            GL11.glRotatef(OUTER_SPREAD, 1f, 0f, 0f);
            drawJet(t, sc, OUTER_LEN, OUTER_SEGS, OUTER_W, 1.0f, 0.48f, 0.02f, 0.82f, outerPhase[i]);
            GL11.glPopMatrix();
        }
    }

    // ─── Inner jets: tighter, brighter plumes ────────────────────────────────

    private void drawInnerJets(Tessellator t, float sc) {
        for (int i = 0; i < INNER_COUNT; i++) {
            // Turns 1.25 times as fast as the outer jets, with a fixed 22-degree offset.
            float orbit = flameAngle * 1.25f + i * (360f / INNER_COUNT) + 22f;
            GL11.glPushMatrix();
            GL11.glRotatef(orbit,         0f, 0f, 1f);
            GL11.glRotatef(INNER_SPREAD,  1f, 0f, 0f);
            drawJet(t, sc, INNER_LEN, INNER_SEGS, INNER_W, 1.0f, 0.88f, 0.22f, 0.92f, innerPhase[i]);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws a flattened flame plume along the local -Z axis (pointing forward).
     * Two perpendicular passes (X-ribbon + Y-ribbon) form a cross-cone volumetric look.
     * Alpha is scaled by sc here so the plume fades in.
     */
    private void drawJet(Tessellator t, float sc, float length, int segs,
                         float maxW, float cr, float cg, float cb, float maxAlpha, float phase) {
        float len = length * sc;
        float mw  = maxW   * sc;

        for (int pass = 0; pass < 2; pass++) {
            for (int s = 0; s < segs; s++) {
                // Fractions along the plume: segment 2 of 10 covers 0.2..0.3.
                float f0 = (float) s       / segs, f1 = (float)(s + 1) / segs;
                float z0 = -f0 * len, z1 = -f1 * len;

                // Width shrinks linearly to 12% of maxW at the tip.
                float w0 = mw * (1f - f0 * 0.88f), w1 = mw * (1f - f1 * 0.88f);

                // Sideways wobble of up to 0.026 times scale that travels along the plume as age
                // rises.
                float osc0 = 0.026f * sc * (float) Math.sin(age * 0.24f + f0 * 6.5f + phase);
                float osc1 = 0.026f * sc * (float) Math.sin(age * 0.24f + f1 * 6.5f + phase);

                // Brightness of the whole plume, between 0.76 and 1.0.
                float pulse = 0.88f + 0.12f * (float) Math.sin(age * 0.42f + phase);
                // Alpha falls to 22% of maxAlpha at the tip.
                float a0 = maxAlpha * (1f - f0 * 0.78f) * pulse * sc;
                float a1 = maxAlpha * (1f - f1 * 0.78f) * pulse * sc;

                // The near end is lifted toward white and the far end darkened. For outer jets g
                // is 1.0 at the base and 0.48 × 0.45 ≈ 0.22 at the tip.
                float r0 = 1.0f, g0 = cg + (1f - cg) * (1f - f0), b0 = cb + (1f - cb) * (1f - f0) * 0.5f;
                float r1 = 1.0f, g1 = cg * (1f - f1 * 0.55f),        b1 = cb * (1f - f1 * 0.85f);

                t.func_78382_b();
                // Pass 0 lies in the X-Z plane and pass 1 in the Y-Z plane at 72% alpha, crossing
                // on the axis.
                if (pass == 0) {
                    t.func_78369_a(r0, g0, b0, a0);
                    t.func_78377_a(osc0 - w0, 0.0, z0);
                    t.func_78377_a(osc0 + w0, 0.0, z0);
                    t.func_78369_a(r1, g1, b1, a1);
                    t.func_78377_a(osc1 + w1, 0.0, z1);
                    t.func_78377_a(osc1 - w1, 0.0, z1);
                } else {
                    t.func_78369_a(r0, g0, b0, a0 * 0.72f);
                    t.func_78377_a(0.0, osc0 - w0, z0);
                    t.func_78377_a(0.0, osc0 + w0, z0);
                    t.func_78369_a(r1, g1, b1, a1 * 0.72f);
                    t.func_78377_a(0.0, osc1 + w1, z1);
                    t.func_78377_a(0.0, osc1 - w1, z1);
                }
                t.func_78381_a();
            }
        }
    }

    // ─── Core: tiny bright nucleus right at the mouth ────────────────────────

    private void drawCore(Tessellator t, float sc) {
        // Core half-size pulses ±18% around 0.042 times scale.
        float s = 0.042f * sc * (1f + 0.18f * (float) Math.sin(age * 0.38f));
        // Squares in the XY, XZ and YZ planes, so the core shows from any side.
        t.func_78382_b();
        t.func_78369_a(1.0f, 0.95f, 0.55f, 0.98f * sc);
        t.func_78377_a(-s, -s, 0.0); t.func_78377_a(s, -s, 0.0);
        t.func_78377_a( s,  s, 0.0); t.func_78377_a(-s,  s, 0.0);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1.0f, 0.95f, 0.55f, 0.98f * sc);
        t.func_78377_a(-s, 0.0, -s); t.func_78377_a(s, 0.0, -s);
        t.func_78377_a( s, 0.0,  s); t.func_78377_a(-s, 0.0,  s);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1.0f, 0.95f, 0.55f, 0.98f * sc);
        t.func_78377_a(0.0, -s, -s); t.func_78377_a(0.0,  s, -s);
        t.func_78377_a(0.0,  s,  s); t.func_78377_a(0.0, -s,  s);
        t.func_78381_a();
    }
}
