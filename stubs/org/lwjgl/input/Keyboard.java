// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard (plain replacement written for this project's build; not LWJGL's code).
// Key codes are LWJGL 2's; which keys are held is set by the launcher through the host method setKeysDown.
package org.lwjgl.input;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Key state comes only from the last setKeysDown call, shared across threads through the
 * synchronized methods; unlike LWJGL 2, no keyboard device is read and Keyboard.create is not
 * needed before isKeyDown.
 */
public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_BACK = 14;
    public static final int KEY_W = 17;
    public static final int KEY_I = 23;
    public static final int KEY_RETURN = 28;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_N = 49;
    public static final int KEY_LMENU = 56;
    public static final int KEY_SPACE = 57;
    public static final int KEY_UP = 200;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;
    public static final int KEY_DOWN = 208;

    private static final Set<Integer> keysDown = new HashSet<Integer>();

    /** LWJGL 2's key names (without "KEY_") and codes, for getKeyIndex. */
    private static final String[] NAMES = {
        "ESCAPE", "1", "1", "2", "2", "3", "3", "4", "4", "5", "5", "6", "6", "7", "7", "8", "8", "9", "9", "10", "0", "11",
        "MINUS", "12", "EQUALS", "13", "BACK", "14", "TAB", "15", "Q", "16", "W", "17", "E", "18", "R", "19", "T", "20",
        "Y", "21", "U", "22", "I", "23", "O", "24", "P", "25", "LBRACKET", "26", "RBRACKET", "27", "RETURN", "28",
        "LCONTROL", "29", "A", "30", "S", "31", "D", "32", "F", "33", "G", "34", "H", "35", "J", "36", "K", "37", "L", "38",
        "SEMICOLON", "39", "APOSTROPHE", "40", "GRAVE", "41", "LSHIFT", "42", "BACKSLASH", "43", "Z", "44", "X", "45",
        "C", "46", "V", "47", "B", "48", "N", "49", "M", "50", "COMMA", "51", "PERIOD", "52", "SLASH", "53", "RSHIFT", "54",
        "MULTIPLY", "55", "LMENU", "56", "SPACE", "57", "CAPITAL", "58", "F1", "59", "F2", "60", "F3", "61", "F4", "62",
        "F5", "63", "F6", "64", "F7", "65", "F8", "66", "F9", "67", "F10", "68", "NUMLOCK", "69", "SCROLL", "70",
        "NUMPAD7", "71", "NUMPAD8", "72", "NUMPAD9", "73", "SUBTRACT", "74", "NUMPAD4", "75", "NUMPAD5", "76",
        "NUMPAD6", "77", "ADD", "78", "NUMPAD1", "79", "NUMPAD2", "80", "NUMPAD3", "81", "NUMPAD0", "82", "DECIMAL", "83",
        "F11", "87", "F12", "88", "F13", "100", "F14", "101", "F15", "102", "NUMPADENTER", "156", "RCONTROL", "157",
        "DIVIDE", "181", "SYSRQ", "183", "RMENU", "184", "PAUSE", "197", "HOME", "199", "UP", "200", "PRIOR", "201",
        "LEFT", "203", "RIGHT", "205", "END", "207", "DOWN", "208", "NEXT", "209", "INSERT", "210", "DELETE", "211",
        "LMETA", "219", "RMETA", "220", "APPS", "221", "POWER", "222", "SLEEP", "223"
    };
    private static final Map<String, Integer> INDEX_BY_NAME = new HashMap<String, Integer>();

    static {
        for (int i = 0; i < NAMES.length; i += 2) {
            int code = Integer.parseInt(NAMES[i + 1]);
            INDEX_BY_NAME.put(NAMES[i], code);
        }
        INDEX_BY_NAME.put("NONE", KEY_NONE);
        INDEX_BY_NAME.put("LWIN", 219);
        INDEX_BY_NAME.put("RWIN", 220);
    }

    /** The code of a key name such as "W" or "LSHIFT"; KEY_NONE when unknown. */
    public static int getKeyIndex(String keyName) {
        Integer code = INDEX_BY_NAME.get(keyName);
        return code == null ? KEY_NONE : code;
    }

    public static synchronized boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }

    /** Host: replaces the set of keys held down. */
    public static synchronized void setKeysDown(Collection<Integer> keys) {
        // Each call replaces the held set rather than adding to it, and a null collection leaves
        // no key held.
        keysDown.clear();
        if (keys != null) {
            keysDown.addAll(keys);
        }
    }
}
