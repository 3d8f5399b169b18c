// Stand-in for Forge 1.7.10's cpw.mods.fml.common.eventhandler.EventPriority (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.eventhandler;

// Needed as the type of SubscribeEvent.priority(). Order = call order.
public enum EventPriority {
    /**
     * Only NORMAL here; Forge also has HIGHEST, HIGH, LOW and LOWEST.
     */
    NORMAL
}
