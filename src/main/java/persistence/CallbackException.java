package persistence;

/**
 * Represents an exception thrown when callback execution/invocation failure occurs.
 */
public final class CallbackException extends RuntimeException {

    /**
     * Identifies which callback failed; the meaning of each value is set by callers.
     */
    public final int callbackType;
    public final Throwable throwable;

    /**
     * Creates a new instance of the CallbackException class.
     *
     * @param callbackType The type of callback.
     * @param throwable    The throwable that caused this {@code CallbackException}.
     */
    public CallbackException(int callbackType, Throwable throwable) {
        // The cause is passed to super and also kept in a field; getCause returns the field.
        super(throwable);
        this.callbackType = callbackType;
        this.throwable = throwable;
    }

    @Override
    public Throwable getCause() {
        return throwable;
    }
}
