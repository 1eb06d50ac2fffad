/*
 * A Compose modifier node that wraps each key event's Android native event and passes it to
 * optional callbacks; with no callback set, the event stays unconsumed.
 */
package app.keys

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyEventHandler : Modifier.Node(), KeyInputModifierNode {
    var onKeyEventCallback: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * Runs in the pre-key pass, before onKeyEvent's listener gets the event.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false
    }

    var onKeyEventListener: ((KeyEventWrapper) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventListener?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false
    }
}
