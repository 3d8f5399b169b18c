// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.FontRenderer (plain replacement of the game, written for this project's build; not the game's code).
// Nothing is drawn; widths assume a fixed 6 pixels per character, formatting codes take no space. While the host reads a
// screen (printing), each drawn string is printed with its position, without its formatting codes.
package net.minecraft.client.gui;

public class FontRenderer {
    /** Host: print each drawn string. */
    public boolean printing;

    public FontRenderer() {
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                i++;
                continue;
            }
            width += 6;
        }
        return width;
    }

    /** drawStringWithShadow: returns the x just past the text. */
    public int func_78261_a(String text, int x, int y, int color) {
        print(text, x, y);
        return x + func_78256_a(text) + 1;
    }

    /** drawString: returns the x just past the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        print(text, x, y);
        return x + func_78256_a(text);
    }

    private void print(String text, int x, int y) {
        if (printing && text != null) System.out.println("[screen] " + x + "," + y + " " + text.replaceAll("\u00a7.", ""));
    }
}
