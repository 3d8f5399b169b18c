// Stand-in for Forge 1.7.10's net.minecraftforge.event.ServerChatEvent (plain replacement written for this project's build; not Forge's code).
package net.minecraftforge.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

public class ServerChatEvent extends Event {
    /**
     * Forge also has a username field here.
     */
    public final String message;
    public final EntityPlayerMP player;
    // Real API field (not in the spec; typed IChatComponent here): the line the server broadcasts.
    public IChatComponent component;

    public ServerChatEvent(EntityPlayerMP player, String message, IChatComponent component) {
        this.player = player;
        this.message = message;
        this.component = component;
    }
}
