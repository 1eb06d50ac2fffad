package app.elrelia;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * Int function that forwards the size to one of several static factory methods, chosen by kind.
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
        // through to CTVectorImpl.k0, so an out-of-range kind is never rejected.
        switch (this.kind) {
            // The size is passed through unchecked; any handling of zero or negative sizes is left
            // to the chosen factory.
            case 0: return DownloadedSchemaEntryImpl.M(size);
            case 1: return DownloadedSchemaEntryImpl.L(size);
            case 2: return SOAPArrayType.c(size);
            case 3: return SOAPArrayType.a(size);
            case 4: return CTVectorImpl.X(size);
            case 5: return CTVectorImpl.a0(size);
            case 6: return CTVectorImpl.P(size);
            case 7: return CTVectorImpl.Q(size);
            case 8: return CTVectorImpl.i0(size);
            case 9: return CTVectorImpl.S(size);
            case 10: return CTVectorImpl.Z(size);
            case 11: return CTVectorImpl.f0(size);
            case 12: return CTVectorImpl.R(size);
            case 13: return CTVectorImpl.b0(size);
            case 14: return CTVectorImpl.U(size);
            case 15: return CTVectorImpl.c0(size);
            case 16: return CTVectorImpl.l0(size);
            case 17: return CTVectorImpl.d0(size);
            case 18: return CTVectorImpl.W(size);
            case 19: return CTVectorImpl.V(size);
            case 20: return CTVectorImpl.m0(size);
            case 21: return CTVectorImpl.T(size);
            case 22: return CTVectorImpl.Y(size);
            case 23: return CTVectorImpl.O(size);
            case 24: return CTVectorImpl.L(size);
            case 25: return CTVectorImpl.N(size);
            case 26: return CTVectorImpl.e0(size);
            case 27: return CTVectorImpl.h0(size);
            case 28: return CTVectorImpl.g0(size);
            default: return CTVectorImpl.k0(size);
        }
    }
}
