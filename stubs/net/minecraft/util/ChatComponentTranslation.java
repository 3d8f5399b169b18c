// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatComponentTranslation (plain replacement of the game, written for this project's build; not the game's code).
// There is no language file here: a few keys the game itself shows have their English text below; other keys are
// shown as the key followed by the arguments.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class ChatComponentTranslation extends ChatComponentStyle {
    private static final Map<String, String> ENGLISH = new HashMap<String, String>();

    static {
        ENGLISH.put("commands.generic.permission", "You do not have permission to use this command.");
        ENGLISH.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        ENGLISH.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
        ENGLISH.put("commands.generic.usage", "Usage: %s");
        ENGLISH.put("commands.generic.num.invalid", "'%s' is not a valid number");
        ENGLISH.put("commands.generic.num.tooSmall", "The number you have entered (%s) is too small, it must be at least %s");
        ENGLISH.put("commands.generic.num.tooBig", "The number you have entered (%s) is too big, it must be at most %s");
        ENGLISH.put("commands.generic.player.notFound", "That player cannot be found");
    }

    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = String.valueOf(key);
        this.args = args;
    }

    public String func_150261_e() {
        String pattern = ENGLISH.containsKey(key) ? ENGLISH.get(key) : key;
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof IChatComponent ? ((IChatComponent) args[i]).func_150260_c() : args[i];
        }
        if (pattern.contains("%")) {
            try {
                return String.format(pattern, shown);
            } catch (RuntimeException e) {
                return pattern;
            }
        }
        if (shown.length == 0) {
            return pattern;
        }
        StringBuilder sb = new StringBuilder(pattern).append(" [");
        for (int i = 0; i < shown.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(shown[i]);
        }
        return sb.append("]").toString();
    }
}
