// Stand-in for Forge 1.7.10's net.minecraftforge.client.event.RenderGameOverlayEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final ElementType type;

    /** Host constructor: the overlay element being drawn. */
    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public static enum ElementType {
        /**
         * Forge has many more types.
         */
        ALL
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) {
            super(type);
        }
    }
}
