// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.IIconRegister (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    /** registerIcon */
    IIcon func_94245_a(String name);
}
