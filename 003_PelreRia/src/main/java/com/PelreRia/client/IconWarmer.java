package com.PelreRia.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Carrega as texturas dos icones de jutsu poucas por frame (o primeiro bind carrega a textura);
 * ate um icone estar carregado, o PLACEHOLDER e desenhado no lugar dele.
 */
@SideOnly(Side.CLIENT)
public final class IconWarmer {

    public static final ResourceLocation PLACEHOLDER = new ResourceLocation("textures/misc/unknown_pack.png");

    private static final Set<String> warm = new HashSet<String>();
    /**
     * Keeps request order and drops duplicate requests that are still pending.
     */
    private static final Set<String> pending = new LinkedHashSet<String>();

    private IconWarmer() {}

    public static boolean isWarm(String path) {
        return warm.contains(path);
    }

    public static void request(String path) {
        // There is no check against warm, so requesting an already warm path binds it again.
        pending.add(path);
    }

    public static ResourceLocation toLocation(String path) {
        return new ResourceLocation(path);
    }

    /** Carrega ate max icones pedidos, na ordem em que foram pedidos. */
    public static void tick(int max) {
        Iterator<String> it = pending.iterator();
        // A max of zero or less loads nothing.
        for (int i = 0; i < max && it.hasNext(); i++) {
            String path = it.next();
            // Removed before the bind: if binding throws, the path is neither pending nor warm.
            it.remove();
            Minecraft.func_71410_x().func_110434_K().func_110577_a(toLocation(path));
            warm.add(path);
        }
    }
}
