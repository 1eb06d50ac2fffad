package app.scroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.saveable.SaverScope

/** Save half of [ScrollState.SAVER]: the offset and whether the orientation is vertical. */
object ScrollStateSaveFn : (SaverScope, ScrollState) -> List<Any> {
    override fun invoke(scope: SaverScope, state: ScrollState): List<Any> =
        listOf(state.offset.floatValue, state.orientationState.value == Orientation.Vertical)
}

/** Restore half of [ScrollState.SAVER]. */
object ScrollStateRestoreFn : (List<Any>) -> ScrollState {
    override fun invoke(saved: List<Any>): ScrollState =
        ScrollState(if (saved[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, saved[0] as Float)
}
