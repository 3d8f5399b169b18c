/*
 * Packs a byte array into a Netty buffer as a GZIP stream prefixed by its compressed length, and
 * reverses that on read. IOExceptions are rethrown unchecked.
 */
package com.PelreRia.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.netty.buffer.ByteBuf;

/**
 * Large JSON payloads travel GZIP-compressed: an int length, then the compressed bytes.
 */
public final class GzipUtil {

    private GzipUtil() {}

    public static void writeCompressed(ByteBuf buf, byte[] data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gz = new GZIPOutputStream(out);
            gz.write(data);
            // Closing the GZIP stream before toByteArray flushes the last block and the trailer,
            // without which the data could not be read back.
            gz.close();
            byte[] packed = out.toByteArray();
            buf.writeInt(packed.length);
            buf.writeBytes(packed);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] readCompressed(ByteBuf buf) {
        // The length prefix is clamped to between 0 and the bytes left. For example, a prefix of
        // 5000 with 120 bytes left reads 120, and a negative prefix reads none.
        byte[] packed = new byte[Math.max(0, Math.min(buf.readInt(), buf.readableBytes()))];
        buf.readBytes(packed);
        try {
            GZIPInputStream gz = new GZIPInputStream(new ByteArrayInputStream(packed));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = gz.read(chunk)) > 0) out.write(chunk, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
