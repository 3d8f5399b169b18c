// Stand-in for Minecraft 1.7.10's net.minecraft.util.IChatComponent (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import java.util.List;

public interface IChatComponent extends Iterable<IChatComponent> {
    /** setChatStyle */
    IChatComponent func_150255_a(ChatStyle style);

    /** getChatStyle */
    ChatStyle func_150256_b();

    /** appendText */
    IChatComponent func_150258_a(String text);

    /** appendSibling */
    IChatComponent func_150257_a(IChatComponent component);

    /** getUnformattedTextForChat: this component's own text, without siblings. */
    String func_150261_e();

    /** getUnformattedText: the text of this component and its siblings, without formatting codes added. */
    String func_150260_c();

    /** getFormattedText: like getUnformattedText, with each part's color code in front. */
    String func_150254_d();

    /** getSiblings */
    List<IChatComponent> func_150253_a();
}
