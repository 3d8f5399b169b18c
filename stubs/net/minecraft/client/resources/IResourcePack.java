// Stand-in for Minecraft 1.7.10's net.minecraft.client.resources.IResourcePack (plain replacement of the game, written for this project's build; not the game's code).
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    /** getInputStream */
    InputStream func_110590_a(ResourceLocation location) throws IOException;

    /** resourceExists */
    boolean func_110589_b(ResourceLocation location);

    /** getResourceDomains */
    Set func_110587_b();

    /** getPackMetadata */
    IMetadataSection func_135058_a(IMetadataSerializer serializer, String sectionName) throws IOException;

    /** getPackImage */
    BufferedImage func_110586_a() throws IOException;

    /** getPackName */
    String func_130077_b();
}
