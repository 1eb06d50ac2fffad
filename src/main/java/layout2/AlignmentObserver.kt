/*
 * Remembers the last alignment it read and calls its callback only when the new value differs. Two
 * observers holding the same callback instance compare and hash as equal, whatever alignment each
 * has seen.
 */
package layout2

import app.function.ChangeContext
import app.function.GlobalChangeListener
import callback.ClickCallback

/**
 * Invokes [onChange] whenever the [AlignmentLocal] value read from the context changes.
 */
internal class AlignmentObserver(val onChange: ClickCallback) : GlobalChangeListener {
    var lastAlignment: CrossAxisAlignment? = null

    override fun onGlobalChange(value: ChangeContext) {
        val newAlignment = value.read(AlignmentLocal.key)
        // lastAlignment starts as null, so the first read fires the callback unless it also reads
        // null.
        if (newAlignment != lastAlignment) {
            lastAlignment = newAlignment
            onChange.invoke(newAlignment)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentObserver) return false
        return other.onChange === onChange
    }

    override fun hashCode(): Int = onChange.hashCode()
}
