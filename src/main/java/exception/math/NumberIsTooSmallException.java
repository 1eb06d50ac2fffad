/*
 * Out-of-range exception whose bound is always 0.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public final class NumberIsTooSmallException extends OutOfRangeException {
    /**
     * Passing false picks the bound-excluded too-small message.
     */
    public NumberIsTooSmallException(Integer wrong) {
        super(wrong, Integer.valueOf(0), false);
    }

    public NumberIsTooSmallException(LocalizedFormats specific, Number wrong) {
        super(specific, wrong, Integer.valueOf(0), 1);
    }

    public NumberIsTooSmallException(LocalizedFormats specific, Integer wrong) {
        super(specific, wrong, Integer.valueOf(0), 1);
    }
}
