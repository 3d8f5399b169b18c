/*
 * Extends the options-based input so that the crow effect's value changes the result after the
 * superclass has filled its fields on each update. At 0 it clears both float inputs and the
 * boolean, zeroes the player's three motion fields and sets field_70133_I. At 1 it negates both
 * floats, so 1.0 becomes -1.0; other values leave input unchanged.
 */
package com.PelreRia.eff;

import com.PelreRia.main.mainRegistry;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.MovementInputFromOptions;

public class MovementInputInverted extends MovementInputFromOptions {

    private final EntityPlayerSP player;

    public MovementInputInverted(GameSettings settings, EntityPlayerSP player) {
        super(settings);
        this.player = player;
    }

    @Override
    public void func_78898_a() {
        // The superclass runs first so the changes below overwrite the values it has just read.
        super.func_78898_a();

        if (player == null) return;

        if (player.func_70644_a(mainRegistry.crowEffectPotion)) {
            int amp = player.func_70660_b(mainRegistry.crowEffectPotion).func_76458_c();

            if (amp == 0) {
                this.field_78902_a = 0.0F;
                this.field_78900_b = 0.0F;
                this.field_78901_c = false;

                player.field_70159_w = 0;
                player.field_70181_x = 0;
                player.field_70179_y = 0;
                player.field_70133_I = true;
            } else if (amp == 1) {
                this.field_78902_a *= -1;
                this.field_78900_b *= -1;
            }
        }
    }
}
