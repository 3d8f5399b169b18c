// Stand-in for Minecraft 1.7.10's net.minecraft.network.Packet (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.network;

/** A game packet; the stand-in hands packets over in memory, so there is no wire format here. */
public abstract class Packet {
}
