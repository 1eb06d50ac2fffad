/*
 * Presents the range from offset to offset + length of a seekable channel as an InputStream, where
 * pos is the next absolute byte and max is the exclusive end. Both read methods clamp to max and
 * go through readAt, which either positions the shared channel under its lock or uses positional
 * FileChannel reads.
 */
package app.io.bits;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.SeekableByteChannel;

public final class SeekableSliceStream extends InputStream {
    public final int mode;
    public final SeekableByteChannel fileRef;
    public final long max;
    public long pos;

    public ByteBuffer buf;

    public SeekableSliceStream(long offset, long length, SeekableByteChannel fileRef, int mode) {
        super();
        this.mode = mode;
        this.pos = offset;
        this.max = length + offset;
        this.fileRef = fileRef;
        
        // Catches a negative length or a sum that overflowed long.
        if(max < offset) throw new IllegalArgumentException("Invalid length of stream at offset=" + offset + ", length=" + length);
    }
    
    @Override
    public synchronized int read() throws IOException {
        if (this.pos >= this.max) return -1;
        
        // One single-byte buffer is kept. Rewind resets its position so that, with the flipped
        // limit of one, get() reads the new byte.
        if (this.buf == null) {
            this.buf = ByteBuffer.allocate(1);
        } else {
            this.buf.rewind();
        }
        
        long oldPos = pos;
        int i = this.readAt(this.buf, oldPos);
        if (i < 1) return -1; // Fail!
        
        ++this.pos;
        
        return Byte.toUnsignedInt(this.buf.get());
    }
    
    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (this.pos >= this.max) return -1;
        
        long rem = this.max - this.pos;
        // Clamps the request to the bytes left in the slice; a len of zero or less returns 0.
        int l = (int) Math.min(len, rem);
        
        if (l <= 0) return 0;
        if ((off < 0) || (off > b.length) || (l > b.length - off)) {
            throw new IndexOutOfBoundsException("offset or len are out of bounds");
        }
        
        long oldPos = pos;
        // Wrapping b lets the channel write straight into the caller's array.
        ByteBuffer bb = ByteBuffer.wrap(b, off, l);
        int i = this.readAt(bb, oldPos);
        if (i > 0) this.pos += i;
        return i; // i -> bytes read might be less than len, but we have freedom to return less.
    }
    
    // Mode 0 positions the shared channel under its lock; any other mode uses positional FileChannel reads.
    public final int readAt(ByteBuffer buf, long offset) throws IOException {
        int i;
        
        if (this.mode == 0) {
            synchronized (fileRef) {
                fileRef.position(offset);
                i = fileRef.read(buf);
            }
            
            buf.flip();
            return i;
        }

        // Any mode other than 0 requires the channel to be a FileChannel, whose positional read
        // leaves the channel's own position unchanged.
        i = ((FileChannel) this.fileRef).read(buf, offset);
    
        buf.flip();
        return i;
    }
}
