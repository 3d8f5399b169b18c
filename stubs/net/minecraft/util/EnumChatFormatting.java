// Stand-in for Minecraft 1.7.10's net.minecraft.util.EnumChatFormatting (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public enum EnumChatFormatting {
    GOLD('6'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    YELLOW('e'),
    WHITE('f');

    private final String code;

    private EnumChatFormatting(char code) {
        this.code = "\u00a7" + code;
    }

    /** The section-sign formatting code, e.g. "\u00a7c" for RED. */
    public String toString() {
        return code;
    }
}
