// Stand-in for Minecraft 1.7.10's net.minecraft.potion.PotionEffect (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private final int duration;
    private final int amplifier;

    public PotionEffect(int potionID, int duration, int amplifier) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getPotionID */
    public int func_76456_a() {
        return potionID;
    }

    /** getDuration (ticks left) */
    public int func_76459_b() {
        return duration;
    }

    /** getAmplifier */
    public int func_76458_c() {
        return amplifier;
    }

    public String toString() {
        return "PotionEffect[id=" + potionID + ", amplifier=" + amplifier + ", duration=" + duration + "]";
    }
}
