package com.PelreRia.jutsu.sistema.render;

import com.PelreRia.jutsu.sistema.IBreathJutsu;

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
 * Renderer compartido de los soplos elementales de Crow.
 *
 * Cada soplo difiere sólo en su paleta de colores ({@link #ramp()}) y algunos
 * ajustes de geometría; la técnica es la misma: un efecto volumétrico de llama
 * con cuerpo de fuego denso, oleadas de calor/humo ondulando, chispas y
 * estelas internas para lectura direccional, todo soportado por una textura
 * procedural de PUFFS DE FUEGO VAPOREADOS propios (ruido de valor fBm por
 * frame, con bordes abiertos).
 *
 * Con blending ADITIVO: donde se superponen los puffs quedan más luminosos.
 * Se lee en el {@link #ramp()} de cada hijo: índice 0 = extremo frío (humo),
 * último índice = núcleo caliente.
 */
@SideOnly(Side.CLIENT)
public abstract class ElementalBreathRender extends Render {

    // ===== Paleta: [t de 0=frío/extremo a 1=núcleo caliente][r,g,b] 0..1 =====

    protected abstract float[][] ramp();

    // ====================== Tunables de geometría ===========================

    protected float mouthYOffset() { return 1.42f; }
    /**
     * Maximum flame length in blocks. A block hit can shorten it.
     */
    protected float fireLen()      { return 11.0f; }
    protected float coneR()        { return 3.4f; }
    protected float conePow()      { return 0.82f; }   // crece rápido (get-go amplio)
    /**
     * Vertical lift per block of distance, added to smoke, body and embers.
     */
    protected float drift()        { return 0.0f; }    // empuje vertical (humo rampando)
    protected float swirl()        { return 0.55f; }
    /**
     * 0 skips the streak pass entirely.
     */
    protected float streakStrength(){ return 1.0f; }
    protected float opacity()      { return 1.0f; }

    // ===== Atlas procedural de sprites de fuego vaporeado ====================

    private static final int   ATLAS = 256;

    // ====== Atlas 4x4 de volutas de humo procedurales (16 frames) ============
    private static final int   GRID  = 4;
    private static final int   FRAMES= 16;                 // GRID*GRID
    private static final float CELL  = 1.0f / GRID;        // tamaño de celda en UV
    /**
     * Half a texel inset, so linear filtering never samples the next cell.
     */
    private static final float INSET = 0.5f / ATLAS;       // margen anti-bleed

    private static DynamicTexture  flameTex;
    private static ResourceLocation flameLoc;

    protected String texName() { return "crow_breath_flame"; }

    // buffers reutilizados por frame
    private final float[] forward = new float[3];
    private final float[] jright  = new float[3];
    private final float[] jup     = new float[3];
    private final float[] bR      = new float[3];
    private final float[] bU      = new float[3];
    private final float[] col     = new float[3];

    /**
     * A shadow size of 0, so no shadow is drawn under the effect.
     */
    public ElementalBreathRender() { this.field_76989_e = 0.00f; }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) { return null; }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z,
                             float yaw, float partialTick) {
        // Only IBreathJutsu entities with a live shooter are drawn, because the geometry is
        // anchored to the shooter's look direction.
        if (!(entity instanceof IBreathJutsu)) return;
        EntityLivingBase shooter = ((IBreathJutsu) entity).getShooter();
        if (shooter == null || shooter.field_70128_L) return;

        // Grows from 0 to full size over the first 6 ticks. On tick 0, sc is 0 and nothing is
        // drawn.
        float sc = Math.min(entity.field_70173_aa / 6.0f, 1.0f);
        if (sc <= 0f) return;

        float age = entity.field_70173_aa + partialTick;

        // Eje de mirada continuo (render-tick).
        float interpYaw   = shooter.field_70126_B + (shooter.field_70177_z - shooter.field_70126_B) * partialTick;
        float interpPitch = shooter.field_70127_C + (shooter.field_70125_A - shooter.field_70127_C) * partialTick;
        double yawR = Math.toRadians(interpYaw);
        double pitR = Math.toRadians(interpPitch);
        forward[0] = (float) (-Math.sin(yawR) * Math.cos(pitR));
        forward[1] = (float) (-Math.sin(pitR));
        forward[2] = (float) ( Math.cos(yawR) * Math.cos(pitR));

        // Base ortonormal {jright, jup}.
        float rx = -forward[2], ry = 0f, rz = forward[0];
        float rl = (float) Math.sqrt(rx * rx + ry * ry + rz * rz);
        if (rl < 1e-4f) { rx = 1; ry = 0; rz = 0; rl = 1; }
        jright[0] = rx / rl; jright[1] = ry / rl; jright[2] = rz / rl;
        // up = right × forward. Both inputs are unit length and perpendicular, so no
        // renormalisation is needed.
        jup[0] = jright[1] * forward[2] - jright[2] * forward[1];
        jup[1] = jright[2] * forward[0] - jright[0] * forward[2];
        jup[2] = jright[0] * forward[1] - jright[1] * forward[0];

        // Base de cámara para billboard de los puffs.
        double camYaw = Math.toRadians(RenderManager.field_78727_a.field_78735_i);
        double camPit = Math.toRadians(RenderManager.field_78727_a.field_78732_j);
        float cYaw = (float) Math.cos(camYaw), sYaw = (float) Math.sin(camYaw);
        float cPit = (float) Math.cos(camPit), sPit = (float) Math.sin(camPit);
        bR[0] = cYaw;            bR[1] = 0f;          bR[2] = sYaw;
        // Derived from the render manager's view yaw and pitch, so puffs face the camera rather
        // than the shooter.
        bU[0] = -sYaw * sPit;    bU[1] = cPit;        bU[2] = cYaw * sPit;

        // Parpadeo sutil de amplitud.
        float flick = 0.90f + 0.10f * (float) Math.sin(age * 0.5f);

        // ---- Límite de impacto contra bloques (cast a ojos-mirada). --------
        float eyeY = (float) (shooter.field_70163_u + shooter.func_70047_e());
        Vec3 eyePos = Vec3.func_72443_a(shooter.field_70165_t, eyeY, shooter.field_70161_v);
        float len = fireLen();
        Vec3 endPos = Vec3.func_72443_a(
                shooter.field_70165_t + forward[0] * len,
                eyeY + forward[1] * len,
                shooter.field_70161_v + forward[2] * len);
        // The flame is cut short where the eye ray hits a block, never lengthened, and floored at
        // 0.5 so it never disappears entirely.
        float fireLenActual = len;
        MovingObjectPosition hit = entity.field_70170_p.func_72933_a(eyePos, endPos);
        if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            float hx = (float) (hit.field_72307_f.field_72450_a - shooter.field_70165_t);
            float hy = (float) (hit.field_72307_f.field_72448_b - eyeY);
            float hz = (float) (hit.field_72307_f.field_72449_c - shooter.field_70161_v);
            fireLenActual = (float) Math.sqrt(hx * hx + hy * hy + hz * hz);
            if (fireLenActual < 0.5f) fireLenActual = 0.5f;
        }

        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y + mouthYOffset(), (float) z);

        // Blending aditivo.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        // Depth writes are off so overlapping translucent puffs do not hide each other. Depth
        // testing stays on, so walls still hide the flame.
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        bindFlameTexture();

        Tessellator t = Tessellator.field_78398_a;
        // Every builder appends to a single quad batch, so only this texture and blend state are
        // in effect until the draw.
        t.func_78382_b();

        buildSmoke (t, sc, age, flick, fireLenActual); // humo amplio atrás
        buildBody  (t, sc, age, flick, fireLenActual); // cuerpo de fuego denso
        buildJet   (t, sc, age, flick, fireLenActual); // jet de proyección hacia adelante
        if (streakStrength() > 0f)
            buildStreaks(t, sc, age, flick, fireLenActual); // estelas internas
        buildEmbers(t, sc, age, flick, fireLenActual); // chispas

        t.func_78381_a();

        // Restores the state changed above, so entities drawn after this one are not affected. The
        // texture stays enabled.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    // ============================================================ builders ==

    /** Radio del cono de la llama a fracción {@code frac} de su profundidad. */
    private float coneRadius(float frac) {
        // The radius starts at 0.14 at the mouth and reaches coneR() at the far end. A conePow
        // below 1 widens the cone early; with the default 0.82, frac=0.5 already gives about 57%
        // of the way to full radius.
        return lerp(0.14f, coneR(), (float) Math.pow(frac, conePow()));
    }

    /** Cuerpo: puffs de fuego colocados empaquetados a lo largo del cono
     *  arremolinado y ondulando, con caída de alfa al borde. Denso para que se
     *  lean como volutas discretas con bordes abiertos. */
    private void buildBody(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 130;
        float sw = swirl(), dr = drift(), op = opacity();
        for (int i = 0; i < N; i++) {
            float u1 = rnd(i, 1), u2 = rnd(i, 2), u3 = rnd(i, 3), u4 = rnd(i, 4);

            // An exponent below 1 pushes samples toward larger f. The sqrt(u2) on the radius gives
            // an even spread over the disc's area.
            float f = (float) Math.pow(u1, 0.72f);            // concentrado cerca del núcleo
            float d = f * fireLen;
            float cr = coneRadius(f);
            float rad = cr * (float) Math.sqrt(u2);           // repleno radial
            float ang = u3 * 6.2832f + age * sw + f * 2.0f;   // arremolino creciente
            // ondulación: cada puff oscila a través del flujo
            float roll = 0.30f * (float) Math.sin(age * 0.2f + f * 7.0f + i * 0.7f);
            float lx = rad * (float) Math.cos(ang) + roll;
            float ly = rad * (float) Math.sin(ang) + roll * 0.6f + dr * d; // roll + rampado de humo
            // Jitter along the axis, clamped so puffs never go past the block hit.
            float dd = clamp(d + 0.4f * (float) Math.sin(age * 0.3f + i), 0f, fireLen);

            // The 0.001 avoids dividing by zero when the radius is 0.
            float radial = rad / (cr + 0.001f);               // 0 núcleo .. ~1 borde
            float heat = clamp((1.0f - radial) * 0.85f + (1.0f - f) * 0.35f
                    + 0.12f * (float) Math.sin(age * 0.4f + i) - f * 0.10f, 0f, 1f);
            heatColor(heat);

            float size = lerp(0.7f, 3.0f, f) * (0.8f + 0.45f * u4);
            // caída suave de alfa al borde y a lo largo de la llama
            float a = (0.20f + 0.14f * (1.0f - radial)) * (1.0f - f * 0.40f) * sc * flick * op;

            int frame = frameOf(age, 0.55f, u4);
            float spin = u4 * 360f + age * 0.4f;
            addPuff(t,
                    forward[0] * dd + jright[0] * lx + jup[0] * ly,
                    forward[1] * dd + jright[1] * lx + jup[1] * ly,
                    forward[2] * dd + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, u3 < 0.5f, col[0], col[1], col[2], a);
        }
    }

    /** Jet de proyección: columna concentrada hacia adelante con puffs densos y
     *  brillantes que le dan peso de "proyectil" a la corriente. */
    private void buildJet(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 22;
        float op = opacity();
        for (int i = 0; i < N; i++) {
            float f = (i + rnd(i, 21) * 0.4f) / N;
            // The jet covers only the first 42% of the flame's length.
            float d = f * fireLen * 0.42f;
            float beamR = lerp(0.05f, 0.55f, f * f);          // núcleo muy estrecho
            float ang = rnd(i, 22) * 6.2832f + age * 0.4f;
            float rad = beamR * rnd(i, 23);
            float lx = rad * (float) Math.cos(ang), ly = rad * (float) Math.sin(ang);

            heatColor(1.0f);                                  // pleno/caliente
            float size = lerp(0.40f, 1.15f, f) * (0.9f + 0.2f * rnd(i, 24));
            float a = 0.55f * (1.0f - f * 0.5f) * sc * flick * op;

            int frame = frameOf(age, 0.80f, rnd(i, 26));
            float spin = rnd(i, 25) * 360f + age * 1.2f;
            addPuff(t,
                    forward[0] * d + jright[0] * lx + jup[0] * ly,
                    forward[1] * d + jright[1] * lx + jup[1] * ly,
                    forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, (i % 2 == 0), col[0], col[1], col[2], a);
        }
    }

    /** Capa de humo extenso: puffs grandes, oscuros y tenues que se extienden
     *  por la parte lejana del cono y suben con {@link #drift()}. */
    private void buildSmoke(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 46;
        float dr = drift(), op = opacity();
        for (int i = 0; i < N; i++) {
            float u1 = rnd(i, 31), u2 = rnd(i, 32), u3 = rnd(i, 33);
            float f = lerp(0.25f, 1f, u1);
            float d = f * fireLen;
            float cr = coneRadius(f);
            float rad = cr * (0.7f + 0.5f * u2);
            float ang = u3 * 6.2832f + age * 0.4f + f * 1.5f;
            float lx = rad * (float) Math.cos(ang);
            float ly = rad * (float) Math.sin(ang) + dr * d * 1.3f;

            float heat = clamp(0.10f + 0.18f * u2 + 0.05f * (float) Math.sin(age * 0.3f + i), 0f, 1f);
            heatColor(heat);

            float size = lerp(1.8f, 4.0f, f) * (0.8f + 0.4f * u3);
            float a = 0.10f * (1.0f - f * 0.3f) * sc * flick * op;

            int frame = frameOf(age, 0.30f, u1);
            float spin = u1 * 360f + age * 0.25f;
            // aditiva: se nota como nube tenue superpuesta (sin absorción real)
            addPuff(t,
                    forward[0] * d + jright[0] * lx + jup[0] * ly,
                    forward[1] * d + jright[1] * lx + jup[1] * ly,
                    forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, u2 < 0.5f, col[0], col[1], col[2], a);
        }
    }

    /** Estelas internas: destellos alargados que fluyen del núcleo al extremo a
     *  lo largo de una conicidad por partícula. Intercalan la lectura direccional
     *  dentro del cuerpo aditivo. */
    private void buildStreaks(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 32;
        float str = streakStrength();
        for (int i = 0; i < N; i++) {
            float speed = 0.9f + 1.4f * rnd(i, 41);
            // Progress along the streak's path loops over [0,1). With speed 1 a loop lasts 50
            // ticks. The rnd offset desynchronises the particles.
            float prog = (age * 0.020f * speed + rnd(i, 42)) % 1f;
            float ang = rnd(i, 43) * 6.2832f;
            float spreadR = coneRadius(0.5f) * (0.3f + 0.9f * rnd(i, 44));
            float baseD = clamp(lerp(0.25f, 0.9f, prog) * fireLen, 0f, fireLen);
            float rad = spreadR * prog;
            float lx = rad * (float) Math.cos(ang), ly = rad * (float) Math.sin(ang);
            float length = lerp(0.6f, 2.4f, rnd(i, 45)) * (0.5f + prog);

            float fx = forward[0] * baseD + jright[0] * lx + jup[0] * ly;
            float fy = forward[1] * baseD + jright[1] * lx + jup[1] * ly;
            float fz = forward[2] * baseD + jright[2] * lx + jup[2] * ly;

            // dirección: mayormente hacia adelante con inclinación radial
            float outx = jright[0] * (float) Math.cos(ang) + jup[0] * (float) Math.sin(ang);
            float outy = jright[1] * (float) Math.cos(ang) + jup[1] * (float) Math.sin(ang);
            float outz = jright[2] * (float) Math.cos(ang) + jup[2] * (float) Math.sin(ang);
            float dirx = forward[0] * 1.3f + outx * 0.5f;
            float diry = forward[1] * 1.3f + outy * 0.5f;
            float dirz = forward[2] * 1.3f + outz * 0.5f;
            float dl = (float) Math.sqrt(dirx * dirx + diry * diry + dirz * dirz);
            // dl cannot be 0: forward has length 1, the radial term is at most 0.5, and both are
            // perpendicular to forward.
            dirx /= dl; diry /= dl; dirz /= dl;

            float tx = fx + dirx * length, ty = fy + diry * length, tz = fz + dirz * length;

            float heat = clamp(0.92f - prog * 0.35f, 0f, 1f);
            heatColor(heat);
            float a = 0.85f * (1.0f - prog * 0.8f) * sc * flick * str;
            float w = lerp(0.10f, 0.045f, prog);
            addStreak(t, fx, fy, fz, tx, ty, tz, w, col[0], col[1], col[2], a);
        }
    }

    /** Chispas / blobs de brasa: puffs pequeños e intensos que nacen en el núcleo
     *  y atomizan al extremo, aportando el arranque brillante. */
    private void buildEmbers(Tessellator t, float sc, float age, float flick, float fireLen) {
        final int N = 38;
        float dr = drift(), op = opacity();
        for (int i = 0; i < N; i++) {
            float speed = 0.6f + 1.2f * rnd(i, 51);
            // f can reach 1.05 and d up to 1.1×fireLen, so embers may slightly overshoot the flame
            // tip. The cone radius is capped at f=1.
            float prog = (age * 0.018f * speed + rnd(i, 52)) % 1f;
            float ang = rnd(i, 53) * 6.2832f;
            float f = lerp(0.2f, 1.05f, prog);
            float cr = coneRadius(Math.min(f, 1f));
            float rad = cr * (0.4f + 0.9f * rnd(i, 54)) * (0.5f + prog);
            float d = clamp(f * fireLen + (rnd(i, 55) - 0.5f) * 1.5f, 0f, fireLen * 1.1f);
            float lx = rad * (float) Math.cos(ang), ly = rad * (float) Math.sin(ang) + dr * d;

            float heat = clamp(1.0f - prog * 0.5f, 0f, 1f);
            heatColor(heat);
            float twinkle = 0.5f + 0.5f * (float) Math.sin(age * 1.3f + i * 2.1f);
            float size = (0.12f + 0.10f * rnd(i, 56)) * (0.6f + 0.6f * twinkle);
            float a = 0.9f * (1.0f - prog) * twinkle * sc * flick * op;

            int frame = frameOf(age, 1.00f, rnd(i, 58));
            float spin = rnd(i, 57) * 360f + age * 3.0f;
            addPuff(t,
                    forward[0] * d + jright[0] * lx + jup[0] * ly,
                    forward[1] * d + jright[1] * lx + jup[1] * ly,
                    forward[2] * d + jright[2] * lx + jup[2] * ly,
                    size, spin, frame, (i % 2 == 0), col[0], col[1], col[2], a);
        }
    }

    /** Frame de humo: animada en el tiempo, desfasada por partícula, decorrelada
     *  por {@code offset} para que cada voluta tome su propia forma. */
    private static int frameOf(float age, float fps, float offset) {
        // The per-particle offset, scaled by FRAMES, spreads particles across the 16 frames. fps
        // sets frames per tick; at 0.55 a frame lasts about 1.8 ticks. The modulo plus the fix for
        // negatives keeps the index in [0, FRAMES).
        int fr = (int) (age * fps + offset * FRAMES);
        fr %= FRAMES;
        if (fr < 0) fr += FRAMES;
        return fr;
    }

    // ============================================================ helpers ===

    /** Billboard cuadrado mapeando a su celda {@code frame} del atlas. */
    private void addPuff(Tessellator t, float cx, float cy, float cz,
                         float size, float spinDeg, int frame, boolean flip,
                         float r, float g, float b, float a) {
        // Puffs with alpha at or below about 1/255 would add nothing visible under additive
        // blending, so they are skipped to save four vertices each.
        if (a <= 0.004f || size <= 0f) return;
        t.func_78369_a(r, g, b, a);

        // frame must be in [0, FRAMES); row-major, so frame 6 is column 2, row 1.
        int gc = frame % GRID, gr = frame / GRID;
        float u0 = gc * CELL + INSET, u1 = (gc + 1) * CELL - INSET;
        float v0 = gr * CELL + INSET, v1 = (gr + 1) * CELL - INSET;
        // Swapping u0 and u1 mirrors the cell horizontally, so particles sharing a frame look less
        // alike.
        if (flip) { float tmp = u0; u0 = u1; u1 = tmp; } // espejo
        double sp = Math.toRadians(spinDeg);
        float cs = (float) Math.cos(sp), sn = (float) Math.sin(sp);

        addCorner(t, cx, cy, cz, size, cs, sn, -1, -1, u0, v1);
        addCorner(t, cx, cy, cz, size, cs, sn,  1, -1, u1, v1);
        addCorner(t, cx, cy, cz, size, cs, sn,  1,  1, u1, v0);
        addCorner(t, cx, cy, cz, size, cs, sn, -1,  1, u0, v0);
    }

    private void addCorner(Tessellator t, float cx, float cy, float cz,
                           float size, float cs, float sn,
                           float qx, float qy, float u, float v) {
        float rx = qx * cs - qy * sn;
        float ry = qx * sn + qy * cs;
        // The corner is offset in the camera's right/up plane (bR, bU), so the quad always faces
        // the viewer. bR and bU must already be set for this frame.
        float ox = (bR[0] * rx + bU[0] * ry) * size;
        float oy = (bR[1] * rx + bU[1] * ry) * size;
        float oz = (bR[2] * rx + bU[2] * ry) * size;
        t.func_78374_a(cx + ox, cy + oy, cz + oz, u, v);
    }

    /** Estela: opaca en el punto (ax,ay,az), desvanecida en (bx,by,bz). Usa la primera celda del atlas. */
    private void addStreak(Tessellator t, float ax, float ay, float az,
                           float bx, float by, float bz, float w,
                           float r, float g, float b, float a) {
        if (a <= 0.004f || w <= 0f) return;

        float sx = bx - ax, sy = by - ay, sz = bz - az;
        // The streak vector is projected onto the screen plane, and perp is the 90° screen-space
        // normal, so the ribbon keeps its width whatever direction it is seen from.
        float pX = sx * bR[0] + sy * bR[1] + sz * bR[2];
        float pY = sx * bU[0] + sy * bU[1] + sz * bU[2];
        float pl = (float) Math.sqrt(pX * pX + pY * pY);
        // A streak pointing straight at the camera has no screen-space length, so any fixed
        // perpendicular is used to avoid dividing by zero.
        if (pl < 1e-4f) { pX = 1; pY = 0; pl = 1; }
        float perpX = -pY / pl, perpY = pX / pl;
        float wx = (bR[0] * perpX + bU[0] * perpY) * w;
        float wy = (bR[1] * perpX + bU[1] * perpY) * w;
        float wz = (bR[2] * perpX + bU[2] * perpY) * w;

        float u0 = INSET, u1 = CELL - INSET;
        float v0 = INSET, v1 = CELL - INSET;
        float vm = (v0 + v1) * 0.5f;

        t.func_78369_a(r, g, b, a);
        t.func_78374_a(ax - wx, ay - wy, az - wz, u0, v0);
        t.func_78374_a(ax + wx, ay + wy, az + wz, u0, v1);
        // The tail vertices get zero alpha, and the Tessellator interpolates per vertex, so the
        // streak fades from head to tail.
        t.func_78369_a(r, g, b, 0f);
        t.func_78374_a(bx + wx, by + wy, bz + wz, u1, vm);
        t.func_78374_a(bx - wx, by - wy, bz - wz, u1, vm);
    }

    /** Muestrea {@link #ramp()} en posición normalizada {@code h} ∈ [0,1]
     *  (0=frío/extremo … 1=núcleo caliente) y escribe el RGB interpolado en {@link #col}. */
    private void heatColor(float h) {
        float[][] R = ramp();
        if (h < 0f) h = 0f; else if (h > 1f) h = 1f;
        // Maps h onto the ramp segments. With a 5-entry ramp, h=0.6 gives p=2.4, which blends 40%
        // of the way from entry 2 to entry 3. The ramp needs at least one entry. With exactly one,
        // p is always 0 and the early return uses that single colour.
        float p = h * (R.length - 1);
        int i = (int) p;
        // Only h=1 lands here (i == length-1), and i+1 would then run past the end of the array,
        // so the last colour is copied directly.
        if (i >= R.length - 1) {
            col[0] = R[R.length - 1][0]; col[1] = R[R.length - 1][1]; col[2] = R[R.length - 1][2];
            return;
        }
        float f = p - i;
        col[0] = R[i][0] + (R[i + 1][0] - R[i][0]) * f;
        col[1] = R[i][1] + (R[i + 1][1] - R[i][1]) * f;
        col[2] = R[i][2] + (R[i + 1][2] - R[i][2]) * f;
    }

    private static float lerp(float a, float b, float f) { return a + (b - a) * f; }
    private static float clamp(float v, float lo, float hi) { return v < lo ? lo : v > hi ? hi : v; }

    /** Pseudorandom determinista en [0,1) por (partícula i, slot salt). */
    private static float rnd(int i, int salt) {
        int h = i * 374761393 + salt * 668265263;
        // Integer hash of (i, salt): the same pair always gives the same value, so every particle
        // keeps its offsets from frame to frame with no stored state. Multiplication overflow
        // wraps by design. The low 23 bits over 2^23 give a value in [0,1); for example, 0x7fffff
        // gives 8388607/8388608, just under 1.
        h = (h ^ (h >>> 13)) * 1274126177;
        h ^= (h >>> 16);
        return (h & 0x7fffff) / 8388608.0f;
    }

    // ============ textura procedural de puffs de fuego vaporeado ==========

    private static float h3(int x, int y, int z) {
        int n = x * 374761393 + y * 668265263 + z * 1274126177;
        n = (n ^ (n >>> 13)) * 1274126177;
        n ^= (n >>> 16);
        return (n & 0x7fffff) / 8388608.0f;
    }
    private static float fade(float t) { return t * t * (3f - 2f * t); }
    /**
     * (int) truncates toward zero, so negative non-integers are stepped down by one to get the
     * true floor. For example, -0.3 gives -1, not 0.
     */
    private static int floor(float v) { int i = (int) v; return v < i ? i - 1 : i; }
    private static float vnoise(float x, float y, float z, int zp) {
        int xi = floor(x), yi = floor(y), zi = floor(z);
        float fx = fade(x - xi), fy = fade(y - yi), fz = fade(z - zi);
        // Wraps the z lattice index into [0, zp), and z1 wraps from zp-1 back to 0, so the noise
        // is periodic in z. The double modulo keeps z0 non-negative even if zi is negative.
        int z0 = ((zi % zp) + zp) % zp, z1 = (z0 + 1) % zp;
        float c00 = lerp(h3(xi, yi, z0),     h3(xi + 1, yi, z0),     fx);
        float c10 = lerp(h3(xi, yi + 1, z0), h3(xi + 1, yi + 1, z0), fx);
        float c0  = lerp(c00, c10, fy);
        float c01 = lerp(h3(xi, yi, z1),     h3(xi + 1, yi, z1),     fx);
        float c11 = lerp(h3(xi, yi + 1, z1), h3(xi + 1, yi + 1, z1), fx);
        float c1  = lerp(c01, c11, fy);
        return lerp(c0, c1, fz);
    }

    private void bindFlameTexture() {
        // Built once per class load. flameTex and flameLoc are static, so every subclass shares
        // the same atlas, and texName() does not change the registered name.
        if (flameLoc == null) {
            flameTex = new DynamicTexture(ATLAS, ATLAS);
            int[] px = flameTex.func_110565_c();

            final int TILE = ATLAS / GRID;   // 64
            // fz runs over [0, ZP) across the 16 frames, and vnoise wraps z with period ZP
            // (doubled along with each octave's frequency). Frame 15 therefore blends smoothly
            // back into frame 0 when frameOf wraps.
            final int ZP = 3;        // periodicidad temporal (loop de 16 frames)
            final float NS = 3.2f;   // escala espacial del ruido

            for (int f = 0; f < FRAMES; f++) {
                int gc = f % GRID, gr = f / GRID;
                int ox = gc * TILE, oy = gr * TILE;
                float fz = (f / (float) FRAMES) * ZP;

                for (int py = 0; py < TILE; py++) {
                    for (int pxl = 0; pxl < TILE; pxl++) {
                        float u = (pxl + 0.5f) / TILE;
                        float v = (py + 0.5f) / TILE;
                        float dx = u * 2f - 1f, dy = v * 2f - 1f;
                        float dist = (float) Math.sqrt(dx * dx + dy * dy);

                        // fBm 3 octavas, periódico en z → borde abierto ondulante
                        float n = 0f, amp = 0.5f; int fr = 1;
                        for (int o = 0; o < 3; o++) {
                            n += amp * vnoise(u * NS * fr, v * NS * fr, fz * fr, ZP * fr);
                            amp *= 0.5f; fr *= 2;
                        }

                        // núcleo sólido al centro → borde abierto por ruido
                        float a = (1f - dist) * 1.45f + (n - 0.5f) * 1.1f - dist * 0.35f;
                        a *= 0.45f + 0.85f * n;                       // densidad fBm
                        // Alpha goes to zero as dist approaches 1, the circle inscribed in the
                        // tile. The corners are always transparent, so linear filtering and REPEAT
                        // wrapping cannot bleed one frame into its neighbour.
                        float edge = clamp((1f - dist) / 0.28f, 0f, 1f);
                        a *= edge;                                    // cae al borde de la celda (sin costura)
                        a = clamp(a, 0f, 1f);
                        a = a * a * (3f - 2f * a);                    // smoothstep

                        int ai = (int) (a * 255f);
                        // Colour is always white and only alpha varies. The vertex colour from
                        // heatColor therefore sets the whole tint, and the texture only shapes the
                        // puff.
                        px[(oy + py) * ATLAS + (ox + pxl)] = (ai << 24) | 0xFFFFFF;
                    }
                }
            }
            flameTex.func_110564_a();
            flameLoc = Minecraft.func_71410_x().func_110434_K().func_110578_a("crow_breath_flame", flameTex);
        }
        Minecraft.func_71410_x().func_110434_K().func_110577_a(flameLoc);
        // Set on every bind because this state lives on the bound texture object and the atlas is
        // not a mipmapped resource.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
    }
}
