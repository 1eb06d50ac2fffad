/*
 * Reports a size that differs from the expected one; the short form picks the simple
 * dimension-mismatch message and passes the actual then expected size.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public class DimensionMismatchException extends MathIllegalNumberException {
    public DimensionMismatchException(LocalizedFormats specific, int dimension, int expected) {
        super(specific, dimension, expected);
    }

    public DimensionMismatchException(int dimension, int expected) {
        this(LocalizedFormats.DIMENSIONS_MISMATCH_SIMPLE, dimension, expected);
    }
}
