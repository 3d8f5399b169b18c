// Stand-in for Forge 1.7.10's cpw.mods.fml.common.FMLCommonHandler (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private static volatile Side side = Side.SERVER;

    private final EventBus eventBus = new EventBus();

    private FMLCommonHandler() {
    }

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }

    public Side getSide() {
        return side;
    }

    /** Host: the launcher sets which side it runs (CLIENT = game with a player, SERVER = dedicated). */
    public static void setSide(Side s) {
        side = s;
    }
}
