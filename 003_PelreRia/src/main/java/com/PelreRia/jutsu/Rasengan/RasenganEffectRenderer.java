/*
 * Client-side drawing of the Rasengan hand effect as additive, untextured geometry: five wind
 * blades at different tilts, six spinning rings and twenty rotating panel pairs around a small
 * white core. tickAnim() moves the animation state forward one step per call. render() reads that
 * state, scales everything by the effect entity's age and wraps the three draw passes in one
 * pushed matrix and one GL state change. Angles and pulse phases live in this renderer, not in the
 * effect, so every effect it draws shares the same animation phase.
 */
package com.PelreRia.jutsu.Rasengan;

import com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler;
import com.PelreRia.jutsu.sistema.hand.IHandJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Renderer do efeito visual do Rasengan:
 *
 *   1. BLADES   — lâminas de vento azuis/brancas orbitando
 *                 5 lâminas em movimento constante
 *   2. RINGS    — anéis azuis emissivos rotacionando na superfície da esfera
 *   3. PANELS   — painéis quadrados azuis girando ao redor do núcleo branco
 *
 * Sem esferas grandes. Sem cubos grandes.
 */
@SideOnly(Side.CLIENT)
public class RasenganEffectRenderer implements HandJutsuRenderHandler.HandEffectRenderer
{
    // ── Painéis centrais ─────────────────────────────────────────────────────
    private static final int PANEL_COUNT = 20;

    // ── Anéis ────────────────────────────────────────────────────────────────
    private static final int   RING_COUNT  = 6;
    /**
     * Number of quads per ring; each one covers 360/16 = 22.5 degrees.
     */
    private static final int   RING_SEGS   = 16;
    private static final float SPHERE_R    = 0.18f;

    // ── Lâminas de vento ─────────────────────────────────────────────────────
    private static final int   BLADE_COUNT     = 5;
    /**
     * Number of quads per blade; each one spans 14.4 degrees of the 144-degree arc.
     */
    private static final int   BLADE_SEGS      = 10;
    private static final float BLADE_RADIUS    = 0.40f;
    /**
     * In radians; each blade runs from minus to plus this angle.
     */
    private static final float BLADE_HALF_ANGLE = 1.2566371f; // 72°, metade do arco

    /** Ângulo de inclinação de cada lâmina em graus (distribui verticalmente) */
    private static final float[] BLADE_TILT = { 0f, 22f, -22f, 44f, -44f };

    // ── Arrays por painel ────────────────────────────────────────────────────
    private final float[] panelAngle = new float[PANEL_COUNT];
    /**
     * Degrees added to each panel's angle per tickAnim() call. This array and PANEL_AXIS need
     * PANEL_COUNT entries each, or the loops run past their ends. The signs alternate, so
     * neighbouring panels spin in opposite directions.
     */
    private final float[] panelSpeed = {
         2.3f, -1.8f,  3.1f, -2.6f,  1.5f,
        -3.2f,  2.7f, -1.4f,  2.0f, -2.4f,
         3.5f, -1.2f,  2.5f, -3.6f,  1.7f,
        -2.8f,  2.9f, -1.9f,  3.3f, -2.2f,
    };
    // Eixo de rotação individual de cada painel (unit vectors aproximados)
    private static final float[][] PANEL_AXIS = {
        {1f,0f,0f},   {0f,1f,0f},   {0f,0f,1f},
        {0.707f,0.707f,0f}, {0.707f,0f,0.707f}, {0f,0.707f,0.707f},
        {0.707f,-0.707f,0f}, {-0.707f,0f,0.707f}, {0f,-0.707f,0.707f},
        {0.577f,0.577f,0.577f}, {-0.577f,0.577f,0.577f},
        {0.577f,-0.577f,0.577f}, {-0.577f,-0.577f,0.577f},
        {0.816f,0.408f,0.408f}, {-0.408f,0.816f,0.408f},
        {0.408f,0.408f,0.816f}, {-0.816f,0.408f,0.408f},
        {0.408f,-0.816f,0.408f}, {0.408f,0.408f,-0.816f},
        {0.333f,0.667f,0.667f},
    };

    // ── Arrays por anel ──────────────────────────────────────────────────────
    private final float[] ringAngle = new float[RING_COUNT];
    /**
     * Degrees added to each ring's angle per tickAnim() call; needs RING_COUNT entries.
     */
    private final float[] ringSpeed = { 1.2f, -0.9f, 1.6f, -1.3f, 1.0f, -1.7f };
    /**
     * Each row is a glRotatef angle in degrees followed by its x, y, z axis, giving each ring a
     * fixed tilt before it spins.
     */
    private static final float[][] RING_TILT = {
        {0f,0f,0f,1f},    {90f,1f,0f,0f},   {90f,0f,0f,1f},
        {45f,1f,0f,0f},   {45f,0f,0f,1f},   {60f,0.707f,0f,0.707f},
    };

    // ── Estado de animação ───────────────────────────────────────────────────
    private float bladeAngle = 0f;   // rotação base de todas as lâminas
    /**
     * Counter that drives the sine pulses of ring radius and panel size.
     */
    private float age        = 0f;

    // ─────────────────────────────────────────────────────────────────────────
    // tickAnim
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void tickAnim()
    {
        // One step per call, whatever partialTicks is, so all speeds are in degrees per call.
        age += 1f;
        for (int i = 0; i < PANEL_COUNT; i++)
        {
            // The remainder keeps angles within plus or minus 360; negative speeds give negative
            // angles because Java's % keeps the sign of the dividend.
            panelAngle[i] = (panelAngle[i] + panelSpeed[i]) % 360f;
        }
        for (int i = 0; i < RING_COUNT; i++)
        {
            ringAngle[i] = (ringAngle[i] + ringSpeed[i]) % 360f;
        }
        // All blades turn together at 3.5 degrees per call, a full turn roughly every 103 calls.
        bladeAngle = (bladeAngle + 3.5f) % 360f;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // render
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public void render(IHandJutsu effect, float partialTicks)
    {
        // Grow-in factor from the effect entity's tick count: 0 at tick 0, 0.5 at tick 3, capped
        // at 1 from tick 6 on; effect must be an Entity or the cast fails.
        float sc = Math.min(((Entity) effect).field_70173_aa / 6f, 1f);
        // At tick 0 nothing is drawn and no GL state is touched.
        if (sc <= 0f) return;

        Tessellator t = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive blending (source times alpha plus destination) makes overlapping layers
        // brighten instead of covering one another.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDepthMask(false);
        // With depth writes and the depth test off, the effect draws over whatever is already on
        // screen and does not hide geometry drawn later.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        drawWindBlades(t, sc);
        drawSphereRings(t, sc);
        drawCenterPanels(t, sc);

        // State is restored in reverse order and always ends with texturing and lighting enabled,
        // whatever they were before render().
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    // ── Glow suave (não usado em render) ─────────────────────────────────────

    private void drawGlow(Tessellator t, float sc)
    {
        float s = (0.42f + 0.06f * (float)Math.sin(age * 0.10f)) * sc;
        for (int i = 0; i < 3; i++)
        {
            GL11.glPushMatrix();
            GL11.glRotatef(i * 60f, 0f, 1f, 0f);
            t.func_78382_b();
            t.func_78369_a(0.25f, 0.65f, 1.0f, 0.13f);
            t.func_78377_a(-s, -s, 0); t.func_78377_a(s, -s, 0);
            t.func_78377_a(s,  s,  0); t.func_78377_a(-s, s,  0);
            t.func_78381_a();
            GL11.glPopMatrix();
        }
    }

    // ── Lâminas de vento ─────────────────────────────────────────────────────

    private void drawWindBlades(Tessellator t, float sc)
    {
        float radius = BLADE_RADIUS * sc;

        // Blade i sits at bladeAngle + 72i degrees around Y and is then tilted about X by
        // BLADE_TILT[i]; with bladeAngle 0, blade 3 is at 216 degrees, tilted 44 degrees.
        for (int i = 0; i < BLADE_COUNT; i++)
        {
            GL11.glPushMatrix();
            // Rotação base, lâminas distribuídas igualmente
            GL11.glRotatef(bladeAngle + i * (360f / BLADE_COUNT), 0f, 1f, 0f);
            // Inclinação vertical de cada lâmina
            GL11.glRotatef(BLADE_TILT[i], 1f, 0f, 0f);
            // Each blade gets its own pushed matrix, so its rotations do not build up across
            // blades.
            drawArcBlade(t, radius, sc);
            GL11.glPopMatrix();
        }
    }

    /**
     * Desenha uma lâmina em arco (fatia de anel achatado).
     * Duas camadas: externa (azul brilhante) e interna mais fina (azul/branco).
     * Perfil de largura parabólico: finíssima nas pontas, grossa no centro.
     */
    private void drawArcBlade(Tessellator t, float radius, float sc)
    {
        float maxThick = 0.048f * sc; // espessura máxima no centro

        for (int s = 0; s < BLADE_SEGS; s++)
        {
            // Maps s/10 onto the range from -72 to +72 degrees; segment s covers a0 to a1.
            float a0 = -BLADE_HALF_ANGLE + (s       / (float)BLADE_SEGS) * (2f * BLADE_HALF_ANGLE);
            float a1 = -BLADE_HALF_ANGLE + ((s + 1) / (float)BLADE_SEGS) * (2f * BLADE_HALF_ANGLE);

            // Sine for x and cosine for z put the middle of the arc on +Z, at distance radius.
            float x0 = radius * (float)Math.sin(a0);
            float z0 = radius * (float)Math.cos(a0);
            float x1 = radius * (float)Math.sin(a1);
            float z1 = radius * (float)Math.cos(a1);

            // Espessura parabólica
            float th0 = maxThick * 4f * (s       / (float)BLADE_SEGS) * (1f - s       / (float)BLADE_SEGS);
            // 4x(1-x) is 0 at both ends and 1 at x = 0.5, so the blade is zero-thick at the tips
            // and maxThick at s = 5; for example x = 0.2 gives 0.64 of maxThick.
            float th1 = maxThick * 4f * ((s + 1) / (float)BLADE_SEGS) * (1f - (s + 1) / (float)BLADE_SEGS);

            float mid   = (s + 0.5f) / BLADE_SEGS;
            // Evaluated at each segment's midpoint: 0.156 for the end segments (mid 0.05) and
            // 0.812 for the two central ones (mid 0.45 and 0.55).
            float alpha = 3.28f * mid * (1f - mid); // maior perto do centro

            // Camada externa — azul brilhante
            t.func_78382_b();
            t.func_78369_a(0.12f, 0.68f, 1.0f, alpha);
            // Each quad is a vertical strip from -th to +th at both ends of the segment, so the
            // blade tapers with the thickness profile.
            t.func_78377_a(x0, -th0, z0); t.func_78377_a(x0, th0, z0);
            t.func_78377_a(x1, th1,  z1); t.func_78377_a(x1, -th1,z1);
            t.func_78381_a();

            // Camada interna — branco/azul claro (mais fina e transparente)
            t.func_78382_b();
            t.func_78369_a(0.65f, 0.92f, 1.0f, alpha * 0.85f);
            // The inner layer uses 35% of the thickness and 85% of the alpha and is laid over the
            // outer strip.
            t.func_78377_a(x0, -th0*0.35f, z0); t.func_78377_a(x0, th0*0.35f, z0);
            t.func_78377_a(x1, th1*0.35f,  z1); t.func_78377_a(x1, -th1*0.35f,z1);
            t.func_78381_a();
        }
    }

    // ── Anéis que pulsam ─────────────────────────────────────────────────────

    private void drawSphereRings(Tessellator t, float sc)
    {
        // The radius pulses by 8%: with sc = 1 it swings between 0.1656 and 0.1944 as age
        // advances.
        float r     = SPHERE_R * (1f + 0.08f * (float)Math.sin(age * 0.18f)) * sc;
        float thick = 0.010f * sc;

        for (int i = 0; i < RING_COUNT; i++)
        {
            GL11.glPushMatrix();
            // Fixed tilt first, then the spin about the tilted Y axis, so each ring turns within
            // its own plane.
            GL11.glRotatef(RING_TILT[i][0], RING_TILT[i][1], RING_TILT[i][2], RING_TILT[i][3]);
            GL11.glRotatef(ringAngle[i], 0f, 1f, 0f);
            drawRing(t, r, thick, 0.45f, 0.85f, 1.0f, 0.80f);
            GL11.glPopMatrix();
        }
    }

    private void drawRing(Tessellator t, float radius, float thick,
                           float cr, float cg, float cb, float ca)
    {
        for (int s = 0; s < RING_SEGS; s++)
        {
            // The ring lies in the XZ plane; each quad is a strip 2 * thick high between two
            // consecutive points, so together they form a short cylindrical band.
            double a0 = s       * 2.0 * Math.PI / RING_SEGS;
            double a1 = (s + 1) * 2.0 * Math.PI / RING_SEGS;
            float x0 = radius * (float)Math.cos(a0), z0 = radius * (float)Math.sin(a0);
            float x1 = radius * (float)Math.cos(a1), z1 = radius * (float)Math.sin(a1);
            t.func_78382_b();
            t.func_78369_a(cr, cg, cb, ca);
            t.func_78377_a(x0, -thick, z0); t.func_78377_a(x0, thick, z0);
            t.func_78377_a(x1, thick,  z1); t.func_78377_a(x1, -thick,z1);
            t.func_78381_a();
        }
    }

    // ── Painéis do núcleo ─────────────────────────────────────────────────────

    private void drawCenterPanels(Tessellator t, float sc)
    {
        // Painéis azuis finos na esfera azul
        float s = 0.055f * (1f + 0.10f * (float)Math.sin(age * 0.20f)) * sc;

        // Panel half-size s pulses by 10% around 0.055 times sc.
        for (int i = 0; i < PANEL_COUNT; i++)
        {
            GL11.glPushMatrix();
            // Each panel spins about its own PANEL_AXIS vector; glRotatef normalises the axis, so
            // the approximate unit vectors are enough.
            GL11.glRotatef(panelAngle[i], PANEL_AXIS[i][0], PANEL_AXIS[i][1], PANEL_AXIS[i][2]);

            // Painel azul claro
            t.func_78382_b();
            t.func_78369_a(0.5f, 0.88f, 1.0f, 0.78f);
            // Each panel is two perpendicular squares, one in the XY plane and one in the XZ
            // plane.
            t.func_78377_a(-s, -s, 0); t.func_78377_a(s, -s, 0);
            t.func_78377_a(s,  s,  0); t.func_78377_a(-s, s, 0);
            t.func_78381_a();
            t.func_78382_b();
            t.func_78369_a(0.5f, 0.88f, 1.0f, 0.78f);
            t.func_78377_a(-s,0,-s); t.func_78377_a(s,0,-s);
            t.func_78377_a(s, 0, s); t.func_78377_a(-s,0,s);
            t.func_78381_a();

            GL11.glPopMatrix();
        }

        // Núcleo branco brilhante no centro
        float c = 0.040f * sc;
        // The core is three unrotated squares in the XY, XZ and YZ planes with half-size 0.04
        // times sc, drawn after the panels.
        t.func_78382_b();
        t.func_78369_a(1f, 1f, 1f, 0.98f);
        t.func_78377_a(-c, -c, 0); t.func_78377_a(c, -c, 0);
        t.func_78377_a(c,  c,  0); t.func_78377_a(-c, c, 0);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1f, 1f, 1f, 0.98f);
        t.func_78377_a(-c, 0, -c); t.func_78377_a(c, 0, -c);
        t.func_78377_a(c,  0,  c); t.func_78377_a(-c, 0, c);
        t.func_78381_a();
        t.func_78382_b();
        t.func_78369_a(1f, 1f, 1f, 0.98f);
        t.func_78377_a(0, -c, -c); t.func_78377_a(0, c, -c);
        t.func_78377_a(0,  c,  c); t.func_78377_a(0,-c, c);
        t.func_78381_a();
    }
}
