/*
 * Draws puppet strings after the world has rendered. For each IPuppet in the client world's entity
 * list, it checks that the owner id is set, that the puppet is within MAX_VIEW_DIST of the viewing
 * player, and that the owner id resolves to an EntityPlayer. drawStrings then interpolates both
 * positions by the partial tick and picks a hand from the pair index. It emits STRANDS sagging
 * line strips through the tessellator in world coordinates, shifted by the camera inside a
 * push/pop matrix, and resets the GL state it changed once the lines are drawn.
 */
package com.PelreRia.jutsu.marionete.render;

import com.PelreRia.jutsu.marionete.IPuppet;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

/**
 * Draws the puppeteer's chakra strings from the owning player's hand to each
 * nearby puppet. Thin lines that droop in the middle so they read as strings
 * rather than a straight beam.
 */
@SideOnly(Side.CLIENT)
public class ChakraStringRender {

    /**
     * Compared as a square against a squared distance, so no square root is taken: 48 × 48 = 2304.
     */
    private static final double MAX_VIEW_DIST = 48.0D;

    /**
     * Each strip has SEGMENTS + 1 vertices, so 13 points run from hand to puppet.
     */
    private static final int STRANDS = 3;
    private static final int SEGMENTS = 12;

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Without a world or a player there is nothing to draw or measure from, so the handler
        // returns.
        if (mc.field_71441_e == null || mc.field_71439_g == null) return;

        float pt = event.partialTicks;
        double camX = RenderManager.field_78725_b;
        double camY = RenderManager.field_78726_c;
        double camZ = RenderManager.field_78723_d;

        Iterator<?> it = mc.field_71441_e.field_72996_f.iterator();

        while (it.hasNext()){
            Object obj = it.next();

            if (!(obj instanceof IPuppet)) continue;

            Entity puppet = (Entity) obj;
            int puppeteerId = ((IPuppet) obj).getOwnerId();
            // A negative owner id means the puppet has no puppeteer to draw from.
            if (puppeteerId < 0) continue;
            if (mc.field_71439_g.func_70068_e(puppet) > MAX_VIEW_DIST * MAX_VIEW_DIST) continue;

            // The id lookup may yield null or a non-player; the instanceof check below rejects
            // both.
            Entity puppeteer = mc.field_71441_e.func_73045_a(puppeteerId);
            if (!(puppeteer instanceof EntityPlayer)) continue;

            drawStrings((EntityPlayer) puppeteer, puppet, pt, camX, camY, camZ);
        }
    }

    private void drawStrings(EntityPlayer puppeteer, Entity puppet,
                             float pt, double camX, double camY, double camZ){
        double px = interp(puppeteer.field_70142_S, puppeteer.field_70165_t, pt);
        double py = interp(puppeteer.field_70137_T, puppeteer.field_70163_u, pt);
        double pz = interp(puppeteer.field_70136_U, puppeteer.field_70161_v, pt);

        // Uses interpAngle rather than interp so a yaw crossing ±180° does not sweep the long way
        // round.
        float yaw = interpAngle(puppeteer.field_70760_ar, puppeteer.field_70761_aq, pt);
        double yawRad = Math.toRadians(yaw);
        // Forward and right unit vectors in the XZ plane; at yaw 0, forward is (0, 1) and right is
        // (-1, 0).
        double fx = -Math.sin(yawRad);
        double fz = Math.cos(yawRad);
        double rx = -Math.cos(yawRad);
        double rz = -Math.sin(yawRad);

        // Left or right hand depending on the puppet's pair index
        double side = ((IPuppet) puppet).getPairIndex() == 0 ? 1.0D : -1.0D;
        // The hand sits 0.30 forward and 0.40 to the side; pair index 0 gives side +1, and any
        // other index mirrors it.
        double sx = px + fx * 0.30D + rx * 0.40D * side;
        double sy = py + puppeteer.func_70047_e() * 0.92D - 1.0D;
        double sz = pz + fz * 0.30D + rz * 0.40D * side;

        double ex = interp(puppet.field_70142_S, puppet.field_70165_t, pt);
        // Strings end at the puppet's vertical middle, half of its height above its interpolated
        // feet.
        double ey = interp(puppet.field_70137_T, puppet.field_70163_u, pt) + puppet.field_70131_O * 0.5D;
        double ez = interp(puppet.field_70136_U, puppet.field_70161_v, pt);

        GL11.glPushMatrix();
        // Shifting by the negative camera position lets the vertices below be given in world
        // coordinates.
        GL11.glTranslated(-camX, -camY, -camZ);

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Depth writes are off so the translucent strands do not hide each other or later
        // translucent geometry.
        GL11.glDepthMask(false);
        GL11.glLineWidth(1.5F);

        Tessellator tess = Tessellator.field_78398_a;

        for (int s = 0; s < STRANDS; s++) {
            // Strands are centred on the hand: with 3 strands, s − 1 gives −1, 0 and 1, so lateral
            // offsets are −0.06, 0 and 0.06, and vertical offsets are −0.04, 0 and 0.04.
            double lateral = (s - (STRANDS - 1) / 2.0D) * 0.06D;
            double lox = rx * lateral;
            double loz = rz * lateral;
            double loy = (s - (STRANDS - 1) / 2.0D) * 0.04D;

            tess.func_78371_b(GL11.GL_LINE_STRIP);
            tess.func_78369_a(0.55F, 0.90F, 1.0F, 0.75F);

            for (int i = 0; i <= SEGMENTS; i++) {
                double t = i / (double) SEGMENTS;
                double lx = sx + (ex - sx) * t + lox;
                double ly = sy + (ey - sy) * t + loy;
                double lz = sz + (ez - sz) * t + loz;

                // The sag is zero at both ends and reaches 0.18 at t = 0.5 (i = 6), which makes
                // the middle droop.
                double sag = Math.sin(t * Math.PI) * 0.18D;
                ly -= sag;
                tess.func_78377_a(lx, ly, lz);
            }

            tess.func_78381_a();
        }

        // Resets the line width, depth mask, blend, lighting, texture and colour that were changed
        // above so later rendering is unaffected.
        GL11.glLineWidth(1.0F);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1F, 1F, 1F, 1F);

        GL11.glPopMatrix();
    }

    private static double interp(double prev, double now, float pt) {
        return prev + (now - prev) * pt;
    }

    private static float interpAngle(float prev, float now, float pt) {
        // The difference is wrapped into [-180, 180): prev 170 and now −170 give diff −340 → 20,
        // so pt 0.5 yields 180.
        float diff = now - prev;
        while (diff < -180F) diff += 360F;
        while (diff >= 180F) diff -= 360F;
        return prev + diff * pt;
    }

}
