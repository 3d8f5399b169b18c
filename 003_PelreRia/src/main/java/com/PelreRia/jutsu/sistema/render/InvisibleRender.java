/*
 * Client-only entity renderer that shows nothing: the overridden drawing method has an empty body,
 * field_76989_e is set to zero, and no resource location is supplied.
 */
package com.PelreRia.jutsu.sistema.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class InvisibleRender extends Render {
	public InvisibleRender() {
        this.field_76989_e = 0.0F;
	}

    @Override
    public void func_76986_a(Entity entity, double d0, double d1, double d2, float f, float f1) {
        // Don't render
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // No resource is returned because the empty drawing method never needs one.
        return null;
    }
}
