// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.EntityRenderer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class EntityRenderer {
    /** itemRenderer */
    public final ItemRenderer field_78516_c;

    public EntityRenderer(Minecraft mc) {
        this.field_78516_c = new ItemRenderer(mc);
    }
}
