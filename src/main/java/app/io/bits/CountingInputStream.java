/*
 * Input stream wrapper whose bytesRead counts the bytes the read calls actually deliver;
 * end-of-stream results add nothing.
 */
package app.io.bits;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    public long bytesRead;

    public CountingInputStream(FilterInputStream inStream) {
        super(inStream);
    }

    public CountingInputStream(InputStream inStream) {
        super(inStream);
    }

    @Override
    public final int read() throws IOException {
        final int res = in.read();

        if(res >= 0) bytesRead++;

        return res;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Routes through the three-argument read so each byte is counted once.
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // A zero length returns at once without touching the wrapped stream.
        if(len == 0) return 0;

        final int ioByteCount = in.read(b, off, len);

        if(ioByteCount >= 0 && ioByteCount != -1) this.bytesRead += ioByteCount;

        return ioByteCount;
    }
}
