package com.PelreRia.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * O pack "crow" que o ClientProxy põe nos resource packs padrão. O código esconde estes assets
 * de quem o lê (a chave não está no código), então este pack não decodifica nada e não serve
 * nenhum recurso: toda busca cai nos assets/crow do próprio jar.
 */
@SideOnly(Side.CLIENT)
public class CrowEncryptedResourcePack implements IResourcePack {

    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        // Never serves a stream; the FileNotFoundException names the location asked for.
        throw new FileNotFoundException(String.valueOf(location));
    }

    @Override
    public boolean func_110589_b(ResourceLocation location) {
        // Reports every location missing, consistent with the throwing getter above.
        return false;
    }

    @Override
    public Set func_110587_b() {
        // Claims only the crow domain, so lookups in other domains never reach this pack.
        return Collections.singleton("crow");
    }

    @Override
    public IMetadataSection func_135058_a(IMetadataSerializer serializer, String sectionName) {
        // No metadata for any section name.
        return null;
    }

    @Override
    public BufferedImage func_110586_a() throws IOException {
        // No pack icon either.
        throw new FileNotFoundException("pack.png");
    }

    @Override
    public String func_130077_b() {
        return "CrowEncrypted";
    }
}
