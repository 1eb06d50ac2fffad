/*
 * Reads bit fields of 0 to 63 bits from a byte stream in little- or big-endian bit order, keeping
 * up to 64 bits in bitBuffer and counting the valid ones in bitsCached. readBits tops the buffer
 * up and hands extraction to drainBits, except when a field needs one more byte than fits.
 */
package app.io.bits;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.ByteOrder;

public class BitReader implements Closeable {
    public final CountingInputStream input;
    public final ByteOrder order;

    public long bitBuffer;
    public int bitsCached = 0;

    public static final long[] MASKS = new long[64];

    public BitReader(final FilterInputStream filterInputStream, final ByteOrder byteOrder) {
        input = new CountingInputStream(filterInputStream);
        order = byteOrder;
    }

    public final long readBits(final int numBits) throws IOException {
        if(numBits < 0 || numBits > 63) throw new IOException("count must not be negative or greater than 63");

        // Stops at 57 cached bits because another byte could overflow the 64-bit buffer. At end of
        // stream, the negative read result is returned in place of bits.
        while(bitsCached < numBits && bitsCached < 57) {
            final long nextByte = input.read();
            if(nextByte < 0) return nextByte;

            if(order == ByteOrder.LITTLE_ENDIAN) bitBuffer |= nextByte << bitsCached;
            else bitBuffer = (bitBuffer << 8) | nextByte;

            bitsCached += Byte.SIZE;
        }

        long nextBits;
        // Reached only for wide fields. For example, with 59 cached bits and numBits 63, four bits
        // come from the next byte and its other four become the new buffer.
        if(bitsCached < numBits) {
            final int bitsToAddCount = numBits - bitsCached;
            final int bitsToKeepCount = Byte.SIZE - bitsToAddCount;
            final long nextByte = input.read();

            if(nextByte < 0) return nextByte;

            if(order == ByteOrder.LITTLE_ENDIAN) {
                final long bitsToAdd = nextByte & MASKS[bitsToAddCount];

                bitBuffer = bitBuffer | (bitsToAdd << bitsCached);
                nextBits = (nextByte >>> bitsToAddCount) & MASKS[bitsToKeepCount];
            } else {
                bitBuffer <<= bitsToAddCount;

                final long bitsToAdd = (nextByte >>> bitsToKeepCount) & MASKS[bitsToAddCount];

                bitBuffer |= bitsToAdd;
                nextBits = nextByte & MASKS[bitsToKeepCount];
            }

            final long bitsToReturn = bitBuffer & MASKS[numBits];

            bitBuffer = nextBits;
            bitsCached = bitsToKeepCount;

            return bitsToReturn;
        } else {
            nextBits = drainBits(numBits);
        }

        return nextBits;
    }

    /**
     * Little-endian keeps the oldest bits lowest, so it masks the low numBits and shifts them out.
     * Big-endian keeps them highest, so it takes numBits just below bitsCached and leaves stale
     * bits above for later masks to drop.
     */
    public final long drainBits(final int numBits) {
        final long bitsOut;
        if(order == ByteOrder.LITTLE_ENDIAN) {
            bitsOut = bitBuffer & MASKS[numBits];
            bitBuffer >>>= numBits;
        } else bitsOut = (bitBuffer >> (bitsCached - numBits)) & MASKS[numBits];

        bitsCached -= numBits;

        return bitsOut;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    static {
        // MASKS[n] has its low n bits set, each built from the previous one: 0, 1, 3, 7 and so on.
        for(int bit = 1; bit <= 63; bit++) {
            MASKS[bit] = (MASKS[bit - 1] << 1) + 1;
        }
    }
}
