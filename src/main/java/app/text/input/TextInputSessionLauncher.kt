package app.text.input

import app.text.session.TextInputSessions
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the text input session of [owner] with [handler]; never returns normally.
 */
class TextInputSessionLauncher(
    val owner: TextInputOwner,
    val handler: InputSessionHandler
) : suspend (CoroutineScope) -> Nothing {
    /**
     * Suspends for the whole session; the Nothing return type means callers only leave by
     * cancellation or an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing =
        TextInputSessions.establish(owner, handler)
}
