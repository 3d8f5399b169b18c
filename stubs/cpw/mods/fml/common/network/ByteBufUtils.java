// Stand-in for Forge 1.7.10's cpw.mods.fml.common.network.ByteBufUtils (plain replacement written for this project's build; not Forge's code).
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/** UTF-8 strings prefixed by their byte length as a VarInt (7 bits per byte, high bit = more). */
public class ByteBufUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from);
        byte[] bytes = new byte[len];
        from.readBytes(bytes);
        return new String(bytes, UTF8);
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(UTF8);
        // Forge limits this length prefix to two bytes; this stub does not.
        writeVarInt(to, bytes.length);
        to.writeBytes(bytes);
    }

    private static int readVarInt(ByteBuf buf) {
        int value = 0;
        int shift = 0;
        while (true) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
            shift += 7;
            if (shift > 28) {
                throw new IllegalArgumentException("VarInt too big");
            }
        }
    }

    private static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }
}
