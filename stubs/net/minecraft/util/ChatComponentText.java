// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatComponentText (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public class ChatComponentText extends ChatComponentStyle {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150261_e() {
        return text;
    }
}
