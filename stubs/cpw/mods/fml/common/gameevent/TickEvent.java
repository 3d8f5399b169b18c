// Stand-in for Forge 1.7.10's cpw.mods.fml.common.gameevent.TickEvent (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class TickEvent extends Event {
    public final Side side;
    public final Phase phase;

    public TickEvent(Side side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public static enum Phase {
        START, END
    }

    public static class ServerTickEvent extends TickEvent {
        public ServerTickEvent(Phase phase) {
            super(Side.SERVER, phase);
        }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(Side.CLIENT, phase);
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final EntityPlayer player;

        /** Side is CLIENT when the player's world is remote (client world), SERVER otherwise. */
        public PlayerTickEvent(Phase phase, EntityPlayer player) {
            super(sideOf(player), phase);
            this.player = player;
        }

        /**
         * The side comes from the player's world remote flag, or from the process side when there
         * is no player or world; Forge's own PlayerTickEvent picks SERVER for an EntityPlayerMP
         * and CLIENT otherwise.
         */
        private static Side sideOf(EntityPlayer player) {
            if (player != null && player.field_70170_p != null) {
                return player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
            }
            return FMLCommonHandler.instance().getSide();
        }
    }

    public static class RenderTickEvent extends TickEvent {
        public final float renderTickTime;

        public RenderTickEvent(Phase phase, float renderTickTime) {
            super(Side.CLIENT, phase);
            this.renderTickTime = renderTickTime;
        }
    }
}
