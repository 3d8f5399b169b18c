// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBow (plain replacement of the game, written for this project's build; not the game's code).
// There is no arrow entity here: releasing the bow does nothing by itself.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBow extends Item {
    public ItemBow() {
        this.maxStackSize = 1;
        func_77656_e(384);
    }

    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer player, int timeLeft) {
    }

    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /** Starts drawing the bow. */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer player) {
        // Unlike the game, the bow is drawn even when the player has no arrows.
        player.func_71008_a(itemStackIn, func_77626_a(itemStackIn));
        return itemStackIn;
    }

    public void func_94581_a(IIconRegister register) {
        super.func_94581_a(register);
    }
}
