/*
 * Draws the Chidori hand effect using GL11 state and Tessellator quads. tickAnim advances the
 * panel angles and rerolls a random tilt and a seed for every arm and spark. render reads that
 * shared state to draw, in order, the rotating panels with their white core, then the lightning
 * arms, then the sparks. Arms and sparks both go through drawArm, which rebuilds its zigzag from
 * the stored seed, so the shapes change only when tickAnim runs, not on every frame. All sizes are
 * scaled by a factor that grows with the effect entity's field_70173_aa.
 */
package com.PelreRia.jutsu.Chidori;

import com.PelreRia.jutsu.sistema.hand.HandJutsuRenderHandler;
import com.PelreRia.jutsu.sistema.hand.IHandJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Renderer do efeito Chidori. Usa apenas GL11 + Tessellator.
 *
 * Composição:
 *   1. Painéis centrais girando em eixos distintos + núcleo branco.
 *   2. Braços de relâmpago distribuídos numa esfera (ziguezague aleatório).
 *   3. Faíscas curtas e claras.
 */
@SideOnly(Side.CLIENT)
public class ChidoriEffectRenderer implements HandJutsuRenderHandler.HandEffectRenderer {

	/**
	 * ARM_COUNT sizes the arm arrays and the sphere direction tables. SEGMENTS is the zigzag count
	 * for arms only, since sparks pass 4. Both lengths are totals before scaling by sc.
	 */
	private static final int   ARM_COUNT   = 12;
	private static final int   SPARK_COUNT = 8;
	private static final int   SEGMENTS    = 8;
	private static final float ARM_LEN     = 0.65f;
	private static final float SPARK_LEN   = 0.28f;

	// ─── Painéis centrais ──────────────────────────────────────────────────
	private static final int PANEL_COUNT = 8;
	/**
	 * Accumulated rotation in degrees for each panel, kept inside (-360, 360) by %, which keeps
	 * the sign, so panels with negative speed carry negative angles.
	 */
	private final float[] panelAngle = new float[PANEL_COUNT];
	/**
	 * Degrees added per tick; entry i pairs with PANEL_AXIS[i], so both arrays need PANEL_COUNT
	 * entries.
	 */
	private final float[] panelSpeed = {2.1f, -1.7f, 3.3f, -2.5f, 1.4f, -3.0f, 2.8f, -1.3f};
	/**
	 * Axes are near-unit vectors: the three coordinate axes, three face diagonals (0.707) and two
	 * body diagonals (0.577).
	 */
	private static final float[][] PANEL_AXIS = new float[][]{
		{1f, 0f, 0f},
		{0f, 1f, 0f},
		{0f, 0f, 1f},
		{0.707f, 0.707f, 0f},
		{0.707f, 0f, 0.707f},
		{0f, 0.707f, 0.707f},
		{0.577f, 0.577f, 0.577f},
		{-0.577f, 0.577f, 0.577f},
	};

	// ─── Estado aleatório dos braços e faíscas (renovado a cada tick) ──────
	private final float[][] armRot   = new float[ARM_COUNT][3];
	/**
	 * A stored seed lets drawArm rebuild the same zigzag on every frame between two ticks.
	 */
	private final long[]    armSeeds = new long[ARM_COUNT];
	private final float[][] spkRot   = new float[SPARK_COUNT][3];
	private final long[]    spkSeeds = new long[SPARK_COUNT];

	/**
	 * Only ever incremented, once per tickAnim; drives the sine pulse in drawCenterPanels.
	 */
	private float age = 0f;

	// Direções dos braços distribuídas numa esfera (espiral de Fibonacci), em graus.
	private static final double[] ARM_PHI   = new double[ARM_COUNT];
	private static final double[] ARM_THETA = new double[ARM_COUNT];

	static {
		// Fibonacci sphere. The polar angle acos(1 - 2(i+0.5)/12) spreads heights evenly: i=0
		// gives acos(0.9167) ≈ 23.6° and i=11 gives ≈ 156.4°. The azimuth steps by π(1+√5) rad ≈
		// 582.5° per arm, which is 222.5° mod 360. The values are not reduced mod 360, which
		// glRotated accepts.
		for (int i = 0; i < ARM_COUNT; i++) {
			ARM_PHI[i]   = Math.toDegrees(Math.acos(1.0 - 2.0 * (i + 0.5) / ARM_COUNT));
			ARM_THETA[i] = Math.toDegrees(Math.PI * (1.0 + Math.sqrt(5.0)) * i);
		}
	}

	/**
	 * Called once per tick. It builds a fresh unseeded Random each time, so every tick gives new
	 * arm and spark layouts. Entry [0] is an angle in [0, 360) and [1], [2] are axis components in
	 * [-1, 1).
	 */
	@Override
	public void tickAnim() {
		age += 1f;
		for (int i = 0; i < PANEL_COUNT; i++) {
			panelAngle[i] = (panelAngle[i] + panelSpeed[i]) % 360f;
		}
		Random rng = new Random();
		for (int i = 0; i < ARM_COUNT; i++) {
			armRot[i][0] = rng.nextFloat() * 360f;
			armRot[i][1] = rng.nextFloat() * 2f - 1f;
			armRot[i][2] = rng.nextFloat() * 2f - 1f;
			armSeeds[i]  = rng.nextLong();
		}
		for (int i = 0; i < SPARK_COUNT; i++) {
			spkRot[i][0] = rng.nextFloat() * 360f;
			spkRot[i][1] = rng.nextFloat() * 2f - 1f;
			spkRot[i][2] = rng.nextFloat() * 2f - 1f;
			spkSeeds[i]  = rng.nextLong();
		}
	}

	/**
	 * The cast assumes effect is an Entity. sc = min(field_70173_aa / 6, 1): 0 at 0, 0.5 at 3, and
	 * full size from 6 on. At 0 nothing is drawn.
	 */
	@Override
	public void render(IHandJutsu effect, float partialTicks) {
		float sc = Math.min(((Entity) effect).field_70173_aa / 6f, 1f);
		if (sc <= 0f) return;

		Tessellator t = Tessellator.field_78398_a;

		GL11.glPushMatrix();
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_BLEND);
			// GL_ONE blending is additive, so overlapping panels and arms add their colours and
			// brighten. Depth writes and depth testing are off, so the translucent quads neither
			// hide each other nor get hidden by the world.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			GL11.glDepthMask(false);
			GL11.glDisable(GL11.GL_DEPTH_TEST);

			// The panels and core go down first, and the arms and sparks are blended over them.
			drawCenterPanels(t, sc);
			drawLightning(t, sc);
			drawSparks(t, sc);

			// Sets fixed states (depth, texture and lighting on, blend off) rather than saving and
			// restoring the previous ones.
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		GL11.glPopMatrix();
	}

	// ─────────────────────────────────────────────────────────────────────
	// 1. Painéis centrais + núcleo
	// ─────────────────────────────────────────────────────────────────────
	private void drawCenterPanels(Tessellator t, float sc) {
		// pulse swings between 0.88 and 1.12 with a period of 2π/0.22 ≈ 28.6 ticks. s is the half
		// side, so a full-size panel is 0.14 wide at peak 0.157.
		float pulse = 1f + 0.12f * (float) Math.sin(age * 0.22f);
		float s = 0.07f * sc * pulse;
		for (int i = 0; i < PANEL_COUNT; i++) {
			GL11.glPushMatrix();
			GL11.glRotatef(panelAngle[i], PANEL_AXIS[i][0], PANEL_AXIS[i][1], PANEL_AXIS[i][2]);
			// Panels 0, 3 and 6 are near-opaque white; the other five are a lighter blue.
			boolean isWhite = i % 3 == 0;
			float cr = isWhite ? 1f : 0.45f;
			float cg = isWhite ? 1f : 0.72f;
			float cb = 1f;
			float ca = isWhite ? 0.92f : 0.82f;
			// Each panel is two crossed quads, in the XY plane and the XZ plane, so it stays
			// visible edge-on; both turn with the same rotation.
			t.func_78382_b();
			t.func_78369_a(cr, cg, cb, ca);
			t.func_78377_a(-s, -s, 0.0);
			t.func_78377_a(s, -s, 0.0);
			t.func_78377_a(s, s, 0.0);
			t.func_78377_a(-s, s, 0.0);
			t.func_78381_a();
			t.func_78382_b();
			t.func_78369_a(cr, cg, cb, ca);
			t.func_78377_a(-s, 0.0, -s);
			t.func_78377_a(s, 0.0, -s);
			t.func_78377_a(s, 0.0, s);
			t.func_78377_a(-s, 0.0, s);
			t.func_78381_a();
			GL11.glPopMatrix();
		}

		// Núcleo branco (três planos ortogonais)
		float sc2 = 0.035f * sc;
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, 0.98f);
		t.func_78377_a(-sc2, -sc2, 0.0);
		t.func_78377_a(sc2, -sc2, 0.0);
		t.func_78377_a(sc2, sc2, 0.0);
		t.func_78377_a(-sc2, sc2, 0.0);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, 0.98f);
		t.func_78377_a(-sc2, 0.0, -sc2);
		t.func_78377_a(sc2, 0.0, -sc2);
		t.func_78377_a(sc2, 0.0, sc2);
		t.func_78377_a(-sc2, 0.0, sc2);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, 0.98f);
		t.func_78377_a(0.0, -sc2, -sc2);
		t.func_78377_a(0.0, sc2, -sc2);
		t.func_78377_a(0.0, sc2, sc2);
		t.func_78377_a(0.0, -sc2, sc2);
		t.func_78381_a();
	}

	// ─────────────────────────────────────────────────────────────────────
	// 2. Braços de relâmpago
	// ─────────────────────────────────────────────────────────────────────
	private void drawLightning(Tessellator t, float sc) {
		// Rotating about Y by theta, then about X by phi, points each arm's +Y to its sphere
		// direction. The third rotation adds up to 72° (360 × 0.2) of jitter about a random axis
		// in the XY plane.
		for (int i = 0; i < ARM_COUNT; i++) {
			GL11.glPushMatrix();
			GL11.glRotated(ARM_THETA[i], 0.0, 1.0, 0.0);
			GL11.glRotated(ARM_PHI[i], 1.0, 0.0, 0.0);
			GL11.glRotatef(armRot[i][0] * 0.2f, armRot[i][1], armRot[i][2], 0f);
			drawArm(t, armSeeds[i], ARM_LEN, SEGMENTS, 0.03f, sc, false);
			GL11.glPopMatrix();
		}
	}

	// ─────────────────────────────────────────────────────────────────────
	// 3. Faíscas
	// ─────────────────────────────────────────────────────────────────────
	private void drawSparks(Tessellator t, float sc) {
		for (int i = 0; i < SPARK_COUNT; i++) {
			GL11.glPushMatrix();
			// Base angles step 45° from 22.5° (22.5, 67.5, … 337.5) about the (1,1,0) axis, plus
			// up to 126° (360 × 0.35) of per-tick jitter.
			GL11.glRotated(i * 45.0 + 22.5, 1.0, 1.0, 0.0);
			GL11.glRotatef(spkRot[i][0] * 0.35f, spkRot[i][1], spkRot[i][2], 1f);
			drawArm(t, spkSeeds[i], SPARK_LEN, 4, 0.016f, sc, true);
			GL11.glPopMatrix();
		}
	}

	/** Desenha um braço em ziguezague ao longo de +Y, mais transparente na ponta. */
	private void drawArm(Tessellator t, long seed, float totalLen, int segs, float thick, float sc, boolean isSpark) {
		// Path points start at x = z = 0 and each step drifts by up to ±WANDER·sc on x and z while
		// y climbs evenly. For an arm at sc = 1 a segment is 0.65 / 8 = 0.08125 long, so the tip
		// reaches y = 0.65.
		float WANDER  = 0.065f;
		float SEG_LEN = totalLen / segs * sc;
		Random rand = new Random(seed);
		double[] px = new double[segs + 1];
		double[] pz = new double[segs + 1];
		for (int s = 1; s <= segs; s++) {
			px[s] = px[s - 1] + (rand.nextFloat() * 2f - 1f) * WANDER * sc;
			pz[s] = pz[s - 1] + (rand.nextFloat() * 2f - 1f) * WANDER * sc;
		}
		float th = thick * sc;
		// fade drops linearly along the arm; for 8 segments the alpha factor runs from 1 on the
		// first segment down to 0.125 on the last.
		for (int s = 0; s < segs; s++) {
			float y0 = s * SEG_LEN;
			float y1 = (s + 1) * SEG_LEN;
			float fade = 1f - (float) s / segs;
			double x0 = px[s];
			double z0 = pz[s];
			double x1 = px[s + 1];
			double z1 = pz[s + 1];
			float ra, ga, ba, aa;
			if (isSpark) {
				ra = 0.82f;
				ga = 0.93f;
				ba = 1f;
				aa = 0.78f * fade;
			} else {
				ra = 0.25f;
				ga = 0.58f;
				ba = 1f;
				aa = 0.75f * fade;
			}
			// Two crossed ribbons, one widened on x and one on z, keep each segment visible from
			// every side.
			t.func_78382_b();
			t.func_78369_a(ra, ga, ba, aa);
			t.func_78377_a(x0 - th, y0, z0);
			t.func_78377_a(x0 + th, y0, z0);
			t.func_78377_a(x1 + th, y1, z1);
			t.func_78377_a(x1 - th, y1, z1);
			t.func_78381_a();
			t.func_78382_b();
			t.func_78369_a(ra, ga, ba, aa);
			t.func_78377_a(x0, y0, z0 - th);
			t.func_78377_a(x0, y0, z0 + th);
			t.func_78377_a(x1, y1, z1 + th);
			t.func_78377_a(x1, y1, z1 - th);
			t.func_78381_a();

			// Fio interno brilhante
			float th2 = th * 0.38f;
			t.func_78382_b();
			t.func_78369_a(0.88f, 0.96f, 1f, 0.95f * fade);
			t.func_78377_a(x0 - th2, y0, z0);
			t.func_78377_a(x0 + th2, y0, z0);
			t.func_78377_a(x1 + th2, y1, z1);
			t.func_78377_a(x1 - th2, y1, z1);
			t.func_78381_a();
		}
	}
}
