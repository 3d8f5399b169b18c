// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.InventoryPlayer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    /** mainInventory (0-8 are the hotbar) */
    public ItemStack[] field_70462_a = new ItemStack[36];
    /** currentItem (hotbar slot) */
    public int field_70461_c;
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    /** getStackInSlot */
    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < field_70462_a.length ? field_70462_a[slot] : null;
    }

    /** addItemStackToInventory: puts the stack into the first empty slot; false when the inventory is full. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null) return false;
        // Never merges into a matching stack, unlike the game; the given stack object itself is
        // stored.
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }

    ItemStack currentStack() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    public String toString() {
        return "InventoryPlayer[" + (player == null ? "?" : player.func_70005_c_()) + "]";
    }
}
