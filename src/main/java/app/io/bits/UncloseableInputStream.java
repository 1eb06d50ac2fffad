/*
 * Passes reads through to the wrapped stream but ignores close, leaving that stream open for its
 * owner.
 */
package app.io.bits;

import java.io.FilterInputStream;

public final class UncloseableInputStream extends FilterInputStream {
    
    public UncloseableInputStream(final FilterInputStream in) {
        super(in);
    }
    
    @Override
    public final void close() {}
}
