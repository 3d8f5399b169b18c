// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager (plain replacement of the game, written for this project's build; not the game's code).
// Nothing is uploaded; it keeps the dynamic textures it is given and remembers the last bound location.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final IResourceManager resourceManager;
    private final Map<String, DynamicTexture> dynamicTextures = new HashMap<String, DynamicTexture>();
    private final Map<String, Integer> dynamicCounters = new HashMap<String, Integer>();
    private ResourceLocation lastBound;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /** bindTexture: only remembered. */
    public void func_110577_a(ResourceLocation resource) {
        this.lastBound = resource;
    }

    /** getDynamicTextureLocation: "dynamic/&lt;name&gt;_&lt;n&gt;", n counting from 1 per name. */
    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        Integer n = dynamicCounters.get(name);
        n = n == null ? 1 : n + 1;
        dynamicCounters.put(name, n);
        ResourceLocation loc = new ResourceLocation(String.format("dynamic/%s_%d", name, n));
        dynamicTextures.put(loc.toString(), texture);
        return loc;
    }
}
