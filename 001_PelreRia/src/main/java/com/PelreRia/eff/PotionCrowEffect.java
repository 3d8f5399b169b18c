/*
 * A Potion subclass that only forwards id, harmful flag and color to Potion.
 */
package com.PelreRia.eff;

import net.minecraft.potion.Potion;

public class PotionCrowEffect extends Potion {
    public PotionCrowEffect(int id, boolean isbadEffect, int color) {
        super(id, isbadEffect, color);
    }
}
