/*
 * Illegal-state exception whose text comes from a commons-math ExceptionContext built in the
 * constructor; getMessage formats it in Locale.US and getLocalizedMessage in the default locale.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.exception.util.ExceptionContext;

import java.util.Locale;

public final class IllegalStateMathException extends IllegalStateException {
    public final ExceptionContext messageFormat;

    public IllegalStateMathException() {
        super();
        messageFormat = new ExceptionContext(this);
        messageFormat.addMessage(LocalizedFormats.ILLEGAL_STATE, new Object[]{});
    }

    /**
     * Calls this() first, so the context holds the generic illegal-state message followed by the
     * given pattern.
     */
    public IllegalStateMathException(LocalizedFormats pattern, Object... arguments) {
        this();
        messageFormat.addMessage(pattern, arguments);
    }

    /**
     * maxValue is supplied as the first argument after the pattern.
     */
    public IllegalStateMathException(LocalizedFormats specific, Integer maxValue, Object... args) {
        this();
        messageFormat.addMessage(specific, maxValue, args);
    }

    @Override
    public String getLocalizedMessage() {
        return messageFormat.getMessage(Locale.getDefault());
    }

    @Override
    public String getMessage() {
        return messageFormat.getMessage(Locale.US);
    }
}
