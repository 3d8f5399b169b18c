package com.PelreRia.jutsu.Chidori;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Chidori não tem modelo de entidade; este renderer vazio apenas ocupa o
 * registro de renderização da entidade.
 */
@SideOnly(Side.CLIENT)
public class ChidoriRender extends Render {

    /**
     * A shadow size of zero means no shadow is drawn under the entity.
     */
    public ChidoriRender() { this.field_76989_e = 0.0F; } // sem sombra

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick) {
        // Intencionalmente vazio
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) { return null; }
}
