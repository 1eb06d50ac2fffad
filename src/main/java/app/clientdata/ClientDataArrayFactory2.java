/*
 * Supplies arrays sized by an int, as an IntFunction whose behaviour is fixed at construction by
 * index. Every branch of apply builds a plain Object[] of the requested length, so the array type
 * is the same whichever index is chosen, and casting the result to a narrower array type such as
 * String[] throws ClassCastException.
 */
package app.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

/**
 * Passes its int argument to one of the static helpers of {@link CTClientDataImpl},
 * chosen by {@code index}. The helpers are R8-renamed T[]::new lambdas whose element type is not recoverable, so each builds an Object[].
 *
 * @see ClientDataAuxFactory
 */
public final class ClientDataArrayFactory2 implements IntFunction {
    // selects which helper is called
    public final int index;

    /**
     * The index is stored without a range check; any value outside 0 to 28, negative ones
     * included, falls to the default branch.
     */
    public ClientDataArrayFactory2(int index) {
        this.index = index;
    }

    @Override
    public Object apply(int i) {
        // Because the raw IntFunction type makes apply return Object, callers get the Object[]
        // typed as Object. The length i goes straight to array creation: i = 0 gives an empty
        // array, i = 3 gives three null slots, and a negative i throws NegativeArraySizeException.
        switch (index) {
            case 0:
                return new Object[i];
            case 1:
                return new Object[i];
            case 2:
                return new Object[i];
            case 3:
                return new Object[i];
            case 4:
                return new Object[i];
            case 5:
                return new Object[i];
            case 6:
                return new Object[i];
            case 7:
                return new Object[i];
            case 8:
                return new Object[i];
            case 9:
                return new Object[i];
            case 10:
                return new Object[i];
            case 11:
                return new Object[i];
            case 12:
                return new Object[i];
            case 13:
                return new Object[i];
            case 14:
                return new Object[i];
            case 15:
                return new Object[i];
            case 16:
                return new Object[i];
            case 17:
                return new Object[i];
            case 18:
                return new Object[i];
            case 19:
                return new Object[i];
            case 20:
                return new Object[i];
            case 21:
                return new Object[i];
            case 22:
                return new Object[i];
            case 23:
                return new Object[i];
            case 24:
                return new Object[i];
            case 25:
                return new Object[i];
            case 26:
                return new Object[i];
            case 27:
                return new Object[i];
            case 28:
                return new Object[i];
            default:
                return new Object[i];
        }
    }
}
