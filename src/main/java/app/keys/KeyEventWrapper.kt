/*
 * Holds an Android KeyEvent; toString labels it KeyEvent.
 */
package app.keys

import android.view.KeyEvent

data class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
