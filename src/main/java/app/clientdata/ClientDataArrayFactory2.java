package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * Passes its int argument to one of the static helpers of {@link CTClientDataImpl},
 * chosen by {@code index}.
 *
 * @see ClientDataAuxFactory
 */
public final class ClientDataArrayFactory2 implements IntFunction {
    // selects which helper is called
    public final int index;

    /**
     * The index is not checked, so an out-of-range value quietly selects the default helper.
     */
    public ClientDataArrayFactory2(int index) {
        this.index = index;
    }

    /**
     * The int is passed through unchanged, and the result is returned as Object, so callers must
     * know which index they built with to cast it.
     */
    @Override
    public Object apply(int i) {
        // The order of these cases is the contract with the code that creates these instances, so
        // reordering them changes which helper each existing index reaches.
        switch (index) {
            case 0:
                return CTClientDataImpl.f2(i);
            case 1:
                return CTClientDataImpl.A0(i);
            case 2:
                return CTClientDataImpl.q1(i);
            case 3:
                return CTClientDataImpl.r1(i);
            case 4:
                return CTClientDataImpl.h1(i);
            case 5:
                return CTClientDataImpl.T1(i);
            case 6:
                return CTClientDataImpl.u1(i);
            case 7:
                return CTClientDataImpl.p1(i);
            case 8:
                return CTClientDataImpl.O1(i);
            case 9:
                return CTClientDataImpl.d0(i);
            case 10:
                return CTClientDataImpl.j0(i);
            case 11:
                return CTClientDataImpl.E0(i);
            case 12:
                return CTClientDataImpl.X1(i);
            case 13:
                return CTClientDataImpl.I0(i);
            case 14:
                return CTClientDataImpl.M0(i);
            case 15:
                return CTClientDataImpl.S0(i);
            case 16:
                return CTClientDataImpl.U(i);
            case 17:
                return CTClientDataImpl.T(i);
            case 18:
                return CTClientDataImpl.g0(i);
            case 19:
                return CTClientDataImpl.s1(i);
            case 20:
                return CTClientDataImpl.w0(i);
            case 21:
                return CTClientDataImpl.g2(i);
            case 22:
                return CTClientDataImpl.i0(i);
            case 23:
                return CTClientDataImpl.e1(i);
            case 24:
                return CTClientDataImpl.o1(i);
            case 25:
                return CTClientDataImpl.E1(i);
            case 26:
                return CTClientDataImpl.B0(i);
            case 27:
                return CTClientDataImpl.W0(i);
            case 28:
                return CTClientDataImpl.P0(i);
            // Any index above 28, or below 0, reaches this helper.
            default:
                return CTClientDataImpl.d1(i);
        }
    }
}
