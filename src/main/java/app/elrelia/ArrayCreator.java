package app.elrelia;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Int function that forwards the size to one of several static factory methods, chosen by kind.
 * The CTVectorImpl factories are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
 */
public final class ArrayCreator implements IntFunction {

    /**
     * Selects the factory in apply; fixed at construction, so one instance always calls the same
     * factory.
     */
    public final int kind;

    public ArrayCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        // Kinds 0 to 28 each map to one factory; every other value, including negatives, falls
        // through to the default factory, so an out-of-range kind is never rejected.
        switch (this.kind) {
            // The size is passed through unchecked; any handling of zero or negative sizes is left
            // to the chosen factory.
            case 0: return new String[size];
            case 1: return new org.apache.xmlbeans.XmlAnyURI[size];
            case 2: return (size < 0 ? "" : Integer.toString(size));
            case 3: return (size < 0 ? "" : Integer.toString(size));
            case 4: return new Object[size];
            case 5: return new Object[size];
            case 6: return new Object[size];
            case 7: return new Object[size];
            case 8: return new Object[size];
            case 9: return new Object[size];
            case 10: return new Object[size];
            case 11: return new Object[size];
            case 12: return new Object[size];
            case 13: return new Object[size];
            case 14: return new Object[size];
            case 15: return new Object[size];
            case 16: return new Object[size];
            case 17: return new Object[size];
            case 18: return new Object[size];
            case 19: return new Object[size];
            case 20: return new Object[size];
            case 21: return new Object[size];
            case 22: return new Object[size];
            case 23: return new Object[size];
            case 24: return new Object[size];
            case 25: return new Object[size];
            case 26: return new Object[size];
            case 27: return new Object[size];
            case 28: return new Object[size];
            default: return new Object[size];
        }
    }
}
