/*
 * Builds a CursorAnchorInfo for the input method from the text value, offset mapping, layout and
 * bounds held in its mutable fields, and sends it through the manager from viewHolder.
 * sendCursorAnchorInfo does nothing unless the input method is active for the view and the value,
 * mapping, layout, inner bounds and cursor rect are all non-null. It then attaches a screen
 * transform shifted by the cursor rect's top-left, the selection, an optional insertion marker,
 * optional composing-character bounds and, on newer API levels, editor and visible-line bounds.
 * One builder and one matrix are reused across calls.
 */
package app.text.input

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import app.geometry.Bounds
import app.graphics.ColorBlendMode
import app.graphics.CursorUtil
import app.math.MathUtils
import app.text.TextLayout
import app.text.editing.EditingValue
import app.text.editing.OffsetTranslator
import app.text.model.DialogFunctions
import app.text.style.ImageLayout

class CursorAnchorUpdater(val layoutNodeOwner: EntityInserter, val viewHolder: AppSettings) {
    val lock = Any()
    val anchorInfoBuilder = CursorAnchorInfo.Builder()
    val matrixValues = CursorUtil.create()
    val matrix = Matrix()
    var isActiveRequested = false
    /**
     * Reset to false only after an info has actually been sent; a call that fails the
     * preconditions leaves it unchanged.
     */
    var updateRequested = false
    var offsetMapping: OffsetTranslator? = null
    var textFieldValue: EditingValue? = null
    var layoutResult: TextLayout? = null
    var innerBounds: Bounds? = null
    var includeEditorBounds = false
    var cursorRect: Bounds? = null
    var showInsertionMarker = false
    var includeVisibleLineBounds = false
    var hasComposition = false

    fun sendCursorAnchorInfo() {
        val inputMethodManager = viewHolder.inputMethodManager()
        val view = viewHolder.view
        if (inputMethodManager.isActive(view) &&
            textFieldValue != null && offsetMapping != null && layoutResult != null &&
            innerBounds != null && cursorRect != null
        ) {
            val m = matrixValues
            // Starting from identity means a missing or detached layout leaves the transform
            // unchanged except for the cursor-rect shift.
            CursorUtil.setIdentity(m)
            val layoutCoordinates = layoutNodeOwner.node.layoutCoordinates.value
            if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
                layoutCoordinates.transformToScreen(m)
            }
            CursorUtil.translate(m, -cursorRect!!.left, -cursorRect!!.top)
            // Copies the float matrix values into the Android Matrix that the builder accepts.
            ColorBlendMode.setMatrix(matrix, m)
            val SELECTION = textFieldValue!!

            val OFFSET = offsetMapping!!
            val RESULT = layoutResult!!
            val INNER_BOUNDS = innerBounds!!
            val info = anchorInfoBuilder
            // The builder is shared between calls, so it must be cleared of the previous call's
            // data before anything is set.
            info.reset()
            info.setMatrix(matrix)
            val selection = SELECTION.selection
            var cursorOffsetOrigin = selection.start
            var cursorOffsetEnd = selection.end
            info.setSelectionRange(cursorOffsetOrigin, cursorOffsetEnd)
            // Flag bits: 1 = has a visible region, 2 = has an invisible region, 4 = right-to-left
            if (showInsertionMarker && cursorOffsetOrigin >= 0) {
                // The selection is in original text offsets, but layout queries need transformed
                // offsets.
                val originalOffset = OFFSET.originalToTransformed(cursorOffsetOrigin)

                val boundingBox = RESULT.getBoundingBox(originalOffset)
                // Keeps the caret inside the layout width; for example, a box left of 130 in a
                // 120-wide layout is placed at 120.
                val borderLeft = MathUtils.clamp(
                    boundingBox.left,
                    0.0f,
                    RESULT.size.width.toFloat()
                )
                val isOriginInsideBounds =
                    DialogFunctions.isInside(INNER_BOUNDS, borderLeft, boundingBox.top
                )
                val isEndInsideBounds =
                    DialogFunctions.isInside(INNER_BOUNDS, borderLeft, boundingBox.bottom
                )
                val direction =
                    RESULT.getBidiRunDirection(originalOffset) == ImageLayout.Rtl
                var insertionMarkerFlags = 0
                // Example: a top inside the inner bounds with a bottom outside gives 1 | 2 = 3,
                // and an RTL run adds 4 for 7.
                if (isOriginInsideBounds || isEndInsideBounds) {
                    insertionMarkerFlags = 1
                }
                if (!isOriginInsideBounds || !isEndInsideBounds) {
                    insertionMarkerFlags = insertionMarkerFlags or 2
                }
                if (direction) {
                    insertionMarkerFlags = insertionMarkerFlags or 4
                }
                // The box bottom is passed as both the baseline and the bottom.
                info.setInsertionMarkerLocation(
                    borderLeft,
                    boundingBox.top,
                    boundingBox.bottom,
                    boundingBox.bottom,
                    insertionMarkerFlags
                )
            }
            if (hasComposition) {
                val composition = SELECTION.composition
                // A null composition gives -1 for both ends, so the check below skips it.
                cursorOffsetOrigin = if (composition != null) composition.start else -1
                cursorOffsetEnd = composition?.end ?: -1
                // Skips a missing or empty composition, so the arrays below always have a positive
                // size.
                if (cursorOffsetOrigin >= 0 && cursorOffsetOrigin < cursorOffsetEnd) {
                    info.setComposingText(
                        cursorOffsetOrigin,
                        SELECTION.annotatedString.text.subSequence(
                            cursorOffsetOrigin,
                            cursorOffsetEnd
                        )
                    )
                    val start = OFFSET.originalToTransformed(cursorOffsetOrigin)
                    val end = OFFSET.originalToTransformed(cursorOffsetEnd)
                    // Holds four floats per transformed character (left, top, right, bottom); a
                    // transformed range 5 to 8 needs 12 floats.
                    val composingCharacters = FloatArray((end - start) * 4)
                    RESULT.multiParagraph.fillBoundingBoxes(
                        DialogFunctions.toRange(start, end),
                        composingCharacters
                    )
                    for (i in cursorOffsetOrigin until cursorOffsetEnd) {
                        val characterOffset = OFFSET.originalToTransformed(i)
                        // Offsets are relative to start; for example, original 6 mapped to 7 with
                        // start 5 reads from index 8.
                        val baseIndex = (characterOffset - start) * 4
                        val left = composingCharacters[baseIndex]
                        val top = composingCharacters[baseIndex + 1]
                        val right = composingCharacters[baseIndex + 2]
                        val bottom = composingCharacters[baseIndex + 3]
                        var flags = 0
                        // The visible bit is set when the box overlaps the inner bounds at all; a
                        // box whose edge only touches a bound counts as outside.
                        val isLeftOutside = INNER_BOUNDS.right <= left
                        val isRightOutside = right <= INNER_BOUNDS.left
                        val isTopOutside = INNER_BOUNDS.bottom <= top
                        val isBottomOutside = bottom <= INNER_BOUNDS.top
                        if (!isLeftOutside && !isRightOutside && !isTopOutside && !isBottomOutside) {
                            flags = 1
                        }
                        val isOriginInsideBounds =
                            DialogFunctions.isInside(INNER_BOUNDS, left, top)
                        val isEndInsideBounds =
                            DialogFunctions.isInside(INNER_BOUNDS, right, bottom)
                        val direction =
                            RESULT.getBidiRunDirection(characterOffset) == ImageLayout.Rtl
                        // The invisible bit is set when either corner lies outside, so a partly
                        // clipped character gets 1 | 2 = 3.
                        if (!isOriginInsideBounds || !isEndInsideBounds) {
                            flags = flags or 2
                        }
                        if (direction) {
                            flags = flags or 4
                        }
                        info.addCharacterBounds(
                            i,
                            left,
                            top,
                            right,
                            bottom,
                            flags
                        )
                    }
                }
            }
            // setEditorBounds exists only from API 33 and setVisibleLineBounds only from API 34,
            // hence the version gates.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                ResultUtils.setEditorBounds(info, cursorRect!!)
            }
            if (Build.VERSION.SDK_INT >= 34 && includeVisibleLineBounds) {
                SheetFunctions.setVisibleLineBounds(info, RESULT, INNER_BOUNDS)
            }
            val result = info.build()
            viewHolder.inputMethodManager().updateCursorAnchorInfo(view, result)
            updateRequested = false
        }
    }
}
