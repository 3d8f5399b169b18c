/*
 * Renderer for the Rasengan entity that draws nothing: the render method is empty and the texture
 * lookup returns null, so any visible effect comes from other code.
 */
package com.PelreRia.jutsu.Rasengan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer do Rasengan de mão.
 */
@SideOnly(Side.CLIENT)
public class RasenganRender extends Render
{
    public RasenganRender() {
        this.field_76989_e = 0.0F;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z,
                             float yaw, float partialTick) { /* sem render visível */ }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) { return null; }


}
