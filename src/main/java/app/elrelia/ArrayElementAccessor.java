package app.elrelia;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;

/**
 * Unary function over an index: mode 0 gets the ith entry, any other mode inserts a new entry at i.
 */
public final class ArrayElementAccessor implements Function {

    /**
     * Fixed at construction: 0 reads, every other value inserts.
     */
    public final int mode;
    public final DownloadedSchemasDocumentImpl.DownloadedSchemasImpl target;

    public ArrayElementAccessor(DownloadedSchemasDocumentImpl.DownloadedSchemasImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Mode 0 only reads; any other mode adds an entry and shifts later ones.
        switch (this.mode) {
            // Unboxing the argument throws NullPointerException on null and ClassCastException on
            // a non-Integer.
            case 0: return this.target.getEntryArray((Integer) i);
            default: return this.target.insertNewEntry((Integer) i);
        }
    }
}
