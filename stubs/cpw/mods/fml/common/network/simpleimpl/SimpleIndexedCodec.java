// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.simpleimpl.SimpleIndexedCodec (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Maps discriminator bytes to message classes; encodes a message as [discriminator byte][toBytes]. */
public class SimpleIndexedCodec {
    private final Map<Integer, Class<? extends IMessage>> byId = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Class<? extends IMessage>, Integer> byClass = new HashMap<Class<? extends IMessage>, Integer>();

    public SimpleIndexedCodec() {
    }

    public void addDiscriminator(int discriminator, Class<? extends IMessage> type) {
        byId.put(discriminator & 0xFF, type);
        byClass.put(type, discriminator & 0xFF);
    }

    ByteBuf encode(IMessage msg) {
        Integer disc = byClass.get(msg.getClass());
        if (disc == null) {
            throw new IllegalStateException("Undefined discriminator for message type " + msg.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(disc);
        msg.toBytes(buf);
        return buf;
    }

    IMessage decode(ByteBuf buf) {
        int disc = buf.readUnsignedByte();
        Class<? extends IMessage> type = byId.get(disc);
        if (type == null) {
            throw new IllegalStateException("Undefined message for discriminator " + disc);
        }
        IMessage msg;
        try {
            // setAccessible lets a non-public no-arg constructor work here; Forge's codec uses
            // Class.newInstance, which needs an accessible one.
            Constructor<? extends IMessage> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            msg = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create message " + type.getName() + " (needs a no-arg constructor)", e);
        }
        msg.fromBytes(buf);
        return msg;
    }
}
