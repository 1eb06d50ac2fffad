/*
 * Arithmetic exception that keeps a commons-math ExceptionContext and formats it on request: US
 * locale for getMessage, default locale for getLocalizedMessage.
 */
package exception.math;

import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.exception.util.ExceptionContext;

import java.util.Locale;

public final class MathArithmeticException extends ArithmeticException {
    public final ExceptionContext messageFormat;

    public MathArithmeticException() {
        super();
        messageFormat = new ExceptionContext(this);
        messageFormat.addMessage(LocalizedFormats.ARITHMETIC_EXCEPTION);
    }

    /**
     * Unlike the no-argument form, only the given pattern is added, with no generic arithmetic
     * message before it.
     */
    public MathArithmeticException(LocalizedFormats pattern, Object... arguments) {
        super();
        messageFormat = new ExceptionContext(this);
        messageFormat.addMessage(pattern, arguments);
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
