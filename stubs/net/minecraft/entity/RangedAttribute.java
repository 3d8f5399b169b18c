// Stand-in for Minecraft 1.7.10's ranged attributes (net.minecraft.entity.ai.attributes.RangedAttribute), package-internal
// (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

final class RangedAttribute implements IAttribute {
    final String name;
    final double defaultValue;
    final double minimum;
    final double maximum;

    /**
     * Unlike the game, which throws on bad bounds, nothing is checked here.
     */
    RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    double clamp(double value) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public String toString() {
        return name;
    }
}
