// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.AbstractTexture (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
