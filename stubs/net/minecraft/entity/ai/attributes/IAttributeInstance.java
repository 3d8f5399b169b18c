// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.attributes.IAttributeInstance (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    /** setBaseValue */
    void func_111128_a(double value);

    /** getAttributeValue (no modifiers in the stand-in: the base value) */
    double func_111126_e();
}
