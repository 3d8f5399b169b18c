// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import java.lang.reflect.Constructor;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * One channel. Messages are really encoded (discriminator byte + toBytes) and decoded into a fresh
 * instance (fromBytes), then handed synchronously to the receiving side's handler.
 * Server-bound messages come from the client player (Minecraft.thePlayer) and are handled with the
 * NetHandlerPlayServer of the server player of the same name. Client-bound messages are delivered only
 * when this process runs a client (FMLCommonHandler side CLIENT) and the target is the client player;
 * otherwise the bytes are written and dropped.
 */
public class SimpleNetworkWrapper {
    private final String channelName;
    private SimpleIndexedCodec packetCodec;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers =
            new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        this.packetCodec = new SimpleIndexedCodec();
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
            int discriminator, Side side) {
        packetCodec.addDiscriminator(discriminator, requestMessageType);
        IMessageHandler<REQ, REPLY> handler;
        try {
            Constructor<? extends IMessageHandler<REQ, REPLY>> ctor = messageHandler.getDeclaredConstructor();
            ctor.setAccessible(true);
            handler = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create message handler " + messageHandler.getName()
                    + " on channel " + channelName, e);
        }
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) (IMessageHandler<?, ?>) handler);
    }

    public void sendToServer(IMessage message) {
        ByteBuf bytes = packetCodec.encode(message);
        EntityPlayer clientPlayer = clientPlayer();
        if (clientPlayer == null) {
            return;
        }
        EntityPlayerMP sender = serverPlayer(clientPlayer.func_70005_c_());
        if (sender == null) {
            return;
        }
        deliver(bytes, Side.SERVER, sender);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf bytes = packetCodec.encode(message);
        EntityPlayer clientPlayer = clientPlayer();
        if (clientPlayer == null || player == null || !sameName(clientPlayer, player)) {
            return;
        }
        deliver(bytes, Side.CLIENT, player);
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        ByteBuf bytes = packetCodec.encode(message);
        EntityPlayer clientPlayer = clientPlayer();
        if (clientPlayer == null) {
            return;
        }
        // Only the client's own player is tested; Forge sends to every player in range in that
        // dimension.
        EntityPlayerMP target = serverPlayer(clientPlayer.func_70005_c_());
        if (target == null || target.field_71093_bK != point.dimension) {
            return;
        }
        double dx = point.x - target.field_70165_t;
        double dy = point.y - target.field_70163_u;
        double dz = point.z - target.field_70161_v;
        if (dx * dx + dy * dy + dz * dz < point.range * point.range) {
            deliver(bytes, Side.CLIENT, target);
        }
    }

    /** Decodes and hands the message to the handler of the receiving side; replies go back the other way. */
    private void deliver(ByteBuf bytes, Side receivingSide, EntityPlayerMP player) {
        IMessage msg = packetCodec.decode(bytes);
        IMessageHandler<IMessage, IMessage> handler = handlers.get(receivingSide).get(msg.getClass());
        if (handler == null) {
            return;
        }
        MessageContext ctx = receivingSide == Side.SERVER
                ? new MessageContext(player.field_71135_a, Side.SERVER)
                : new MessageContext(null, Side.CLIENT);
        // Runs at once on the sending thread; Forge's handlers run on the network thread.
        IMessage reply = handler.onMessage(msg, ctx);
        if (reply != null) {
            if (receivingSide == Side.SERVER) {
                sendTo(reply, player);
            } else {
                sendToServer(reply);
            }
        }
    }

    /** The client's player when this process runs a client, else null. */
    private static EntityPlayer clientPlayer() {
        if (FMLCommonHandler.instance().getSide() != Side.CLIENT) {
            return null;
        }
        Minecraft mc = Minecraft.func_71410_x();
        return mc == null ? null : mc.field_71439_g;
    }

    private static EntityPlayerMP serverPlayer(String name) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.func_71203_ab() == null || name == null) {
            return null;
        }
        return server.func_71203_ab().func_152612_a(name);
    }

    private static boolean sameName(EntityPlayer a, EntityPlayer b) {
        String na = a.func_70005_c_();
        return na != null && na.equals(b.func_70005_c_());
    }
}
