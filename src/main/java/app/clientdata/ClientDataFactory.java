package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * Raw IntFunction that calls one of the static array creators of CTClientDataImpl, chosen by kind.
 * Each call passes through the requested size.
 */
public final class ClientDataFactory
        implements IntFunction {
    public final int kind;

    public ClientDataFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final int size) {
        // kind selects which array creator of the client data is used
        return switch (kind) {
            // Size is handed on as it is, with no check here, so any limit on zero or negative
            // sizes comes from the called creator.
            case 0 -> CTClientDataImpl.k2(size);
            case 1 -> CTClientDataImpl.H1(size);
            case 2 -> CTClientDataImpl.H0(size);
            case 3 -> CTClientDataImpl.y0(size);
            case 4 -> CTClientDataImpl.D0(size);
            case 5 -> CTClientDataImpl.M1(size);
            case 6 -> CTClientDataImpl.S(size);
            case 7 -> CTClientDataImpl.R1(size);
            case 8 -> CTClientDataImpl.D1(size);
            case 9 -> CTClientDataImpl.L0(size);
            case 10 -> CTClientDataImpl.P(size);
            case 11 -> CTClientDataImpl.Z1(size);
            case 12 -> CTClientDataImpl.n1(size);
            case 13 -> CTClientDataImpl.F1(size);
            case 14 -> CTClientDataImpl.d2(size);
            case 15 -> CTClientDataImpl.U0(size);
            case 16 -> CTClientDataImpl.j1(size);
            case 17 -> CTClientDataImpl.c2(size);
            case 18 -> CTClientDataImpl.I1(size);
            case 19 -> CTClientDataImpl.s0(size);
            case 20 -> CTClientDataImpl.J1(size);
            case 21 -> CTClientDataImpl.u0(size);
            case 22 -> CTClientDataImpl.C0(size);
            case 23 -> CTClientDataImpl.m1(size);
            case 24 -> CTClientDataImpl.Q1(size);
            case 25 -> CTClientDataImpl.K0(size);
            case 26 -> CTClientDataImpl.U1(size);
            case 27 -> CTClientDataImpl.R0(size);
            case 28 -> CTClientDataImpl.a0(size);
            // Any kind outside 0 to 28 uses k1.
            default -> CTClientDataImpl.k1(size);
        };
    }
}
