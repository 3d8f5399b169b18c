// Stand-in for Forge 1.7.10's net.minecraftforge.client.event.MouseEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class MouseEvent extends Event {
    public final int dwheel;

    /** Host constructor: the wheel movement of this mouse event. */
    public MouseEvent(int dwheel) {
        this.dwheel = dwheel;
    }
}
