// Stand-in for Minecraft 1.7.10's net.minecraft.util.IChatComponent (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

public interface IChatComponent extends Iterable<IChatComponent> {
    /** setChatStyle */
    IChatComponent func_150255_a(ChatStyle style);

    /** getUnformattedTextForChat: this component's own text, without siblings. */
    String func_150261_e();

    /** getUnformattedText: the text of this component and its siblings, without formatting codes added. */
    String func_150260_c();
}
