package exception.math;

import messages.LocalizedMessage;

/**
 * The dimension goes first as the wrong value and the expected size follows.
 */
public class DimensionMismatchException extends MathIllegalNumberException {
    public DimensionMismatchException(LocalizedMessage specific, int dimension, int expected) {
        super(specific, dimension, expected);
    }

    public DimensionMismatchException(int dimension, int expected) {
        this(LocalizedMessage.DIMENSIONS_MISMATCH_SIMPLE, dimension, expected);
    }
}
