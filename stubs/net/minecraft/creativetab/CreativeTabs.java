// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    /** creativeTabArray: every tab made so far, in order of creation. */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    /** tabBlock */
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") {
        // Null icon in this stub; the game returns an item for both tabs.
        public Item func_78016_d() {
            return null;
        }
    };
    /** tabDecorations */
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations") {
        public Item func_78016_d() {
            return null;
        }
    };

    private final int index;
    private final String label;

    public CreativeTabs(String label) {
        synchronized (CreativeTabs.class) {
            this.index = field_78032_a.length;
            CreativeTabs[] grown = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, grown, 0, index);
            grown[index] = this;
            field_78032_a = grown;
        }
        this.label = label;
    }

    /** getTabIconItem */
    public abstract Item func_78016_d();

    public String toString() {
        return "CreativeTabs[" + index + ": " + label + "]";
    }
}
