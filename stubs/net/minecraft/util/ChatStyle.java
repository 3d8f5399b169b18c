// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatStyle (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

/** The style of a chat component; this stand-in keeps the color only. */
public class ChatStyle {
    private EnumChatFormatting color;

    /** setColor */
    public ChatStyle func_150238_a(EnumChatFormatting color) {
        this.color = color;
        return this;
    }
}
