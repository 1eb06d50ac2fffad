/*
 * Range exception whose constructors differ in message pattern and in whether a lower and upper
 * bound or a single bound is passed on.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public class OutOfRangeException extends MathIllegalNumberException {
    public OutOfRangeException(LocalizedFormats pattern, Number wrong, Number lo, Number hi) {
        super(pattern, wrong, lo, hi);
    }

    public OutOfRangeException(Double wrong, Number lo, Number hi) {
        this(LocalizedFormats.OUT_OF_RANGE_SIMPLE, wrong, lo, hi);
    }
    public OutOfRangeException(Double wrong) {
        // The int 0 makes Java pick the single-bound constructor below, since it matches without
        // boxing, so the message gets only wrong and 1.5.
        this(LocalizedFormats.NUMBER_TOO_LARGE, wrong, Double.valueOf(1.5), 0);
    }
    // The int argument only selects this constructor; only the bound is passed on
    public OutOfRangeException(LocalizedFormats pattern, Number wrong, Number bound, int variant) {
        super(pattern, wrong, bound);
    }
    public OutOfRangeException(Number wrong, Number bound, boolean lowerOrUpper) {
        // true picks the plain too-small message, false the bound-excluded one.
        this(lowerOrUpper ? LocalizedFormats.NUMBER_TOO_SMALL : LocalizedFormats.NUMBER_TOO_SMALL_BOUND_EXCLUDED, wrong, bound, 1);
    }
}
