/*
 * Collects Compose and Android helpers in one stateless object: layout wrappers that show parsed
 * content once a state holder has loaded, a scroll modifier builder with overscroll and nested
 * scrolling, a date picker launcher, comparator matching, and a binary metadata reader. The
 * composables depend only on their arguments and composition locals, so they can be called in any
 * order. Only the content display reads shared state, through the holder's loadState. readMetadata
 * walks a mapped buffer through two offset tables and returns a cursor set at the first matching
 * entry.
 */
package app.ui.components

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import components.ContentOptions
import contentview.ContentHolder
import contentview.ContentHost
import contentview.GestureKey
import contentview.UiStateHolder
import contentview.UiStateLoaded
import contentview.handleGestures
import dialogs.DatePickerListener
import app.storage.FinalByteBufferCursor
import overscroll.HorizontalNestedScroll
import overscroll.NoOverscrollEffect
import overscroll.OverscrollEffectWrapper
import overscroll.VerticalNestedScroll
import preferences.NameKey
import text.ContentParser
import v4.Validator
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Calendar
import java.util.Collection
import java.util.Comparator
import java.util.SortedSet

object ComposeHelpers {

    @Composable
    fun drawWithContent(modifier: Modifier, onDraw: ContentDrawScope.() -> Unit) {
        // A Spacer has no children, so drawContent inside onDraw paints nothing of its own and the
        // modifier alone sets the size.
        Spacer(modifier = modifier.drawWithContent(onDraw))
    }

    @Composable
    fun showCollectedState(
        state: UiStateHolder,
        onAction: () -> Unit,
        modifier: Modifier = Modifier,
        content: ContentOptions
    ) {
        // Until loadState holds a UiStateLoaded value nothing is emitted, so loading and other
        // states leave this slot empty.
        val loaded = state.loadState.value as? UiStateLoaded ?: return
        // Parsing is keyed on the loaded value, so it reruns only when a loaded value that is not
        // equal to the last one arrives, not on every recomposition.
        val holder = remember(loaded) { ContentHolder(ContentParser.parse(loaded.data)) }
        // propagateMinConstraints passes the Box's minimum size to the hosted content so it fills
        // at least that area.
        Box(modifier = modifier, propagateMinConstraints = true) {
            ContentHost.show(holder, onAction, content)
        }
    }

    @Composable
    fun showColumnLayout(
        state: UiStateHolder,
        onAction: () -> Unit,
        content: ContentOptions,
        modifier: Modifier = Modifier,
        scrollable: Boolean,
        footer: @Composable () -> Unit
    ) {
        val scrollModifier = if (scrollable) {
            // Keyed on GestureKey and the state, so a different state restarts the running
            // handler.
            modifier.pointerInput(GestureKey, state) { handleGestures(state) }
        } else {
            modifier
        }
        Box(modifier = scrollModifier, propagateMinConstraints = true) {
            // Box stacks later children on top, so the footer is drawn beneath the collected
            // content.
            footer()
            showCollectedState(state, onAction, content = content)
        }
    }

    fun isValid(validator: Validator): Boolean = validator.validate(null, false)

    fun hasSameComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
        // A SortedSet with no comparator falls back to natural order, so two naturally ordered
        // sets compare equal; any other collection type gives false.
        val otherComparator = when (collection) {
            is SortedSet<*> -> collection.comparator() ?: NaturalOrderComparator.INSTANCE
            is ComparatorHolder -> (collection as TreeComparatorSet).comparator
            else -> return false
        }
        // Uses equals, so distinct comparator instances match only if their class defines
        // equality.
        return comparator == otherComparator
    }

    fun showDatePickerDialog(context: Context, millis: Long, onPicked: (Long) -> Unit) {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        DatePickerDialog(
            context,
            DatePickerListener(calendar, context, onPicked),
            calendar.get(1),
            calendar.get(2),
            calendar.get(5)
        ).apply {
            // The minimum is one second before now, so the picker blocks days before today while
            // today stays selectable.
            datePicker.minDate = System.currentTimeMillis() - 1_000
            show()
        }
    }

    fun readMetadata(buffer: MappedByteBuffer): FinalByteBufferCursor {
        // The duplicate shares content but has its own position and order, so the caller's buffer
        // is not moved.
        val start = buffer.duplicate()
        start.order(ByteOrder.BIG_ENDIAN)
        start.position(start.position() + 4)
        // The count is read unsigned; above 100 the table is rejected before any entries are
        // scanned.
        val filecount = start.short.toInt() and 0xFFFF
        if (filecount > 100) throw IOException("Cannot read metadata.")

        start.position(start.position() + 6)
        var tagsStart = -1L
        // Each record is 16 bytes: tag, skipped word, unsigned offset, skipped word. With
        // filecount 3, at most 48 bytes are read.
        for (i in 0 until filecount) {
            val nextTag = start.int
            start.position(start.position() + 4)
            val metaStart = start.int.toLong() and 0xFFFFFFFFL
            start.position(start.position() + 4)
            if (1835365473 == nextTag) {
                tagsStart = metaStart
                break
            }
        }

        if (tagsStart != -1L) {
            // Moves by the difference from the current position, which lands at absolute offset
            // tagsStart.
            val pos = (tagsStart - start.position()).toInt()
            start.position(start.position() + pos)
            start.position(start.position() + 12)
            val entryCount = start.int.toLong() and 0xFFFFFFFFL
            // Entries are 12 bytes: id, offset relative to tagsStart, and an ignored word.
            for (i in 0 until entryCount) {
                val id = start.int
                val entryStart = start.int.toLong() and 0xFFFFFFFFL
                start.int
                if (1164798569 == id || 1701669481 == id) {
                    start.position((entryStart + tagsStart).toInt())
                    val cursor = FinalByteBufferCursor()
                    // From here reads are little endian, and the cursor keeps this same buffer, so
                    // its later reads are too.
                    start.order(ByteOrder.LITTLE_ENDIAN)
                    val tagsPosition = start.getInt(start.position())
                    val startPos = start.position() + tagsPosition
                    cursor.buffer = start
                    cursor.start = startPos
                    // Example: with tagsStart 200 and entryStart 40 the position is 240; an int of
                    // 8 there gives startPos 248, and an int of 20 at 248 puts the cursor at 228.
                    val value = startPos - start.getInt(startPos)
                    cursor.position = value
                    cursor.value = start.getShort(value)
                    return cursor
                }
            }
        }
        // Reached when no record tag matches or no entry id matches.
        throw IOException("Cannot read metadata.")
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun createScrollableModifier(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        bringIntoViewSpec: BringIntoViewSpec? = null
    ): Modifier {
        val context = LocalContext.current
        val config = LocalOverscrollConfiguration.current
        val overscrollEffect: OverscrollEffect = if (config != null) {
            // The wrapper is remembered per context and configuration; with no configuration
            // provided, overscroll is disabled.
            remember(context, config) { OverscrollEffectWrapper(context, config) }
        } else {
            NoOverscrollEffect
        }
        val nestedScrollModifier = if (orientation == Orientation.Vertical) {
            VerticalNestedScroll
        } else {
            HorizontalNestedScroll
        }
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        return modifier
            .then(nestedScrollModifier)
            .then(overscrollEffect.effectModifier)
            .scrollable(
                state,
                orientation,
                overscrollEffect,
                enabled,
                !(isRtl && orientation != Orientation.Vertical),
                flingBehavior,
                interactionSource,
                bringIntoViewSpec
            )
    }

    /**
     * Builds the key straight from the name with no normalization, the same as nameToKey.
     */
    fun keyFromName(name: String): NameKey = NameKey(name)

    fun nameToKey(name: String): NameKey = NameKey(name)
}
