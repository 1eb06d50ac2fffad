package app.text.input

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the text input session of [owner] with [handler]; never returns normally.
 */
class TextInputSessionLauncher(
    val owner: PlatformTextInputModifierNode,
    val handler: suspend PlatformTextInputSessionScope.() -> Nothing
) : suspend (CoroutineScope) -> Nothing {
    /**
     * Suspends for the whole session; the Nothing return type means callers only leave by
     * cancellation or an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing =
        owner.establishTextInputSession(handler)
}
