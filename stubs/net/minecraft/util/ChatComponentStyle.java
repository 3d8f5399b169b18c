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

    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (IChatComponent sibling : siblings) {
            sb.append(sibling.func_150260_c());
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

    /**
     * Gives the plain text; the game's toString lists the style and siblings instead.
     */
    public String toString() {
        return func_150260_c();
    }
}
