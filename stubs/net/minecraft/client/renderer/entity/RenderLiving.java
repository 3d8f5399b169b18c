// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderLiving (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends RendererLivingEntity {
    public RenderLiving(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
