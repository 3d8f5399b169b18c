// Stand-in for Minecraft 1.7.10's net.minecraft.client.resources.IResource (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    /** getInputStream */
    InputStream func_110527_b();
}
