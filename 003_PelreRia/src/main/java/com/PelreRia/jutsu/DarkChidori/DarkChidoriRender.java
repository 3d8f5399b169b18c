/*
 * Draws nothing for the entity itself: the draw method is empty and no texture is returned,
 * because the visible effect is drawn through HandJutsuRenderHandler.
 */
package com.PelreRia.jutsu.DarkChidori;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class DarkChidoriRender extends Render {

    public DarkChidoriRender() {
        this.field_76989_e = 0.0F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        // DarkChidoriEffectRenderer handles all rendering via HandJutsuRenderHandler
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
