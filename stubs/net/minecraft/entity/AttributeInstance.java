// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance, package-internal
// (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttributeInstance;

final class AttributeInstance implements IAttributeInstance {
    final RangedAttribute attribute;
    private double baseValue;

    AttributeInstance(RangedAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.defaultValue;
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    /**
     * No modifiers here; the game applies them before clamping.
     */
    public double func_111126_e() {
        return attribute.clamp(baseValue);
    }

    public String toString() {
        return attribute.name + "=" + baseValue;
    }
}
