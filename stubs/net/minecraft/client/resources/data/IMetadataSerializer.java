// Stand-in for Minecraft 1.7.10's net.minecraft.client.resources.data.IMetadataSerializer (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.resources.data;

public class IMetadataSerializer {
}
