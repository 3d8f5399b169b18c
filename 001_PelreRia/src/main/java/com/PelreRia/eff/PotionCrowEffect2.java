/*
 * A Potion subclass that only forwards id, harmful flag and color to Potion.
 */
package com.PelreRia.eff;

import net.minecraft.potion.Potion;

public class PotionCrowEffect2 extends Potion {
    public PotionCrowEffect2(int id, boolean isBadEffect, int color) {
        super(id, isBadEffect, color);
    }
}
