/*
 * Illegal-argument exception carrying a commons-math ExceptionContext with one pattern and its
 * arguments, formatted only when a message is requested; several exceptions here extend it.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.exception.util.ExceptionContext;

import java.util.Locale;

public class MathIllegalArgumentException extends IllegalArgumentException {
    public final ExceptionContext messageFormat;

    public MathIllegalArgumentException(LocalizedFormats pattern, Object... arguments) {
        super();
        messageFormat = new ExceptionContext(this);
        messageFormat.addMessage(pattern, arguments);
    }

    @Override
    public String getLocalizedMessage() {
        return messageFormat.getMessage(Locale.getDefault());
    }

    /**
     * Locale.US keeps this text the same whatever the device locale.
     */
    @Override
    public String getMessage() {
        return messageFormat.getMessage(Locale.US);
    }
}
