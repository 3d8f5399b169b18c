// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    /** blockInstance */
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    /** onItemUse: places the block next to the clicked side (in the clicked position if that is replaceable) when
     *  canPlaceBlockAt allows it, then calls onBlockPlacedBy and takes one item from the stack. */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
            switch (side) {
                case 0: y--; break;
                case 1: y++; break;
                case 2: z--; break;
                case 3: z++; break;
                case 4: x--; break;
                case 5: x++; break;
            }
        }
        // Unlike the game, there is no edit-permission or height check and no sound, and the
        // metadata is always 0.
        if (stack.field_77994_a == 0 || !field_150939_a.func_149742_c(world, x, y, z)) return false;
        if (!world.func_147465_d(x, y, z, field_150939_a, 0, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a) field_150939_a.func_149689_a(world, x, y, z, player, stack);
        stack.field_77994_a--;
        return true;
    }

    /** getUnlocalizedName: the block's. */
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public void func_94581_a(IIconRegister register) {
    }
}
