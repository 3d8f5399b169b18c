package com.PelreRia.jutsu.marionete.render;

import com.PelreRia.jutsu.marionete.IPuppet;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/**
 * Base puppet renderer. Tilts the whole puppet along the direction of its
 * recent motion, and leans it forward while it is commanding.
 *
 * Tilts about the puppet's vertical center (pivot at height/2) rather than
 * its feet, so it rotates in place instead of swinging around the feet.
 */
public abstract class RenderPuppetBase extends RenderLiving {

    /** Degrees of lean per 1 block/tick of recent motion. */
    private static final float TILT_PER_SPEED = 30F;

    /** Max lean in either direction, regardless of speed. */
    private static final float MAX_TILT = 20F;

    /** Extra constant forward lean added whenever the puppet is commanding. */
    private static final float COMMAND_PITCH = 14F;

    /**
     * Fraction of the difference between the current displayed tilt and the
     * newly-computed target applied per frame, so the lean eases in/out over
     * several frames instead of popping to the new angle.
     */
    private static final float SMOOTH = 0.25F;

    /**
     * Per-entity smoothed tilt (pitch, roll). WeakHashMap so nothing sticks
     * around after a puppet is gone.
     */
    private static final Map<EntityLivingBase, float[]> TILT =
            new WeakHashMap<EntityLivingBase, float[]>();

    public RenderPuppetBase(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }

    /**
     * Called during the entity's pre-render transform, so these GL changes tilt the whole model.
     */
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
        if (!(entity instanceof IPuppet)) return;

        // Movement over the last tick.
        double vx = entity.field_70165_t - entity.field_70142_S;
        double vz = entity.field_70161_v - entity.field_70136_U;

        // Decompose into forward / right components relative to where the
        // puppet's body is currently facing.
        double yawRad = Math.toRadians(entity.field_70761_aq);
        double fx = -Math.sin(yawRad);
        double fz = Math.cos(yawRad);
        double rx = -Math.cos(yawRad);
        double rz = -Math.sin(yawRad);

        // Movement-based tilt: forward motion pitches the body, sideways
        // motion rolls it.
        float targetPitch = clamp((float) ((vx * fx + vz * fz) * TILT_PER_SPEED));
        // Sideways speed of 0.5 blocks per tick gives 15 degrees; anything above about 0.67 is
        // clamped to 20.
        float targetRoll = clamp((float) ((vx * rx + vz * rz) * TILT_PER_SPEED));

        // A constant forward pitch whenever the puppet is commanding.
        if (((IPuppet) entity).isCommanding()) {
            // Added after the clamp, so a commanding puppet can pitch up to 34 degrees.
            targetPitch += COMMAND_PITCH;
        }

        // Every renderer subclass shares one static map, keyed per entity.
        float[] tilt = TILT.get(entity);
        if (tilt == null) {
            tilt = new float[]{0F, 0F};
            TILT.put(entity, tilt);
        }

        // Ease toward the target instead of jumping to it.
        tilt[0] += (targetPitch - tilt[0]) * SMOOTH;
        // Each frame covers a quarter of the remaining gap, so easing speed depends on frame rate,
        // not tick rate.
        tilt[1] += (targetRoll - tilt[1]) * SMOOTH;

        // Skips the GL calls when the tilt is close to zero; the smoothed state is still stored.
        if (Math.abs(tilt[0]) < 0.05F && Math.abs(tilt[1]) < 0.05F) return;

        // Pivot at the vertical center so the tilt rotates in place rather
        // than swinging around the feet.
        float pivotY = -(entity.field_70131_O * 0.5F);
        // Translate, rotate, translate back pivots about mid-height; a negative Y here is the
        // model's mid-height, since the model space is flipped.
        GL11.glTranslatef(0F, pivotY, 0F);
        GL11.glRotatef(tilt[0], 1F, 0F, 0F);
        GL11.glRotatef(tilt[1], 0F, 0F, 1F);
        GL11.glTranslatef(0F, -pivotY, 0F);
    }

    private static float clamp(float v) {
        return v > MAX_TILT ? MAX_TILT : (v < -MAX_TILT ? -MAX_TILT : v);
    }
}
