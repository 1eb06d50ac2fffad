package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * Raw IntFunction that calls one of the static array creators of CTClientDataImpl, chosen by kind.
 * Each call passes through the requested size. The creators are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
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
            case 0 -> new Object[size];
            case 1 -> new Object[size];
            case 2 -> new Object[size];
            case 3 -> new Object[size];
            case 4 -> new Object[size];
            case 5 -> new Object[size];
            case 6 -> new Object[size];
            case 7 -> new Object[size];
            case 8 -> new Object[size];
            case 9 -> new Object[size];
            case 10 -> new Object[size];
            case 11 -> new Object[size];
            case 12 -> new Object[size];
            case 13 -> new Object[size];
            case 14 -> new Object[size];
            case 15 -> new Object[size];
            case 16 -> new Object[size];
            case 17 -> new Object[size];
            case 18 -> new Object[size];
            case 19 -> new Object[size];
            case 20 -> new Object[size];
            case 21 -> new Object[size];
            case 22 -> new Object[size];
            case 23 -> new Object[size];
            case 24 -> new Object[size];
            case 25 -> new Object[size];
            case 26 -> new Object[size];
            case 27 -> new Object[size];
            case 28 -> new Object[size];
            // Any kind outside 0 to 28 uses the default creator.
            default -> new Object[size];
        };
    }
}
