/*
 * A singleton enum whose render-tick handler stores the event's renderTickTime in static fields.
 * It sets renderTick in every phase and partialRenderTick only in the START phase, so other code
 * reads whichever value it needs.
 */
package com.PelreRia.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

public enum ClientEvents {
    INSTANCE;

    public static Minecraft mc = Minecraft.func_71410_x();
    public static float renderTick;
    public static float partialRenderTick;

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            WorldClient world = Minecraft.func_71410_x().field_71441_e;
            partialRenderTick = event.renderTickTime;
        }
        renderTick = event.renderTickTime;
    }
}
