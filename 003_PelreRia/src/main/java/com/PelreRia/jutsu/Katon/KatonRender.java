package com.PelreRia.jutsu.Katon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer that draws the fire stream as five additive layers of camera-facing quads
 * in a single tessellator batch, aimed along the shooter's interpolated look direction.
 */
@SideOnly(Side.CLIENT)
public class KatonRender extends Render {

    // --- Layout constants ------------------------------------------------
    private static final float MOUTH_Y_OFFSET = 1.42F;   // eye-line height above player Y
    private static final float FIRE_LEN = 11.0F;         // nominal blocks
    private static final float CONE_R = 3.4F;            // cone radius at the tip
    private static final float CONE_POW = 0.82F;         // widening curve exponent along the length

    // --- Flame-sheet atlas (256x256, 4x4 of 64px sub-frames) -------------
    private static final int ATLAS = 256;
    private static final int GRID = 4;
    private static final int FRAMES = 16;
    private static final float CELL = 1f / GRID;
    /**
     * Half a texel at 256 px pulls cell UVs inward so linear filtering never reads the next cell.
     */
    private static final float INSET = 0.5f / ATLAS; // guard vs bleeding from neighbouring cells

    private static DynamicTexture flameTex;
    private static ResourceLocation flameLoc;

    // Black -> deep red -> orange -> yellow -> white-hot (display 0..1, linear).
    private static final float[][] RAMP = {
            { 0.09f, 0.02f, 0.01f },   // 0.00  soot / ash
            { 0.42f, 0.05f, 0.02f },   // 0.20  dark red
            { 0.92f, 0.18f, 0.02f },   // 0.40  hot red-orange
            { 1.00f, 0.46f, 0.06f },   // 0.60  orange
            { 1.00f, 0.80f, 0.28f },   // 0.80  yellow
            { 1.00f, 0.98f, 0.90f },   // 1.00  white-hot
    };

    // Reusable per-frame scratch (everything below runs on the render thread).
    private final float[] forward = new float[3];
    private final float[] jright = new float[3];
    private final float[] jup = new float[3];
    private final float[] bR = new float[3];
    private final float[] bU = new float[3];
    private final float[] col = new float[3];

    public KatonRender() {
        this.field_76989_e = 0F; // no shadow
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        if (!(entity instanceof KatonEntity))
            return;
        KatonEntity katon = (KatonEntity) entity;

        EntityLivingBase shooter = katon.getShooter();
        if (shooter == null || shooter.field_70128_L)
            return;

        // Grow in over the first 6 ticks so it doesn't pop in.
        float sc = Math.min(entity.field_70173_aa / 6.0F, 1.0F);
        if (sc <= 0.0F)
            return;

        final float age = entity.field_70173_aa + partialTick;

        // --- interpolated aim -------------------------------------------
        float interpYaw = shooter.field_70126_B + (shooter.field_70177_z - shooter.field_70126_B) * partialTick;
        float interpPitch = shooter.field_70127_C + (shooter.field_70125_A - shooter.field_70127_C) * partialTick;
        double yawR = Math.toRadians(interpYaw), pitR = Math.toRadians(interpPitch);
        forward[0] = (float) (-Math.sin(yawR) * Math.cos(pitR));
        forward[1] = (float) (-Math.sin(pitR));
        forward[2] = (float) (Math.cos(yawR) * Math.cos(pitR));

        // jright = forward x worldUp  (stable sideways axis)
        float rx = -forward[2], ry = 0.0F, rz = forward[0];
        float rl = (float) Math.sqrt(rx * rx + ry * ry + rz * rz);
        if (rl < 0.0001F) {
            rx = 1;
            ry = 0;
            rz = 0;
            rl = 1;
        }
        jright[0] = rx / rl;
        jright[1] = ry;
        jright[2] = rz / rl;
        // jup = jright x forward
        jup[0] = jright[1] * forward[2] - jright[2] * forward[1];
        jup[1] = jright[2] * forward[0] - jright[0] * forward[2];
        jup[2] = jright[0] * forward[1] - jright[1] * forward[0];

        // Billboard basis from the camera orientation (camera-facing quads).
        double camYaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
        double camPit = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
        float cYaw = (float) Math.cos(camYaw), sYaw = (float) Math.sin(camYaw);
        float cPit = (float) Math.cos(camPit), sPit = (float) Math.sin(camPit);
        // Camera right and up vectors for billboards; these must be filled before any layer calls
        // addPuff or addStreak.
        bR[0] = cYaw; bR[1] = 0;                 bR[2] = sYaw;
        bU[0] = -sYaw * sPit; bU[1] = cPit;      bU[2] = cYaw * sPit;

        // Global no-strobe flicker ONLY (one shared wobble, never per-bit).
        final float flick = 0.90F + 0.10F * (float) Math.sin(age * 0.5F);

        // --- ray-cast length to the first wall ----------------------------
        float eyeY = (float) (shooter.field_70163_u + shooter.func_70047_e());
        Vec3 eyePos = Vec3.func_72443_a(shooter.field_70165_t, eyeY, shooter.field_70161_v);
        Vec3 endPos = Vec3.func_72443_a(shooter.field_70165_t + (forward[0] * FIRE_LEN),
                eyeY + (forward[1] * FIRE_LEN),
                shooter.field_70161_v + (forward[2] * FIRE_LEN));
        float fireLenActual = FIRE_LEN;
        // The length is shortened to the first block hit so flames stop at walls; it is measured
        // from the eyes, not from MOUTH_Y_OFFSET.
        MovingObjectPosition hit = entity.field_70170_p.func_72933_a(eyePos, endPos);
        if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            float hx = (float) (hit.field_72307_f.field_72450_a - shooter.field_70165_t);
            float hy = (float) (hit.field_72307_f.field_72448_b - eyeY);
            float hz = (float) (hit.field_72307_f.field_72449_c - shooter.field_70161_v);
            fireLenActual = (float) Math.sqrt(hx * hx + hy * hy + hz * hz);
            // A minimum of 0.5 blocks keeps something visible when the shooter's face is against a
            // wall.
            if (fireLenActual < 0.5F)
                fireLenActual = 0.5F;
        }

        GL11.glPushMatrix();
        {
            GL11.glTranslatef((float) x, (float) y + MOUTH_Y_OFFSET, (float) z);

            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending makes the result independent of draw order, and the depth mask is
            // off so the overlapping puffs don't hide each other.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);  // additive
            GL11.glDepthMask(false);
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glEnable(GL11.GL_TEXTURE_2D);

            GL11.glColor4f(1, 1, 1, 1);
            bindFlameTexture();

            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();

            // Layer order: smoke -> body -> jet core -> tongues -> embers.
            buildSmoke(t, sc, age, flick, fireLenActual);
            buildBody(t, sc, age, flick, fireLenActual);
            buildJet(t, sc, age, flick, fireLenActual);
            buildStreaks(t, sc, age, flick, fireLenActual);
            buildEmbers(t, sc, age, flick, fireLenActual);

            t.func_78381_a();

            // Restore state for the GUI / other renderers.
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glDepthMask(true);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_LIGHTING);
        }
        GL11.glPopMatrix();
    }

    // =====================================================================
    // LAYERS
    // =====================================================================

    /**
     * Mean radius of the cone at normalized distance {@code f} (0 = mouth, 1 = tip).
     * One source of truth so the body, tongues, smoke and embers all hug the same cone.
     * Starts at a small pinch (~0.14), not 0.
     */
    private static float coneRadius(float f) {
        // f = 0 gives 0.14, and f = 1 gives CONE_R = 3.4.
        return lerp(0.14F, CONE_R, (float) Math.pow(f, CONE_POW));
    }

    /** LAYER 1 - dense additive body + swirl, packed around the centreline. */
    private void buildBody(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 130;
        for (int i = 0; i < N; i++) {
            float u1 = rnd(i, 1), u2 = rnd(i, 2), u3 = rnd(i, 3), u4 = rnd(i, 4);
            // Bias toward the mouth so the inferno is dense at the source and thins to the tip.
            float f = (float) Math.pow(u1, 0.72F);
            float d = f * fireLen;
            float cr = coneRadius(f);
            // Bias toward the axis (sqrt) -> read as one solid column, hot core.
            float rad = cr * (float) Math.sqrt(u2);
            // Swirl: twist along the length plus slow rotation over time.
            float ang = u3 * 6.2832F + age * 0.55F + f * 2.0F;
            // Centreline gently rolling.
            float roll = 0.30F * (float) Math.sin(age * 0.20F + f * 7.0F + i * 0.7F);
            float lx = rad * (float) Math.cos(ang) + roll;
            float ly = rad * (float) Math.sin(ang) + roll * 0.6F;
            // Jitter is clamped so no puff lands behind the mouth or past the wall hit.
            float dd = clamp(d + 0.4F * (float) Math.sin(age * 0.30F + i), 0.0F, fireLen);

            // Hot core (high heat), cooler shell out + cooler toward the tip.
            float radial = rad / (cr + 0.001F);
            float heat = clamp((1.0F - radial) * 0.85F + (1.0F - f) * 0.35F + 0.12F * (float) Math.sin(age * 0.4F + i) - f * 0.10F, 0.0F, 1.0F);
            heatColor(heat);

            float size = lerp(0.7F, 3.0F, f) * (0.8F + 0.45F * u4);
            float a = (0.20F + 0.14F * (1.0F - radial)) * (1.0F - f * 0.4F) * sc * flick;
            int frame = frameOf(age, 0.55F, u4);
            float spin = u4 * 360.0F + age * 0.4F;

            addPuff(t, forward[0] * dd + jright[0] * lx + jup[0] * ly,
                              forward[1] * dd + jright[1] * lx + jup[1] * ly,
                              forward[2] * dd + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, u3 < 0.5F, col[0], col[1], col[2], a);
        }
    }

    /** LAYER 2 - tight straight white-hot core along the aim axis (the jet). */
    private void buildJet(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 22;
        for (int i = 0; i < N; i++) {
            // Front-loaded in a short column (the firehose bore).
            float f = (i + rnd(i, 21) * 0.4F) / (float) N;
            float d = f * fireLen * 0.42F;
            float beamR = lerp(0.05F, 0.55F, f * f); // narrow at the mouth, wider downstream
            float ang = rnd(i, 22) * 6.2832F + age * 0.40F;
            float rad = beamR * rnd(i, 23);
            float lx = rad * (float) Math.cos(ang);
            float ly = rad * (float) Math.sin(ang);
            heatColor(1.0F); // always hottest heat along the bore
            float size = lerp(0.4F, 1.15F, f) * (0.9F + 0.2F * rnd(i, 24));
            float a = 0.55F * (1.0F - f * 0.5F) * sc * flick;
            int frame = frameOf(age, 0.80F, rnd(i, 26));
            float spin = rnd(i, 25) * 360.0F + age * 1.2F;
            addPuff(t, forward[0] * d + jright[0] * lx + jup[0] * ly,
                              forward[1] * d + jright[1] * lx + jup[1] * ly,
                              forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, (i % 2 == 0), col[0], col[1], col[2], a);
        }
    }

    /** LAYER 3 - dim additive smoke pall around the flame; low heat keeps it dark. */
    private void buildSmoke(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 46;
        for (int i = 0; i < N; i++) {
            float u1 = rnd(i, 31), u2 = rnd(i, 32), u3 = rnd(i, 33);
            float f = lerp(0.25F, 1.0F, u1); // starts a quarter of the way down the cone
            float d = f * fireLen;
            // Stick to (and just outside) the flame.
            float cr = coneRadius(f);
            float rad = cr * (0.7F + 0.5F * u2);
            float ang = u3 * 6.2832F + age * 0.40F + f * 1.5F;
            float lx = rad * (float) Math.cos(ang);
            float ly = rad * (float) Math.sin(ang);
            // Low, slowly varying heat.
            float heat = clamp(0.10F + 0.18F * u2 + 0.05F * (float) Math.sin(age * 0.3F + i), 0.0F, 1.0F);
            heatColor(heat);
            float size = lerp(1.8F, 4.0F, f) * (0.8F + 0.4F * u3);
            float a = 0.10F * (1.0F - f * 0.3F) * sc * flick;
            int frame = frameOf(age, 0.30F, u1);
            float spin = u1 * 360.0F + age * 0.25F;
            addPuff(t, forward[0] * d + jright[0] * lx + jup[0] * ly,
                              forward[1] * d + jright[1] * lx + jup[1] * ly,
                              forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, u2 < 0.5F, col[0], col[1], col[2], a);
        }
    }

    /** LAYER 4 - fast streaky tongues of flame blowing outward and downstream. */
    private void buildStreaks(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 32;
        for (int i = 0; i < N; i++) {
            float speed = 0.9F + 1.4F * rnd(i, 41);
            // prog loops over 0..1; since age and the offset are non-negative, % stays
            // non-negative.
            float prog = (age * 0.020F * speed + rnd(i, 42)) % 1.0F; // streaks out and fades
            float ang = rnd(i, 43) * 6.2832F;                        // fixed outward direction
            float spreadR = coneRadius(0.5F) * (0.3F + 0.9F * rnd(i, 44));
            float baseD = clamp(lerp(0.25F, 0.9F, prog) * fireLen, 0.0F, fireLen);

            float rad = spreadR * prog;
            float lx = rad * (float) Math.cos(ang), ly = rad * (float) Math.sin(ang);
            float length = lerp(0.6F, 2.4F, rnd(i, 45)) * (0.5F + prog);

            float fx = forward[0] * baseD + jright[0] * lx + jup[0] * ly;
            float fy = forward[1] * baseD + jright[1] * lx + jup[1] * ly;
            float fz = forward[2] * baseD + jright[2] * lx + jup[2] * ly;
            // Outward + slightly downstream.
            float ordx = jright[0] * (float) Math.cos(ang) + jup[0] * (float) Math.sin(ang);
            float ordy = jright[1] * (float) Math.cos(ang) + jup[1] * (float) Math.sin(ang);
            float ordz = jright[2] * (float) Math.cos(ang) + jup[2] * (float) Math.sin(ang);
            float dirx = forward[0] * 1.3F + ordx * 0.5F;
            float diry = forward[1] * 1.3F + ordy * 0.5F;
            float dirz = forward[2] * 1.3F + ordz * 0.5F;
            // dl can't be zero: forward has unit length and the sideways part is scaled by 0.5, so
            // dl is at least 0.8.
            float dl = (float) Math.sqrt(dirx * dirx + diry * diry + dirz * dirz);
            dirx /= dl;
            diry /= dl;
            dirz /= dl;

            float tx = fx + dirx * length, ty = fy + diry * length, tz = fz + dirz * length;

            float heat = clamp(0.92F - prog * 0.35F, 0.0F, 1.0F);
            heatColor(heat);
            float a = 0.85F * (1.0F - prog * 0.8F) * sc * flick;
            float w = lerp(0.10F, 0.045F, prog);
            addStreak(t, fx, fy, fz, tx, ty, tz, w, col[0], col[1], col[2], a);
        }
    }

    /** LAYER 5 - scattered embers: small bright points fanning out and fading. */
    private void buildEmbers(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 38;
        for (int i = 0; i < N; i++) {
            float speed = 0.6F + 1.2F * rnd(i, 51);
            float prog = (age * 0.018F * speed + rnd(i, 52)) % 1.0F;
            float ang = rnd(i, 53) * 6.2832F;
            float f = lerp(0.2F, 1.05F, prog);

            float cr = coneRadius(Math.min(f, 1.0F));
            float rad = cr * (0.4F + 0.9F * rnd(i, 54)) * (0.5F + prog);
            // Embers may drift up to 10% past fireLen, so at a wall they can pass slightly through
            // it.
            float d = clamp(f * fireLen + (rnd(i, 55) - 0.5F) * 1.5F, 0.0F, fireLen * 1.1F);

            float lx = rad * (float) Math.cos(ang), ly = rad * (float) Math.sin(ang);

            float heat = clamp(1.0F - prog * 0.5F, 0.0F, 1.0F); // hot and bright at first
            heatColor(heat);
            float twinkle = 0.5F + 0.5F * (float) Math.sin(age * 1.3F + i * 2.1F);
            float size = (0.12F + 0.1F * rnd(i, 56)) * (0.6F + 0.6F * twinkle);
            float a = 0.9F * (1.0F - prog) * twinkle * sc * flick;
            int frame = frameOf(age, 1.00F, rnd(i, 58));
            float spin = rnd(i, 57) * 360.0F + age * 3.0F;

            addPuff(t, forward[0] * d + jright[0] * lx + jup[0] * ly,
                              forward[1] * d + jright[1] * lx + jup[1] * ly,
                              forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, (i % 2 == 0), col[0], col[1], col[2], a);
        }
    }

    /** Atlas frame index (0..15) advancing at {@code fps} per tick, offset per particle. */
    private static int frameOf(float age, float fps, float offset) {
        int fr = (int) (age * fps + offset * FRAMES);
        // This wraps negative values too, so frame stays 0..15 even for negative input.
        fr %= FRAMES;
        if (fr < 0) {
            fr += FRAMES;
        }
        return fr;
    }

    // =====================================================================
    // QUAD EMITTERS  (called inside an open Tessellator GL_QUADS batch)
    // =====================================================================

    /** Camera-facing quad for one flame puff, corners assigned to the atlas cell {@code frame}. */
    private void addPuff(Tessellator t, float cx, float cy, float cz, float size, float spinDeg,
                                 int frame, boolean flip, float r, float g, float b, float a) {
        // Nearly invisible or empty quads are skipped to save vertices.
        if (a <= 0.004F || size <= 0.0F) return;

        t.func_78369_a(r, g, b, a);

        int gc = frame % GRID, gr = frame / GRID;
        float u0 = gc * CELL + INSET, u1 = (gc + 1) * CELL - INSET;
        float v0 = gr * CELL + INSET, v1 = (gr + 1) * CELL - INSET;
        if (flip) { float tmp = u0; u0 = u1; u1 = tmp; } // cheap horizontal flip

        double sp = Math.toRadians(spinDeg);
        float cs = (float) Math.cos(sp), sn = (float) Math.sin(sp);

        // Quad corners in plane coords, assigned so increasing quad-order winds consistently.
        addCorner(t, cx, cy, cz, size, cs, sn, -1, -1, u0, v1);
        addCorner(t, cx, cy, cz, size, cs, sn,  1, -1, u1, v1);
        addCorner(t, cx, cy, cz, size, cs, sn,  1,  1, u1, v0);
        addCorner(t, cx, cy, cz, size, cs, sn, -1,  1, u0, v0);
    }

    /** One billboarded corner: plane offset (qx,qy) rotated by the spin, in camera basis, * size. */
    private void addCorner(Tessellator t, float cx, float cy, float cz, float size,
                                   float cs, float sn, float qx, float qy, float u, float v) {
        float rx = qx * cs - qy * sn;
        float ry = qx * sn + qy * cs;
        float ox = (bR[0] * rx + bU[0] * ry) * size;
        float oy = (bR[1] * rx + bU[1] * ry) * size;
        float oz = (bR[2] * rx + bU[2] * ry) * size;
        t.func_78374_a(cx + ox, cy + oy, cz + oz, u, v);
    }

    /**
     * Camera-facing quad from point A (tail) to B (tip), in one colour: full alpha at the
     * tail, fading to alpha 0 at the tip.
     */
    private void addStreak(Tessellator t, float ax, float ay, float az, float bx, float by, float bz,
                                   float w, float r, float g, float b, float a) {
        if (a <= 0.004F || w <= 0.0F) return;

        float sx = bx - ax, sy = by - ay, sz = bz - az;
        // Perpendicular to the segment, in the camera plane (screen up/right), so it always faces us.
        float pX = sx * bR[0] + sy * bR[1] + sz * bR[2];
        float pY = sx * bU[0] + sy * bU[1] + sz * bU[2];
        float pl = (float) Math.sqrt(pX * pX + pY * pY);
        // A segment pointing straight at the camera has no screen direction, so any fixed
        // perpendicular is chosen.
        if (pl < 0.0001F) { pX = 1; pY = 0; pl = 1; }
        float perpX = -pY / pl, perpY = pX / pl;
        float wx = (bR[0] * perpX + bU[0] * perpY) * w;
        float wy = (bR[1] * perpX + bU[1] * perpY) * w;
        float wz = (bR[2] * perpX + bU[2] * perpY) * w;

        // Samples the first atlas cell.
        float u0 = INSET, u1 = CELL - INSET, v0 = INSET, v1 = CELL - INSET;
        float vm = (v0 + v1) * 0.5f; // both tip vertices use the cell's middle row

        // Same r,g,b everywhere: tail keeps the source alpha, tip fades to 0.
        t.func_78369_a(r, g, b, a);
        t.func_78374_a(ax - wx, ay - wy, az - wz, u0, v0);
        t.func_78374_a(ax + wx, ay + wy, az + wz, u0, v1);
        t.func_78369_a(r, g, b, 0f); // tip alpha 0, same clean r,g,b
        t.func_78374_a(bx + wx, by + wy, bz + wz, u1, vm);
        t.func_78374_a(bx - wx, by - wy, bz - wz, u1, vm);
    }

    // =====================================================================
    // COLOUR + TIME + NOISE HELPERS
    // =====================================================================

    /** Heat (0 = cool, 1 = white-hot) -> colour interpolated from RAMP, written into col. */
    private void heatColor(float h) {
        if (h < 0) h = 0; else if (h > 1) h = 1;
        float p = h * (RAMP.length - 1);
        int i = (int) p;
        // Reached only when h is 1, where p = 5 would index past the last pair.
        if (i >= RAMP.length - 1) {
            col[0] = RAMP[RAMP.length - 1][0]; col[1] = RAMP[RAMP.length - 1][1]; col[2] = RAMP[RAMP.length - 1][2];
            return;
        }
        float f = p - i;
        col[0] = RAMP[i][0] + (RAMP[i + 1][0] - RAMP[i][0]) * f;
        col[1] = RAMP[i][1] + (RAMP[i + 1][1] - RAMP[i][1]) * f;
        col[2] = RAMP[i][2] + (RAMP[i + 1][2] - RAMP[i][2]) * f;
    }

    private static float lerp(float a, float b, float f) { return a + (b - a) * f; }

    private static float clamp(float v, float lo, float hi) { return v < lo ? lo : (v > hi ? hi : v); }

    /** Deterministic 0..1 hash of (particle id, salt). Stable frame-to-frame -> no strobe. */
    private static float rnd(int i, int salt) {
        // Same particle id and salt always yield the same value, so particles keep their place
        // between frames; the mask keeps 23 bits, giving a result in [0, 1).
        int h = i * 374761393 + salt * 668265263;
        h = (h ^ (h >>> 13)) * 1274126177;
        h = h ^ (h >>> 16);
        // Divides by 2^23.
        return (h & 0x7FFFFF) / 8388608.0F;
    }

    /** Deterministic hash of integer coordinate -> [0,1). Used by the flame-sheet noise. */
    private static float h3(int x, int y, int z) {
        // Same mixing constants as rnd but over three coordinates, so the noise lattice is fixed
        // and the baked atlas is identical on every run.
        int n = x * 374761393 + y * 668265263 + z * 1274126177;
        n = (n ^ (n >>> 13)) * 1274126177;
        n = n ^ (n >>> 16);
        return (n & 0x7FFFFF) / 8388608.0F;
    }

    private static float fade(float t) { return t * t * (3 - 2 * t); } // smoothstep

    /** Trilinear value-noise in [0,1); z wraps at {@code zp} so the frame sequence loops. */
    private static float vnoise(float x, float y, float z, int zp) {
        int xi = floor(x), yi = floor(y), zi = floor(z);
        float fx = fade(x - xi), fy = fade(y - yi), fz = fade(z - zi);
        // Double modulo keeps the z cell in 0..zp-1 for negative zi, and z1 wraps back to 0, so
        // the last frame blends into the first.
        int z0 = ((zi % zp) + zp) % zp, z1 = (z0 + 1) % zp;

        float c00 = lerp(h3(xi, yi, z0), h3(xi + 1, yi, z0), fx);
        float c10 = lerp(h3(xi, yi + 1, z0), h3(xi + 1, yi + 1, z0), fx);
        float c0 = lerp(c00, c10, fy);
        float c01 = lerp(h3(xi, yi, z1), h3(xi + 1, yi, z1), fx);
        float c11 = lerp(h3(xi, yi + 1, z1), h3(xi + 1, yi + 1, z1), fx);
        float c1 = lerp(c01, c11, fy);
        return lerp(c0, c1, fz);
    }

    /**
     * A plain int cast truncates toward zero, so negative non-integers are stepped down one; e.g.
     * -0.5 gives -1, not 0.
     */
    private static int floor(float v) { int i = (int) v; return v < i ? i - 1 : i; }

    // =====================================================================
    // FLAME-SHEET TEXTURE  (software value-noise -> 256x256, 4x4 of 64px, soft-ball alpha)
    // =====================================================================

    private static void bindFlameTexture() {
        // Built lazily on first bind and reused; flameLoc is set only after the upload, so a null
        // check is enough to run this once.
        if (flameLoc == null) {
            flameTex = new DynamicTexture(ATLAS, ATLAS);
            int[] px = flameTex.func_110565_c();
            final int tile = ATLAS / GRID;   // 64
            final int ZP = 3;                // noise wrap-depth along flame time (seamless loop)
            final float NS = tile * 0.05F;   // 3.2 noise cells across one 64px tile -> puff-grain

            for (int f = 0; f < FRAMES; f++) {
                int gc = f % GRID, gr = f / GRID;
                int ox = gc * tile, oy = gr * tile;
                // Frame 15 of 16 gives fz = 2.8125 with ZP = 3, so the next loop's frame 0
                // continues from z = 3, which wraps to 0.
                float fz = (f / (float) FRAMES) * ZP; // continuous flame time (wraps seamlessly)

                for (int py = 0; py < tile; py++) {
                    for (int pxl = 0; pxl < tile; pxl++) {
                        float u = (pxl + 0.5F) / tile;
                        float v = (py + 0.5F) / tile;
                        float dx = u * 2 - 1, dy = v * 2 - 1;
                        float dist = (float) Math.sqrt(dx * dx + dy * dy); // 0 centre .. 1 rim

                        // 3-octave fBm -> turbulent, puffy detail
                        float n = 0; float amp = 0.5F; int fr = 1;
                        for (int o = 0; o < 3; o++) {
                            // Each octave doubles the frequency and the wrap depth together so the
                            // z loop stays seamless at every octave.
                            n += amp * vnoise(u * NS * fr, v * NS * fr, fz * fr, ZP * fr);
                            amp *= 0.5F; fr *= 2;
                        }

                        // Centre-in, edge-out puff carved by the noise; transparent outside.
                        // Colour is white, only the alpha is graded.
                        float a = (1.0F - dist) * 1.45F + (n - 0.5F) * 1.10F - dist * 0.35F;
                        a *= (0.45F + 0.85F * n);                 // turbulent billow breakup
                        float edge = clamp((1.0F - dist) / 0.28F, 0.0F, 1.0F); // sharp rim
                        a *= edge;
                        a = clamp(a, 0.0F, 1.0F);
                        a = a * a * (3 - 2 * a);                  // smoothstep -> contrasty ball

                        int ai = (int) (a * 255.0F);
                        // Alpha in the top byte; the index assumes the atlas is stored row-major,
                        // ATLAS pixels wide.
                        px[(oy + py) * ATLAS + (ox + pxl)] = (ai << 24) | 0xFFFFFF;
                    }
                }
            }
            flameTex.func_110564_a(); // upload once
            flameLoc = Minecraft.func_71410_x().func_110434_K().func_110578_a("crow_katon_flame", flameTex);
        }

        Minecraft.func_71410_x().func_110434_K().func_110577_a(flameLoc);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        // Clamping together with INSET keeps linear filtering from sampling a neighbouring 64px
        // cell or the opposite edge.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returning null is fine because binding happens in bindFlameTexture and nothing else
        // binds here.
        return null; // the flame sheet is bound in bindFlameTexture
    }
}
