// Stand-in for Minecraft 1.7.10's net.minecraft.client.resources.IResourceManager (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {
    /** getResource: throws java.io.FileNotFoundException when the resource does not exist. */
    IResource func_110536_a(ResourceLocation location) throws IOException;
}
