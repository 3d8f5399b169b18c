/*
 * Draws an animated ring of additive-blended textured squares around a CrowItem, both on rendered
 * player models and in the hand pass. Each handler enables blending, turns lighting off, binds the
 * flame texture and positions the origin, then calls renderFlameLayers for the geometry before
 * restoring lighting and blend state. Sizes and offsets come from one shared Random on every
 * frame, and spin and bob come from field_70173_aa plus the partial tick.
 */
package com.PelreRia.events;

import com.PelreRia.items.CrowItem;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class SwordFlame3DRenderer {

    private static final ResourceLocation FLAME_TEXTURE = new ResourceLocation("crow:textures/particles/flame.png");
    private final Random rand = new Random();

    @SubscribeEvent
    public void onRenderPlayer(RenderPlayerEvent.Specials.Post event) {
        renderFlameForPlayer(event.entityPlayer, event.renderer.field_77109_a, event.partialRenderTick, true);
    }

    @SubscribeEvent
    public void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;

        ItemStack held = player.func_70694_bm();
        if (held == null || !(held.func_77973_b() instanceof CrowItem)) return;

        Tessellator t = Tessellator.field_78398_a;
        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_BLEND);
        // With GL_ONE as the destination factor the texture's colour is added to what lies behind
        // it, so dark texels change little.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_LIGHTING);

        // A fixed offset applied directly, since this path has no model part transform as
        // renderFlameForPlayer does.
        GL11.glTranslatef(0.6F, -0.5F, -1.2F);

        mc.func_110434_K().func_110577_a(FLAME_TEXTURE);
        renderFlameLayers(t, player, event.partialTicks);

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
    }

    private void renderFlameForPlayer(EntityPlayer player, ModelBiped model, float partialTicks, boolean useModelTransform) {
        ItemStack held = player.func_70694_bm();
        if (held == null || !(held.func_77973_b() instanceof CrowItem)) return;

        Minecraft mc = Minecraft.func_71410_x();
        Tessellator t = Tessellator.field_78398_a;

        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glDisable(GL11.GL_LIGHTING);

        // onRenderPlayer always passes true, so the flames there follow model part field_78112_f,
        // shifted by the offset below.
        if (useModelTransform) {
            model.field_78112_f.func_78794_c(0.0625F);
            GL11.glTranslatef(0.0F, -0.25F, -0.9F);
        }

        mc.func_110434_K().func_110577_a(FLAME_TEXTURE);
        renderFlameLayers(t, player, partialTicks);

        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    private void renderFlameLayers(Tessellator t, EntityPlayer player, float partialTicks) {
        // time grows by 0.1 per tick; for example tick 100 with partial 0.5 gives time 10.05.
        float time = (player.field_70173_aa + partialTicks) * 0.1F;

        int layers = 6;
        for (int i = 0; i < layers; i++) {
            GL11.glPushMatrix();

            // The six layers sit 60° apart and the ring turns 40° per unit of time, which is 4°
            // per tick; at time 10.05, layer 2 is at 120 + 402 = 522°, the same as 162°.
            float angle = (360f / layers) * i + time * 40f;
            GL11.glRotatef(angle, 0F, 1F, 0F);

            // The offset (0.15 to 0.2) and the scale (0.6 to 0.8) are redrawn on every frame, so
            // the flames flicker; height is 1.5 times the width scale.
            float offset = 0.15F + rand.nextFloat() * 0.05F;
            GL11.glTranslatef(offset, 0F, 0F);

            float scale = 0.6F + rand.nextFloat() * 0.2F;
            GL11.glScalef(scale, scale * 1.5F, scale);

            // Each layer bobs by at most ±0.05, with its phase shifted by its index.
            float yShift = (float)Math.sin(time * 4.0F + i) * 0.05F;
            GL11.glTranslatef(0F, yShift, 0F);

            // Four vertices make a 1 by 1 square centred on X and rising from Y 0, with V flipped
            // so that V=1 is at the base; the colour is white at 0.9 alpha.
            t.func_78382_b();
            t.func_78369_a(1F, 1F, 1F, 0.9F);

            t.func_78374_a(-0.5, 0.0, 0.0, 0.0, 1.0);
            t.func_78374_a(0.5, 0.0, 0.0, 1.0, 1.0);
            t.func_78374_a(0.5, 1.0, 0.0, 1.0, 0.0);
            t.func_78374_a(-0.5, 1.0, 0.0, 0.0, 0.0);

            t.func_78381_a();
            GL11.glPopMatrix();
        }
    }
}
