// Stand-in for Forge 1.7.10's net.minecraftforge.client.event.RenderHandEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderHandEvent extends Event {
    public final float partialTicks;

    public RenderHandEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
