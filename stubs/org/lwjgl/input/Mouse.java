// Stand-in for LWJGL 2's org.lwjgl.input.Mouse (plain replacement written for this project's build; not LWJGL's code).
// Which buttons are held is set by the launcher through the host method setButtonsDown; position and wheel are 0.
package org.lwjgl.input;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Mouse {
    private static final Set<Integer> buttonsDown = new HashSet<Integer>();

    public static synchronized boolean isButtonDown(int button) {
        return buttonsDown.contains(button);
    }

    /** Host: replaces the set of mouse buttons held down. */
    public static synchronized void setButtonsDown(Collection<Integer> buttons) {
        buttonsDown.clear();
        if (buttons != null) {
            buttonsDown.addAll(buttons);
        }
    }

    public static int getButtonCount() {
        // A fixed 3, while LWJGL reports the device's own count.
        return 3;
    }

    public static int getX() {
        return 0;
    }

    public static int getY() {
        return 0;
    }

    public static int getEventDWheel() {
        return 0;
    }
}
