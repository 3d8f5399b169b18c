// Stand-in for Minecraft 1.7.10's net.minecraft.world.IBlockAccess (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public interface IBlockAccess {
    /** getBlock */
    Block func_147439_a(int x, int y, int z);

    /** getTileEntity */
    TileEntity func_147438_o(int x, int y, int z);
}
