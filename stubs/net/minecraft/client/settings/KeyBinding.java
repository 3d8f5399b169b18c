// Stand-in for Minecraft 1.7.10's net.minecraft.client.settings.KeyBinding (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding implements Comparable<KeyBinding> {
    /** Host: every binding ever created (keybindArray). */
    public static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();

    private final String keyDescription;
    private final String keyCategory;
    private int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        synchronized (field_74516_a) {
            field_74516_a.add(this);
        }
    }

    /** Host: the launcher calls this once per tick for each key held; counts a press for every binding on that code. */
    public static void onTick(int keyCode) {
        if (keyCode == 0) {
            return;
        }
        synchronized (field_74516_a) {
            for (KeyBinding kb : field_74516_a) {
                if (kb.keyCode == keyCode) {
                    kb.pressTime++;
                }
            }
        }
    }

    /** getKeyCode */
    public int func_151463_i() {
        return keyCode;
    }

    /** setKeyCode */
    public void func_151462_b(int keyCode) {
        this.keyCode = keyCode;
    }

    /** getKeyDescription */
    public String func_151464_g() {
        return keyDescription;
    }

    /** isPressed: true once per counted press. */
    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    @Override
    public int compareTo(KeyBinding other) {
        // This stub compares the raw keys. The game compares their translated names.
        int c = keyCategory.compareTo(other.keyCategory);
        return c != 0 ? c : keyDescription.compareTo(other.keyDescription);
    }
}
