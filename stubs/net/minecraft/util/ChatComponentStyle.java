// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatComponentStyle (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatComponentStyle implements IChatComponent {
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();
    private ChatStyle style;

    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        return this;
    }

    public ChatStyle func_150256_b() {
        if (style == null) {
            style = new ChatStyle();
        }
        return style;
    }

    public IChatComponent func_150258_a(String text) {
        return func_150257_a(new ChatComponentText(text));
    }

    public IChatComponent func_150257_a(IChatComponent component) {
        siblings.add(component);
        return this;
    }

    public List<IChatComponent> func_150253_a() {
        return siblings;
    }

    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.func_150260_c());
        }
        return sb.toString();
    }

    public String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        EnumChatFormatting color = func_150256_b().func_150215_a();
        if (color != null) {
            sb.append(color);
        }
        sb.append(func_150261_e());
        if (color != null) {
            sb.append(EnumChatFormatting.RESET);
        }
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.func_150254_d());
        }
        return sb.toString();
    }

    /** This component followed by its siblings (each sibling once; nested siblings are in its own text). */
    public Iterator<IChatComponent> iterator() {
        List<IChatComponent> all = new ArrayList<IChatComponent>();
        all.add(this);
        all.addAll(siblings);
        return all.iterator();
    }

    public String toString() {
        return func_150260_c();
    }
}
