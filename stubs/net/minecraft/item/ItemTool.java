// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemTool (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.item;

import java.util.Set;

public class ItemTool extends Item {
    private final float damageVsEntity;
    private final Item.ToolMaterial toolMaterial;
    @SuppressWarnings("rawtypes")
    private final Set effectiveBlocks;

    @SuppressWarnings("rawtypes")
    protected ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks) {
        // Accepts a null material, which the game does not.
        this.toolMaterial = material;
        this.effectiveBlocks = effectiveBlocks;
        this.maxStackSize = 1;
        if (material != null) {
            func_77656_e(material.maxUses);
            this.damageVsEntity = damage + material.damageVsEntity;
        } else {
            this.damageVsEntity = damage;
        }
    }

    /** Host: the damage the tool adds to a hit (its attack damage modifier). */
    public float damageVsEntity() {
        return damageVsEntity;
    }
}
