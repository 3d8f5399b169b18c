// Stand-in for Minecraft 1.7.10's net.minecraft.util.MovementInputFromOptions (plain replacement of the game, written for this project's build; not the game's code).
// Reads the default movement keys (W/S/A/D, space, left shift) from the stand-in Keyboard.
package net.minecraft.util;

import net.minecraft.client.settings.GameSettings;
import org.lwjgl.input.Keyboard;

public class MovementInputFromOptions extends MovementInput {
    private final GameSettings gameSettings;

    public MovementInputFromOptions(GameSettings gameSettings) {
        this.gameSettings = gameSettings;
    }

    public void func_78898_a() {
        field_78902_a = 0.0F;
        field_78900_b = 0.0F;
        // Rebinding keys in gameSettings changes nothing here, unlike the game.
        if (Keyboard.isKeyDown(Keyboard.KEY_W)) field_78900_b++;
        if (Keyboard.isKeyDown(Keyboard.KEY_S)) field_78900_b--;
        if (Keyboard.isKeyDown(Keyboard.KEY_A)) field_78902_a++;
        if (Keyboard.isKeyDown(Keyboard.KEY_D)) field_78902_a--;
        field_78901_c = Keyboard.isKeyDown(Keyboard.KEY_SPACE);
        field_78899_d = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT);
        if (field_78899_d) {
            field_78902_a *= 0.3F;
            field_78900_b *= 0.3F;
        }
    }
}
