package exception.math;

import messages.LocalizedMessage;
import support.MessageContext;

import java.util.Locale;

/**
 * Keeps the pattern and arguments and renders the text only when a message is asked for.
 */
public class MathIllegalArgumentException extends IllegalArgumentException {
    public final MessageContext messageFormat;

    public MathIllegalArgumentException(LocalizedMessage pattern, Object... arguments) {
        super();
        messageFormat = new MessageContext(1);
        messageFormat.addMessage(pattern, arguments);
    }

    @Override
    public String getLocalizedMessage() {
        return messageFormat.getMessage(Locale.getDefault());
    }

    /**
     * Fixed to Locale.US so the text is the same on every device.
     */
    @Override
    public String getMessage() {
        return messageFormat.getMessage(Locale.US);
    }
}
