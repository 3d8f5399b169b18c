// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.simpleimpl.MessageContext (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    /** Host constructor: serverHandler is the sending player's handler for server-bound messages (null client-side). */
    public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
        this.serverHandler = serverHandler;
        this.side = side;
    }

    /**
     * Forge also has getClientHandler(); this stub does not.
     */
    public NetHandlerPlayServer getServerHandler() {
        return serverHandler;
    }
}
