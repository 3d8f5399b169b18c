// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.DynamicTexture (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.renderer.texture;

public class DynamicTexture extends AbstractTexture {
    private final int width;
    private final int height;
    private final int[] textureData;

    public DynamicTexture(int width, int height) {
        this.width = width;
        this.height = height;
        this.textureData = new int[width * height];
    }

    /** updateDynamicTexture: nothing is uploaded. */
    public void func_110564_a() {
    }

    /** getTextureData: the ARGB pixels, row by row. */
    public int[] func_110565_c() {
        return textureData;
    }
}
