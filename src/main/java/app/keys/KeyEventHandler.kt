package app.keys

import android.view.KeyEvent
import e0.n_2

class KeyEventHandler : n_2(), EntityDeleteAdapter {
    var onKeyEventCallback: ((KeyEventWrapper) -> Boolean)? = null
    /**
     * Pre-dispatch hook; with no callback set it returns false, leaving the event unconsumed.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(KeyEventWrapper(event)) ?: false
    }

    var onKeyEventListener: ((KeyEventWrapper) -> Boolean)? = null

    /**
     * Regular dispatch uses the same false fallback when no listener is set.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventListener?.invoke(KeyEventWrapper(event)) ?: false
    }
}
