// Stand-in for Minecraft 1.7.10's net.minecraft.entity.SharedMonsterAttributes (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Only two attributes here; the game's class declares more.
 */
public class SharedMonsterAttributes {
    /** maxHealth (default 20) */
    public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, Double.MAX_VALUE);
    /** movementSpeed (default 0.7) */
    public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.699999988079071D, 0.0D, Double.MAX_VALUE);
}
