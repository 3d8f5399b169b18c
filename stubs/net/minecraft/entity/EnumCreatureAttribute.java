// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EnumCreatureAttribute (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    /**
     * Only UNDEAD here; the game also has UNDEFINED and ARTHROPOD.
     */
    UNDEAD;
}
