package exception.math;

import messages.LocalizedMessage;
import support.MessageContext;

import java.util.Locale;

/**
 * The no-argument constructor records only ARITHMETIC_EXCEPTION.
 */
public final class MathArithmeticException extends ArithmeticException {
    public final MessageContext messageFormat;

    public MathArithmeticException() {
        super();
        messageFormat = new MessageContext(1);
        messageFormat.addMessage(LocalizedMessage.ARITHMETIC_EXCEPTION);
    }

    /**
     * Does not chain to this(), so only the given message is recorded.
     */
    public MathArithmeticException(LocalizedMessage pattern, Object... arguments) {
        super();
        messageFormat = new MessageContext(1);
        messageFormat.addMessage(pattern, arguments);
    }

    @Override
    public String getLocalizedMessage() {
        return messageFormat.getMessage(Locale.getDefault());
    }

    /**
     * Always Locale.US; getLocalizedMessage uses the default locale.
     */
    @Override
    public String getMessage() {
        return messageFormat.getMessage(Locale.US);
    }
}
