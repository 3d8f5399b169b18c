package com.PelreRia.jutsu.Jinton;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Client-side renderer for JintonEntity (Jinton no Jutsu beam).
 * Draws a bright white ray from the shooter's eye out to {@value JintonEntity#RANGE} blocks,
 * tracks the shooter's live pitch/yaw every render frame, and grows to full length over the first ticks.
 */
@SideOnly(Side.CLIENT)
public class JintonRender extends Render {

    /** Visual beam length at full extension. */
    private static final float BEAM_LEN = (float) JintonEntity.RANGE;

    /** Outer glow extends a bit past the core. */
    private static final float OUTER_W = 1.5f;
    /**
     * Core half-width; drawn before the larger, fainter outer glow that surrounds it.
     */
    private static final float INNER_W = 0.85f;

    public JintonRender() {
        field_76989_e = 0; // no shadow
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        if (!(entity instanceof JintonEntity)) return;
        JintonEntity jinton = (JintonEntity) entity;
        EntityLivingBase shooter = jinton.getShooter();
        // Shooter may still be unresolved on the client in the first ticks after spawn, so nothing
        // is drawn then.
        if (shooter == null || shooter.field_70128_L) return;

        // Beam blooms to full length over the first ~4 ticks instead of popping at tick 0
        float sc = Math.min(entity.field_70173_aa / 4f, 1f);
        // At tick 0 the scale is 0 and the beam would be degenerate, so drawing is skipped.
        if (sc <= 0f) return;

        // Interpolating between previous and current rotation by partialTick keeps the beam smooth
        // between server ticks.
        float interpYaw = shooter.field_70126_B + (shooter.field_70177_z - shooter.field_70126_B) * partialTick;
        float interpPitch = shooter.field_70127_C + (shooter.field_70125_A - shooter.field_70127_C) * partialTick;

        float len = BEAM_LEN * sc;
        Tessellator t = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        // Move to eye position, then live-rotate to match the shooter's view
        GL11.glTranslatef((float) x, (float) y + JintonEntity.EYE_OFFSET, (float) z);
        // The extra 180 degrees turn local -Z, the box's forward axis, toward the shooter's
        // facing.
        GL11.glRotatef(-(interpYaw + 180f), 0f, 1f, 0f);
        GL11.glRotatef(-interpPitch, 1f, 0f, 0f);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Culling is off so faces stay visible from both sides, whatever their winding order.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Depth writes are off so the translucent layers do not hide each other or what lies
        // behind.
        GL11.glDepthMask(false);

        // Solid core
        drawBox(t, INNER_W * sc, INNER_W * sc, len, 0.96f, 0.96f, 0.98f, 0.85f);
        // Outer soft glow (white)
        drawBox(t, OUTER_W * sc, OUTER_W * sc, len, 1.00f, 1.00f, 1.00f, 0.18f);

        // This state restore must mirror the changes above, or later renders inherit blending and
        // untextured drawing.
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    /** Axis-aligned box stretching 0..-len along Z (negative Z = beam forward). */
    private void drawBox(Tessellator t, float halfW, float halfH, float len, float r, float g, float b, float a) {
        // The box has no near cap at z = 0, so the beam has no visible face at the eye.
        float x0 = -halfW, x1 = halfW;
        float y0 = -halfH, y1 = halfH;
        float z0 = 0f, z1 = -len;

        t.func_78382_b();
        t.func_78369_a(r, g, b, a);

        // +X face
        t.func_78377_a(x1, y0, z0); t.func_78377_a(x1, y0, z1);
        t.func_78377_a(x1, y1, z1); t.func_78377_a(x1, y1, z0);
        // -X face
        t.func_78377_a(x0, y0, z0); t.func_78377_a(x0, y1, z0);
        t.func_78377_a(x0, y1, z1); t.func_78377_a(x0, y0, z1);
        // +Y face
        t.func_78377_a(x0, y1, z0); t.func_78377_a(x1, y1, z0);
        t.func_78377_a(x1, y1, z1); t.func_78377_a(x0, y1, z1);
        // -Y face
        t.func_78377_a(x0, y0, z0); t.func_78377_a(x0, y0, z1);
        t.func_78377_a(x1, y0, z1); t.func_78377_a(x1, y0, z0);
        // Far cap
        t.func_78377_a(x0, y0, z1); t.func_78377_a(x0, y1, z1);
        t.func_78377_a(x1, y1, z1); t.func_78377_a(x1, y0, z1);

        t.func_78381_a();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // No texture is used; texturing is disabled during rendering.
        return null;
    }
}
