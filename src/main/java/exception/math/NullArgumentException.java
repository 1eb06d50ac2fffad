/*
 * Argument exception with four constructors: a bare pattern, a pattern with arguments, an int
 * choosing between two fixed messages, and two row-column pairs.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public final class NullArgumentException extends MathIllegalArgumentException {
    public NullArgumentException(LocalizedFormats pattern) {
        super(pattern);
    }

    public NullArgumentException(LocalizedFormats pattern, Object[] arguments) {
        super(pattern, arguments);
    }

    // 1 selects the null-argument message, any other value the no-data message
    public NullArgumentException(int i) {
        super(i==1?LocalizedFormats.NULL_NOT_ALLOWED : LocalizedFormats.NO_DATA);
    }

    /**
     * Each pair is boxed into an Integer array, so the message receives the first shape and then
     * the second, such as 2x3 against 3x2.
     */
    public NullArgumentException(int r1,int c1,int r2,int c2) {
        super(LocalizedFormats.DIMENSIONS_MISMATCH_2x2,new Integer[]{Integer.valueOf(r1),Integer.valueOf(c1)},new Integer[]{Integer.valueOf(r2),Integer.valueOf(c2)});
    }
}
