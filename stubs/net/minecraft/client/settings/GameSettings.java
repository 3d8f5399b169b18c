// Stand-in for Minecraft 1.7.10's net.minecraft.client.settings.GameSettings (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.settings;

public class GameSettings {
    /** thirdPersonView: 0 first person, 1 behind, 2 front. */
    public int field_74320_O;
    /** showDebugInfo (F3) */
    public boolean field_74330_P;

    public GameSettings() {
    }
}
