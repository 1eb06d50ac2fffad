package exception.math;

import messages.LocalizedMessage;

/**
 * The bound is always 0.
 */
public final class NumberIsTooSmallException extends OutOfRangeException {
    /**
     * Passing false selects NUMBER_TOO_SMALL_BOUND_EXCLUDED.
     */
    public NumberIsTooSmallException(Integer wrong) {
        super(wrong, Integer.valueOf(0), false);
    }

    public NumberIsTooSmallException(LocalizedMessage specific, Number wrong) {
        super(specific, wrong, Integer.valueOf(0), 1);
    }

    public NumberIsTooSmallException(LocalizedMessage specific, Integer wrong) {
        super(specific, wrong, Integer.valueOf(0), 1);
    }
}
