package exception.math;

import messages.LocalizedMessage;
import support.MessageContext;

import java.util.Locale;

/**
 * The ILLEGAL_STATE message is always recorded first.
 */
public final class IllegalStateMathException extends IllegalStateException {
    public final MessageContext messageFormat;

    public IllegalStateMathException() {
        super();
        messageFormat = new MessageContext(1);
        messageFormat.addMessage(LocalizedMessage.ILLEGAL_STATE, new Object[]{});
    }

    /**
     * Chains to this(), so the given message is added after the default one.
     */
    public IllegalStateMathException(LocalizedMessage pattern, Object... arguments) {
        this();
        messageFormat.addMessage(pattern, arguments);
    }

    public IllegalStateMathException(LocalizedMessage specific, Integer maxValue, Object... args) {
        this();
        messageFormat.addMessage(specific, maxValue, args);
    }

    @Override
    public String getLocalizedMessage() {
        return messageFormat.getMessage(Locale.getDefault());
    }

    /**
     * Uses Locale.US so the text does not depend on the device locale.
     */
    @Override
    public String getMessage() {
        return messageFormat.getMessage(Locale.US);
    }
}
