package exception.math;

import messages.LocalizedMessage;

/**
 * The wrong value is passed first, ahead of the other arguments.
 */
public abstract class MathIllegalNumberException extends MathIllegalArgumentException {
    public MathIllegalNumberException(LocalizedMessage specific, Number wrong, Object... arguments) {
        super(specific, wrong, arguments);
    }
}
