/*
 * Abstract base whose constructor puts the offending number ahead of any other message arguments.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;

public abstract class MathIllegalNumberException extends MathIllegalArgumentException {
    public MathIllegalNumberException(LocalizedFormats specific, Number wrong, Object... arguments) {
        super(specific, wrong, arguments);
    }
}
