// Stand-in for Forge 1.7.10's net.minecraftforge.client.model.AdvancedModelLoader (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Loads .obj models from the classpath at "/assets/" + domain + "/" + path. A missing resource gives an
 * empty model (no groups), since the art files are not part of this build.
 */
public class AdvancedModelLoader {

    public static IModelCustom loadModel(ResourceLocation resource) {
        String full = resource.toString();
        int colon = full.indexOf(':');
        String domain = colon >= 0 ? full.substring(0, colon) : "minecraft";
        String path = colon >= 0 ? full.substring(colon + 1) : full;
        int dot = path.lastIndexOf('.');
        if (dot == -1) {
            throw new IllegalArgumentException("The resource name is not valid");
        }
        String suffix = path.substring(dot + 1).toLowerCase(Locale.ENGLISH);
        if (!suffix.equals("obj")) {
            throw new IllegalArgumentException("The resource name " + full + " is not supported");
        }
        InputStream in = AdvancedModelLoader.class.getResourceAsStream("/assets/" + domain + "/" + path);
        // Forge throws ModelFormatException for a missing model; this stub loads an empty one.
        if (in == null) {
            in = new ByteArrayInputStream(new byte[0]);
        }
        try {
            return new WavefrontObject(full, in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
