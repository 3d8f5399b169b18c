// Stand-in for Minecraft 1.7.10's net.minecraft.client.settings.GameSettings (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class GameSettings {
    /** thirdPersonView: 0 first person, 1 behind, 2 front. */
    public int field_74320_O;
    /** showDebugInfo (F3) */
    public boolean field_74330_P;

    private final File optionsFile;

    public GameSettings(File gameDir) {
        this.optionsFile = new File(gameDir, "options.txt");
    }

    /** loadOptions: of options.txt, the key bindings (lines key_&lt;description&gt;:&lt;code&gt;). */
    public void func_74300_a() {
        if (!optionsFile.exists()) return;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(optionsFile), "UTF-8"));
            try {
                for (String line; (line = in.readLine()) != null;) {
                    int colon = line.lastIndexOf(':');
                    if (!line.startsWith("key_") || colon < 0) continue;
                    for (KeyBinding kb : KeyBinding.field_74516_a) {
                        if (line.substring(4, colon).equals(kb.func_151464_g())) kb.func_151462_b(Integer.parseInt(line.substring(colon + 1).trim()));
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException | NumberFormatException e) {
            System.out.println("Failed to load options: " + e);
        }
    }
}
