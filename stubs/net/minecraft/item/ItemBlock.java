// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;

public class ItemBlock extends Item {
    /** blockInstance */
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    /** getUnlocalizedName: the block's. */
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public void func_94581_a(IIconRegister register) {
    }
}
