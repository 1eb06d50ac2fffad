/*
 * Static helpers for reading exact byte counts from streams and channels and for packing values
 * into little-endian bytes.
 */
package app.io.bits;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public abstract class IoUtils {
    public static final byte[] EMPTY = {};
    public static final byte[] BUFFER = new byte[4096];
    
    /**
     * Byte i lands at bit 8*i, masked with 0xFF to stop sign extension. For example, bytes {0x01,
     * 0x02} give 0x0201, or 513. More than eight components would shift past the long.
     */
    public static long readLittleEndianLong(int start, int components, final byte[] buffer) {
        if (components > 8) throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        long result = 0;

        for (int i = 0; i < components; i++) {
            final long byteVal = buffer[(start + i)] & 0xFF;

            result |= byteVal << (i * 8);
        }
        return result;
    }
    
    public static int readFully(InputStream in, final byte[] b, int off, int len) throws IOException {
        // The len + off < 0 test catches int overflow of the sum.
        if (len < 0 || off < 0 || len + off > b.length || len + off < 0) {
            throw new IndexOutOfBoundsException();
        }
        int total = 0;
        // Loops until len bytes arrive or the stream ends; the returned total can be short, so
        // callers must check it.
        while (total != len) {
            final int n = in.read(b, off + total, len - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        return total;
    }
    
    public static void readFullyFromChannel(ReadableByteChannel channel, ByteBuffer buffer) throws IOException {
        final int capacity = buffer.remaining();
        int read = 0;
    
        while (read < capacity) {
            final int length = channel.read(buffer);
        
            // A zero or negative read ends the loop, and any shortfall is reported as
            // EOFException.
            if (length <= 0) break;
            read += length;
        }
    
        if (read < capacity) throw new EOFException();
    }
    
    public static byte[] readNBytes(FilterInputStream s, int amount) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Chunks are capped at 8024 bytes; the result is shorter than amount if the stream ends
        // first.
        int bufSize = (int) Math.min(8024, amount);
        byte[] bytes = new byte[bufSize];
    
        int count = 0, total = 0;
        while (total < amount && -1 != (count = s.read(bytes, 0, (int) Math.min(amount - total, bufSize)))) {
            buffer.write(bytes, 0, count);
            total += count;
        }
        return buffer.toByteArray();
    }
    
    public static byte[] readChannelBytes(ReadableByteChannel channel, int amount) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ByteBuffer reuse = ByteBuffer.allocate(Math.min(amount, 8024));
        int count = 0, total = 0;
        
        // The limit caps each read at what is still wanted, and rewind after copying reuses the
        // one buffer. A read of zero ends the loop.
        while (total < amount && 0 < (count = channel.read(reuse
                                                                   .limit(Math.min(amount - total, reuse.capacity()))))) {
            buffer.write(reuse.array(), 0, count);
            total += count;
            reuse.rewind();
        }
        
        return buffer.toByteArray();
    }
    
    /**
     * Inverse of readLittleEndianLong: the low byte goes first, so 513 with two components writes
     * 0x01 then 0x02.
     */
    public static void writeLittleEndianLong(final byte[] bytes, long value, int start, int components) {
        for (int i = 0; i < components; i++) {
            bytes[start + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }
}
