// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RenderPlayer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPlayer extends RendererLivingEntity {
    /** modelBipedMain */
    public ModelBiped field_77109_a;

    public RenderPlayer() {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped) this.field_77045_g;
    }

    /** getEntityTexture: the player's skin. */
    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Other entities give null here. In the game, the cast would throw.
        return entity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) entity).func_110306_p() : null;
    }
}
