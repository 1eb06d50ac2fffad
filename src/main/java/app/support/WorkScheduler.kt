/*
 * Acts as one adapter class that takes many roles: the constructor used sets kind and stores in
 * target the delegate or state for that role, and each method casts target to the type its own
 * role needs. The roles include a template store over a DAO, tracking of pointer changes between
 * input events, spring and keyframe animation specs, emoji support for an edit text, showing and
 * hiding the soft keyboard, canvas transforms on a draw context, and a compare-and-set state
 * holder. The menu, hover and accessibility callbacks forward to a popup or presenter target, or
 * are empty defaults. A method called on an instance built for another role fails at its cast. The
 * companion parses vector path strings into path nodes and turns post JSON objects into Post
 * values.
 */
package app.support

import accessibility.NodeInfo
import accessibility.NodeProviderBridge
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import animation.AnimationVector
import animation.Animations
import animation.Arc
import animation.FloatAnimationSpec
import animation.FloatSpringSpec
import animation.VectorizedAnimationSpec
import collection.LongSparseArray
import collection.SparseArrays
import com.tanclick.messages.data.db.AppDatabase
import com.tanclick.messages.data.db.AppDatabase_Impl
import common.InternalPointerEvent
import common.WotsParameters
import config.Settings
import containers.ContainerHelpers
import core.DelegateHolder
import core.DrawContext
import app.db.dao.TemplateDao
import core.TemplateWrite
import core.VectorizedFloatSpec
import datastore.DataState
import datastore.DataStore
import datastore.FinalState
import datastore.ReadExceptionState
import datastore.State
import datastore.UninitializedState
import emoji.EmojiEditTextHelper
import emoji.EmojiKeyListener
import emoji.EmojiTextWatcher
import emojicompat.EmojiCompat
import app.entity.TemplateEntity
import events.PointerInputEvent
import flow.Flow
import flow.MutableStateFlow
import flow.createStateFlow
import geometry.Offsets
import geometry.Sizes
import input.PositionCalculator
import input.ViewTask
import keyboard.KeyboardControllerImpl
import model.Post
import org.json.JSONObject
import pointer.PointerInputChange
import pointer.PointerInputData
import preconditions.Preconditions
import room.RoomRunner
import springs.SpringAnimations
import state.DefaultMode
import state.ModeBinding
import util.Helpers
import vector.ArcTo
import vector.CloseNode
import vector.CurveTo
import vector.FloatParserTables
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.ReflectiveCurveTo
import vector.ReflectiveQuadTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeReflectiveQuadTo
import vector.RelativeVerticalTo
import vector.VerticalTo
import widget.ActionMenuPresenter
import widget.CompatEditText
import widget.IndexListener
import widget.MenuItemHoverListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class WorkScheduler : IndexListener, MenuPresenterCallback, MenuItemHoverListener, Animations,
    VectorizedAnimationSpec<AnimationVector>, DataStore<Any?> {

    // Selects the role this instance plays; target holds the matching delegate or state.
    @JvmField
    val kind: Int

    /**
     * This is a var because parsePathData swaps in a larger FloatArray when its argument buffer
     * fills up.
     */
    @JvmField
    var target: Any? = null

    /**
     * Checks run in this order: params must not be null, then every key must be non-null, then the
     * number of keys must equal params.len, and then every key's length must equal
     * params.digestSize. For example, a params.len of 3 needs exactly three byte arrays, each
     * params.digestSize long.
     */
    constructor(params: WotsParameters?, publicKey: Array<ByteArray?>) {
        kind = 13
        if (params == null) {
            throw NullPointerException("params == null")
        }
        for (key in publicKey) {
            if (key == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKey.size != params.len) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKey) {
            if (key!!.size != params.digestSize) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Stores the result of Helpers.cloneArray, not the caller's array itself.
        target = Helpers.cloneArray(publicKey)
    }

    /**
     * Sets kind and target directly. The View constructor uses it with kind 8 and a View target,
     * and show() and hide() read that View.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Every template method (createTemplate, updateTemplate, deleteTemplate, duplicateTemplate)
     * reads target as the TemplateDao taken here.
     */
    constructor(database: AppDatabase) {
        kind = 1
        target = database.templateDao()
    }

    constructor(settings: Settings) {
        kind = 16
        target = ModeBinding(DefaultMode, settings)
    }

    /**
     * Builds keyframe arcs, one group for each gap between consecutive times. Preconditions: modes
     * has at least times.size - 1 entries, and values has a row for every time.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 17
        val arcCount = times.size - 1
        val arcs = arrayOfNulls<Array<Arc?>>(arcCount)
        // Codes 1 and 2 set lastMode. Code 3 flips lastMode between 1 and 2, so the modes [3, 3]
        // give arcs of mode 2 and then 1. Codes 0, 4 and 5 set mode without touching lastMode. Any
        // other code keeps the previous arc's mode.
        var lastMode = 1
        var mode = 1
        for (index in 0 until arcCount) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[index]
            // A row of 4 values gives 2 segments. Segment j uses the pair at k = 2j from this row
            // and the same pair from the next row.
            val segmentCount = points.size / 2 + points.size % 2
            val segment = arrayOfNulls<Arc>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                // Each Arc spans from times[index] to times[index + 1], moving from a point in
                // this row to the matching point in the next row.
                segment[j] = Arc(
                    mode, times[index], times[index + 1], values[index][k], values[index][k + 1],
                    values[index + 1][k], values[index + 1][k + 1]
                )
            }
            arcs[index] = segment
        }
        target = arcs
    }

    constructor(flag: Boolean) {
        kind = 27
        target = AtomicBoolean(flag)
    }

    /**
     * On SDK 30 and above, the target is a KeyboardControllerImpl for the view. Below that, it is
     * a nested kind 8 instance whose target is the view, so its show() and hide() take the View
     * path.
     */
    constructor(view: View) {
        kind = 9
        if (Build.VERSION.SDK_INT >= 30) {
            val impl = KeyboardControllerImpl(view, 8)
            impl.view = view
            target = impl
        } else {
            target = WorkScheduler(view, 8)
        }
    }

    /**
     * setEnabled and getKeyListener both reach through this EmojiEditTextHelper.
     */
    constructor(editText: CompatEditText) {
        kind = 4
        target = EmojiEditTextHelper(editText)
    }

    /**
     * Kind 14 leaves target null. Kind 21 starts a counter at 0. Kind 22 starts a state flow at
     * UninitializedState, which tryUpdate always replaces. Kind 26 starts the empty map that
     * produce reads and writes. Every other kind gets a NodeProviderBridge built around this
     * instance.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> {}
            21 -> target = AtomicInteger(0)
            22 -> target = createStateFlow(UninitializedState)
            26 -> target = LongSparseArray<PointerInputData>()
            else -> target = NodeProviderBridge(this)
        }
    }

    /**
     * With a visibility threshold, SpringAnimations drives the spec. Without one, a nested kind 18
     * instance does, and its get(index) returns the same FloatSpringSpec for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 20
        val animations: Animations = if (visibilityThreshold != null) {
            SpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            WorkScheduler(dampingRatio, stiffness)
        }
        target = VectorizedFloatSpec(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 18
        // 0.01f is the visibility threshold used when the kind 20 constructor was given none.
        target = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Default accessibility hook: it handles no action and reports false.
     */
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Turns one raw input event into one PointerInputChange per pointer, each pairing the current
     * data with what was stored for that pointer id on the previous call. The stored map is then
     * updated so the next call sees this event as its previous state.
     */
    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val pointers = event.pointers
        val changes = LongSparseArray<PointerInputChange>(pointers.size)
        val count = pointers.size
        for (index in 0 until count) {
            val data = pointers[index]
            // The map comes from the kind 26 constructor and lives across calls. A pointer id is
            // the key, and its entry holds the last uptime, screen position and down flag.
            val previousData = target as LongSparseArray<PointerInputData>
            // Sparse array lookup; deleted slots count as absent.
            val slot = ContainerHelpers.binarySearch(previousData.keys, previousData.count, data.id)
            var stored: Any? = null
            // A negative slot means the id was never stored. A slot holding the DELETED marker
            // means it was removed. Both count as no previous data.
            if (slot >= 0) {
                stored = previousData.values[slot]
                if (stored === SparseArrays.DELETED) {
                    stored = null
                }
            }
            val previous = stored as PointerInputData?
            val previousTime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no previous entry gets its own time and position as its previous
            // values, with previousDown false. A first touch at time 100 therefore reports a
            // previous time of 100 and no movement.
            if (previous == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The previous position is kept in screen coordinates and mapped to local
                // coordinates now, so movement of the layout between events shows up in the
                // change.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
                previousTime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                data.id,
                PointerInputChange(
                    data.id, data.uptime, data.position, data.down, data.pressure, previousTime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalEventPosition
                )
            )
            // Only pointers that are down are kept. An up removes the entry, so the next press
            // with the same id starts fresh, as in the no-previous-data case.
            if (data.down) {
                previousData.put(data.id, PointerInputData(data.uptime, data.positionOnScreen, data.down))
            } else {
                previousData.remove(data.id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Scales about the pivot by moving the pivot to the origin, scaling, and moving it back. With
     * pivot x 10 and scaleX 2, x 10 stays at 10 and x 15 maps to 20.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawContext).canvas()
        canvas.translate(Offsets.x(pivot), Offsets.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Offsets.x(pivot), -Offsets.y(pivot))
    }

    /**
     * Turns emoji processing on or off for the edit text. It does nothing when the watcher is
     * already in the requested state.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((target as EmojiEditTextHelper).helper as DelegateHolder).delegate as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            // A pending init callback is dropped from EmojiCompat's list under the write side of
            // initLock, so it is not changed while other code holds that lock.
            if (watcher.initCallback != null) {
                val emojiCompat = EmojiCompat.get()
                val callback = watcher.initCallback
                Preconditions.checkNotNull(callback, "initCallback cannot be null")
                val lock = emojiCompat.initLock
                lock.writeLock().lock()
                try {
                    emojiCompat.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            // On enabling, the current text is processed again with EmojiCompat's present load
            // state, so text typed while it was off is also covered.
            if (enabled) {
                val loadState = EmojiCompat.get().loadState()
                EmojiTextWatcher.processTextOnEnablingEvent(watcher.editText, loadState)
            }
        }
    }

    /**
     * Asks for the soft keyboard by posting a task to a focused view. Nothing happens when target
     * is null.
     */
    fun show() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            // With nothing focused, the window's content view is used instead.
            if (focused == null) {
                focused = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is posted only while that view's window has focus. Otherwise the request is
            // dropped.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ViewTask(focused, 13))
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (target as DrawContext).canvas().translate(left, top)
    }

    /**
     * A compare-and-set loop that merges a new state into the flow. ReadExceptionState and
     * UninitializedState are always replaced. A DataState is replaced only by a strictly higher
     * version. A FinalState is never replaced.
     */
    fun tryUpdate(newState: State) {
        do {
            val stateFlow = target as MutableStateFlow<State>
            val current = stateFlow.value
            var updated = current
            // Example: current DataState version 3 with a new version 4 stores the new state,
            // while a new version 3 keeps the current one. A concurrent change makes compareAndSet
            // fail, and the decision is made again against the new value.
            when (current) {
                is ReadExceptionState, UninitializedState -> updated = newState
                is DataState -> if (newState.version > current.version) updated = newState
                is FinalState -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }

    /**
     * Does nothing when no template has this id. Name and body are trimmed, a null category keeps
     * the stored smsType, and updatedAt is set to the current time.
     */
    suspend fun updateTemplate(id: Long, name: String, body: String, category: String?) {
        val template = (target as TemplateDao).findById(id)
        if (template != null) {
            val dao = target as TemplateDao
            val updated = template.copy(
                name = name.trim(),
                body = body.trim(),
                smsType = category ?: template.smsType,
                updatedAt = System.currentTimeMillis()
            )
            // The write runs through RoomRunner on the DAO's database with a TemplateWrite built
            // with 2. deleteTemplate uses the same path with 1.
            RoomRunner.execute(dao.database as AppDatabase_Impl, TemplateWrite(dao, updated, 2))
        }
    }

    /**
     * The cast fails for a non-spec target. Otherwise the answer is always false.
     */
    override fun isInfinite(): Boolean {
        target as VectorizedFloatSpec
        return false
    }

    /**
     * This and the other spec methods below forward unchanged to the VectorizedFloatSpec built by
     * the kind 20 constructor.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (target as VectorizedFloatSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Closing a submenu also closes the root of its parent menu. Every close is then passed on to
     * the presenter's callback, if it has one.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatSpec).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onStateChanged(state: Int) {}

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (target as VectorizedFloatSpec).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * index is ignored: each index gets the same spec. Both branches return target, cast as a
     * spring spec for kind 18 and as a float spec otherwise.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            18 -> target as FloatSpringSpec
            else -> target as FloatAnimationSpec
        }
    }

    /**
     * Reads and updates both forward to the DataStore held in target.
     */
    override val data: Flow<Any?>
        get() = (target as DataStore<Any?>).data

    /**
     * Returns false for the presenter's own menu. Any other submenu must carry an item, or it
     * throws before the callback runs. The callback's answer is returned, or false when there is
     * no callback.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = target as ActionMenuPresenter
        if (subMenu === presenter.menu) {
            return false
        }
        (subMenu as SubMenuBuilder).item!!
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    override fun onIndexSelected(index: Int) {}

    /**
     * The transform is wrapped so the target store calls it with its current value and stores what
     * it returns.
     */
    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        return (target as DataStore<Any?>).updateData { transform(it) }
    }

    override fun onIndexProgress(index: Int, offset: Float) {}

    /**
     * Cancels only the hover runnables posted with this menu as their token.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItemImpl) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Clears every pending hover runnable, then schedules one for the menu shown after the hovered
     * one. It returns without posting if the hovered menu is not among the showing menus.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItemImpl) {
        val popup = target as CascadingMenuPopup
        val handler = popup.subMenuHoverHandler
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus
        val size = showing.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showing[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The menu right after the hovered one, or null when the hovered menu is the last one
        // showing.
        index++
        val nextInfo = if (index < showing.size) showing[index] as CascadingMenuInfo else null
        val runnable = SubMenuHoverRunnable(this, nextInfo, item, menu)
        // The runnable fires 200 ms later. Using menu as the token lets onItemHoverExit cancel it.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptimeMillis)
    }

    /**
     * Default hook that adds nothing.
     */
    open fun addExtraDataToNode(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Blank names or bodies are rejected before anything is written. Both are stored trimmed.
     */
    suspend fun createTemplate(name: String, body: String, category: String?): Any? {
        if (name.isBlank()) {
            throw IllegalArgumentException("Template name required")
        }
        if (body.isBlank()) {
            throw IllegalArgumentException("Template body required")
        }
        // A null category falls back to "P". The value returned is whatever the DAO's insert
        // returns.
        val template = TemplateEntity(name = name.trim(), body = body.trim(), smsType = category ?: "P")
        return (target as TemplateDao).insert(template)
    }

    /**
     * Default hook: no virtual node for any id.
     */
    open fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Does nothing when the id is not found. Otherwise the row goes through the same RoomRunner
     * path as updateTemplate, with 1.
     */
    suspend fun deleteTemplate(id: Long) {
        val template = (target as TemplateDao).findById(id)
        if (template != null) {
            val dao = target as TemplateDao
            RoomRunner.execute(dao.database as AppDatabase_Impl, TemplateWrite(dao, template, 1))
        }
    }

    /**
     * Throws IllegalStateException when the source id is missing.
     */
    suspend fun duplicateTemplate(id: Long): Any? {
        val template = (target as TemplateDao).findById(id)
            ?: throw IllegalStateException("Template not found")
        val dao = target as TemplateDao
        // The id is set to 0L so the copy is not written under the source row's id. " (copy)" is
        // appended to the name, and the timestamps are taken from two separate clock reads.
        val copy = template.copy(
            id = 0L,
            name = template.name + " (copy)",
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
        return dao.insert(copy)
    }

    open fun findFocusedNode(): NodeInfo? {
        return null
    }

    /**
     * Reads the flow's current value without changing it.
     */
    fun currentState(): State {
        return (target as MutableStateFlow<State>).value
    }

    /**
     * A NumberKeyListener is passed through unchanged, and so is one that is already an
     * EmojiKeyListener. Null stays null. Any other listener is wrapped in an EmojiKeyListener.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            (target as EmojiEditTextHelper).helper as DelegateHolder
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Hides the soft keyboard for the view's window, with flags 0. Nothing happens when target is
     * null.
     */
    fun hide() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the drawing area and moves its origin. A 100×50 area inset by (10, 5, 10, 5) becomes
     * 80×40, with the origin shifted by (10, 5).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContext
        val canvas = drawContext.canvas()
        val newSize = Helpers.packSize(
            Sizes.width(drawContext.size()) - (right + left),
            Sizes.height(drawContext.size()) - (bottom + top)
        )
        // A negative or NaN width or height fails this check. It runs before updateSize, so the
        // context is unchanged when it throws.
        if (!(Sizes.width(newSize) >= 0.0f) || !(Sizes.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.updateSize(newSize)
        canvas.translate(left, top)
    }

    companion object {

        /**
         * Precondition: parser.target holds a FloatArray of size at least 1, used as the shared
         * argument buffer. Each command letter is followed by its numbers, split by whitespace or
         * commas. Those numbers are parsed into the buffer and then turned into one or more nodes.
         */
        @JvmStatic
        fun parsePathData(parser: WorkScheduler, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            // Characters at or below the space character are trimmed from both ends.
            while (index < end && pathData[index] <= ' ') index++
            while (end > index && pathData[end - 1] <= ' ') end--
            var argCount = 0
            while (index < end) {
                var next = 0
                var command = '\u0000'
                // Skip ahead to the next command letter ('e' belongs to numbers).
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    // OR-ing with 0x20 lower-cases ASCII letters. The product is at most 0 only
                    // for codes from 'a' to 'z', and 'e' is excluded because it belongs to
                    // exponents. Any other character before a command is skipped.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // When no command letter remains before the end, command becomes NUL and the
                    // outer loop ends.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // 'z' and 'Z' take no numbers. Every other command reads numbers until one
                    // fails to parse or the text ends.
                    if ((command.code or 0x20) != 'z'.code) {
                        argCount = 0
                        while (true) {
                            while (next < end && pathData[next] <= ' ') next++
                            val count = argCount
                            // The parsed float is packed with its end index: (end shl 32) or floatBits; NaN marks no number.
                            var packed = 0L
                            run parse@{
                                // Each failure case packs NaN with the index where parsing
                                // stopped. The caller treats NaN as the end of this command's
                                // numbers.
                                if (next == end) {
                                    packed = (next.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    return@parse
                                }
                                var ch = pathData[next]
                                val negative = ch == '-'
                                var digitsStart: Int
                                // A '-' must be followed by a digit or '.', or no number is read.
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == end) {
                                        packed = (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                        return@parse
                                    }
                                    ch = pathData[digitsStart]
                                    if ((ch - '0').toChar() >= 10.toChar() && ch != '.') {
                                        packed = (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                        return@parse
                                    }
                                } else {
                                    digitsStart = next
                                }
                                val textLength = pathData.length
                                var sign = 0L
                                var digitsEnd = digitsStart
                                var mantissa = 0L
                                // Integer digits build the mantissa. The char comparison treats
                                // anything outside '0'..'9' as a stop, because a negative
                                // difference wraps to a large char.
                                while (digitsEnd != end) {
                                    val digit = ch - '0'
                                    if (digit.toChar() >= 10.toChar()) {
                                        break
                                    }
                                    mantissa = mantissa * 10L + digit
                                    ch = if (++digitsEnd < textLength) pathData[digitsEnd] else '\u0000'
                                }
                                var digitCount = digitsEnd - digitsStart
                                var position: Int
                                val fractionStart: Int
                                var exponent: Int
                                // Fraction digits go into the same mantissa, first four at a time
                                // while at least four chars remain, then one at a time.
                                if (digitsEnd != end && ch == '.') {
                                    fractionStart = digitsEnd + 1
                                    position = fractionStart
                                    // Reads four ASCII digits at once from the UTF-16 chars packed in a long.
                                    while (end - position >= 4) {
                                        val chunk = pathData[position].code.toLong() or
                                            (pathData[position + 1].code.toLong() shl 16) or
                                            (pathData[position + 2].code.toLong() shl 32) or
                                            (pathData[position + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val fourDigits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        mantissa = mantissa * 10000L + fourDigits
                                        position += 4
                                    }
                                    var fractionChar = if (position < textLength) pathData[position] else '\u0000'
                                    while (position != end) {
                                        val digit = fractionChar - '0'
                                        if (digit.toChar() >= 10.toChar()) {
                                            break
                                        }
                                        mantissa = mantissa * 10L + digit
                                        fractionChar = if (++position < textLength) pathData[position] else '\u0000'
                                    }
                                    // The exponent becomes minus the number of fraction digits,
                                    // and digitCount now includes them. For "12.5", the mantissa
                                    // is 125, the exponent is -1 and digitCount is 3.
                                    exponent = fractionStart - position
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionStart = digitsEnd
                                    position = fractionStart
                                    exponent = 0
                                }
                                // Zero digits, as in "." or "-.", means no number was read.
                                if (digitCount != 0) {
                                    var numberEnd: Int
                                    val explicitExponent: Int
                                    // After 'e' or 'E' comes an optional sign and then digits. The
                                    // value stops growing once it reaches 1024, which keeps long
                                    // exponents from overflowing.
                                    if ((ch.code or 0x20) == 'e'.code) {
                                        numberEnd = position + 1
                                        val signChar = if (numberEnd < textLength) pathData[numberEnd] else '\u0000'
                                        val negativeExponent = signChar == '-'
                                        if (negativeExponent || signChar == '+') {
                                            numberEnd = position + 2
                                        }
                                        var expChar = pathData[numberEnd].code
                                        var expValue = 0
                                        while (numberEnd != end) {
                                            expChar -= 48
                                            if (expChar.toChar() >= 10.toChar()) {
                                                break
                                            }
                                            if (expValue < 1024) {
                                                expValue = expValue * 10 + expChar
                                            }
                                            expChar = if (++numberEnd < textLength) pathData[numberEnd].code else 0
                                        }
                                        if (negativeExponent) {
                                            expValue = -expValue
                                        }
                                        exponent += expValue
                                        explicitExponent = expValue
                                    } else {
                                        numberEnd = position
                                        explicitExponent = 0
                                    }
                                    var tooManyDigits = false
                                    // With more than 19 digits the mantissa may have overflowed.
                                    // Leading zeros are subtracted first, since they add nothing.
                                    if (digitCount > 19) {
                                        // Leading zeros and the point don't count as significant digits.
                                        var leading = pathData[digitsStart]
                                        var leadingIndex = digitsStart
                                        while (numberEnd != end && (leading == '0' || leading == '.')) {
                                            if (leading == '0') {
                                                digitCount--
                                            }
                                            leading = if (++leadingIndex < textLength) pathData[leadingIndex] else '\u0000'
                                        }
                                        // The mantissa is rebuilt from the leading digits until it
                                        // reaches 10^18. The exponent then counts the dropped
                                        // digits, from the integer part or from the fraction part.
                                        // tooManyDigits keeps this value off the exact path.
                                        if (digitCount > 19) {
                                            var digitChar = pathData[digitsStart].code
                                            mantissa = 0L
                                            while (digitsStart != digitsEnd && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                digitChar -= 48
                                                mantissa = mantissa * 10L + digitChar
                                                digitChar = if (++digitsStart < textLength) pathData[digitsStart].code else 0
                                            }
                                            if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                                exponent = digitsEnd - digitsStart + explicitExponent
                                            } else {
                                                var fractionChar = pathData[fractionStart].code
                                                var fractionIndex = fractionStart
                                                while (fractionIndex != position && java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                    fractionChar -= 48
                                                    mantissa = mantissa * 10L + fractionChar
                                                    fractionChar = if (++fractionIndex < textLength) pathData[fractionIndex].code else 0
                                                }
                                                exponent = fractionStart - fractionIndex + explicitExponent
                                            }
                                            tooManyDigits = true
                                        }
                                    }
                                    val packedEnd: Long
                                    val bits: Int
                                    // Exact path: a mantissa of at most 2^24 is exactly a float,
                                    // and the power of ten is looked up by exponent. For "12.5",
                                    // 125f / POWERS_OF_TEN[1] gives 12.5f.
                                    if (-10 <= exponent && exponent < 11 && !tooManyDigits &&
                                        java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                                    ) {
                                        // Exact fast path: the mantissa and the power of ten both fit a float.
                                        val value = mantissa.toFloat()
                                        val powers = FloatParserTables.POWERS_OF_TEN
                                        var result = if (exponent < 0) value / powers[-exponent] else value * powers[exponent]
                                        if (negative) {
                                            result = -result
                                        }
                                        packedEnd = numberEnd.toLong() shl 32
                                        bits = result.toRawBits()
                                    } else if (mantissa == 0L) {
                                        packedEnd = numberEnd.toLong() shl 32
                                        bits = (if (negative) -0.0f else 0.0f).toRawBits()
                                    } else if (-126 <= exponent && exponent < 128) {
                                        // Multiplies by a 64-bit power-of-ten mantissa, keeping the upper 64 bits of the product.
                                        val power = FloatParserTables.MANTISSA_64[exponent + 325]
                                        val leadingZeros = mantissa.countLeadingZeroBits()
                                        val normalized = mantissa shl leadingZeros
                                        val normalizedLow = normalized and 0xffffffffL
                                        val normalizedHigh = normalized ushr 32
                                        val powerLow = power and 0xffffffffL
                                        val powerHigh = power ushr 32
                                        val cross = powerHigh * normalizedLow
                                        val upper = normalizedHigh * powerHigh +
                                            ((normalizedHigh * powerLow + ((normalizedLow * powerLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                        val upperBit = (upper ushr 63).toInt()
                                        val shiftedUpper = upper ushr (upperBit + 9)
                                        var adjustedZeros = leadingZeros + (upperBit xor 1)
                                        val lowBits = upper and 0x1ffL
                                        // When the low bits leave the rounding unclear, the result
                                        // comes from String.toFloat on the number's text instead.
                                        if (lowBits != 511L && (lowBits != 0L || (3L and shiftedUpper) != 1L)) {
                                            var rounded = (shiftedUpper + 1L) ushr 1
                                            if (rounded >= 9007199254740992L) {
                                                adjustedZeros--
                                                rounded = 4503599627370496L
                                            }
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - adjustedZeros
                                            // A biased exponent outside 1..2046 cannot form a
                                            // normal double, so that case also falls back to
                                            // String.toFloat.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val doubleBits = (biasedExponent shl 52) or fraction
                                                if (negative) {
                                                    sign = Long.MIN_VALUE
                                                }
                                                val result = Double.fromBits(doubleBits or sign).toFloat()
                                                packedEnd = numberEnd.toLong() shl 32
                                                bits = result.toRawBits()
                                            } else {
                                                val parsed = pathData.substring(next, numberEnd).toFloat()
                                                packedEnd = numberEnd.toLong() shl 32
                                                bits = parsed.toRawBits()
                                            }
                                        } else {
                                            val parsed = pathData.substring(next, numberEnd).toFloat()
                                            packedEnd = numberEnd.toLong() shl 32
                                            bits = parsed.toRawBits()
                                        }
                                    } else {
                                        // Exponents outside -126..127 are parsed by
                                        // String.toFloat, using the text from the sign through the
                                        // exponent.
                                        val parsed = pathData.substring(next, numberEnd).toFloat()
                                        packedEnd = numberEnd.toLong() shl 32
                                        bits = parsed.toRawBits()
                                    }
                                    packed = packedEnd or (bits.toLong() and 0xffffffffL)
                                } else {
                                    packed = (position.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                            // The high half holds the index after the number and the low half
                            // holds the float bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val buffer = parser.target as FloatArray
                                argCount = count + 1
                                buffer[count] = value
                                // The buffer doubles as soon as it is full: storing the 8th value
                                // into an 8-slot array moves everything into 16 slots. So there is
                                // always room for the next value.
                                if (argCount >= buffer.size) {
                                    val grown = FloatArray(argCount * 2)
                                    parser.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            } else {
                                argCount = count
                            }
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // The outer loop resumes at the index after the last parsed number or commas.
                    index = next
                    val args = parser.target as FloatArray
                    // Numbers are used in whole groups, and any leftover is ignored: 'L' with 3
                    // numbers makes one LineTo. A letter not handled below, such as 'x', throws
                    // IllegalArgumentException.
                    when (command) {
                        'z', 'Z' -> nodes.add(CloseNode)
                        'm' -> {
                            // The first pair moves, and each later pair draws a line. "m 1 2 3 4"
                            // gives RelativeMoveTo(1, 2) followed by RelativeLineTo(3, 4). Fewer
                            // than 2 numbers adds nothing.
                            val last = argCount - 2
                            if (last >= 0) {
                                nodes.add(RelativeMoveTo(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    nodes.add(RelativeLineTo(args[k], args[k + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = argCount - 2
                            if (last >= 0) {
                                nodes.add(MoveTo(args[0], args[1]))
                                for (k in 2..last step 2) {
                                    nodes.add(LineTo(args[k], args[k + 1]))
                                }
                            }
                        }
                        'l' -> {
                            for (k in 0..argCount - 2 step 2) {
                                nodes.add(RelativeLineTo(args[k], args[k + 1]))
                            }
                        }
                        'L' -> {
                            for (k in 0..argCount - 2 step 2) {
                                nodes.add(LineTo(args[k], args[k + 1]))
                            }
                        }
                        'h' -> {
                            for (k in 0 until argCount) {
                                nodes.add(RelativeHorizontalTo(args[k]))
                            }
                        }
                        'H' -> {
                            for (k in 0 until argCount) {
                                nodes.add(HorizontalTo(args[k]))
                            }
                        }
                        'v' -> {
                            for (k in 0 until argCount) {
                                nodes.add(RelativeVerticalTo(args[k]))
                            }
                        }
                        'V' -> {
                            for (k in 0 until argCount) {
                                nodes.add(VerticalTo(args[k]))
                            }
                        }
                        'c' -> {
                            for (k in 0..argCount - 6 step 6) {
                                nodes.add(RelativeCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                        }
                        'C' -> {
                            for (k in 0..argCount - 6 step 6) {
                                nodes.add(CurveTo(args[k], args[k + 1], args[k + 2], args[k + 3], args[k + 4], args[k + 5]))
                            }
                        }
                        's' -> {
                            for (k in 0..argCount - 4 step 4) {
                                nodes.add(RelativeReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'S' -> {
                            for (k in 0..argCount - 4 step 4) {
                                nodes.add(ReflectiveCurveTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'q' -> {
                            for (k in 0..argCount - 4 step 4) {
                                nodes.add(RelativeQuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        'Q' -> {
                            for (k in 0..argCount - 4 step 4) {
                                nodes.add(QuadTo(args[k], args[k + 1], args[k + 2], args[k + 3]))
                            }
                        }
                        't' -> {
                            for (k in 0..argCount - 2 step 2) {
                                nodes.add(RelativeReflectiveQuadTo(args[k], args[k + 1]))
                            }
                        }
                        'T' -> {
                            for (k in 0..argCount - 2 step 2) {
                                nodes.add(ReflectiveQuadTo(args[k], args[k + 1]))
                            }
                        }
                        'a' -> {
                            // Arc groups have 7 numbers. The 4th and 5th are flags, and any
                            // nonzero value counts as true.
                            for (k in 0..argCount - 7 step 7) {
                                nodes.add(
                                    RelativeArcTo(
                                        args[k], args[k + 1], args[k + 2], args[k + 3].compareTo(0.0f) != 0,
                                        args[k + 4].compareTo(0.0f) != 0, args[k + 5], args[k + 6]
                                    )
                                )
                            }
                        }
                        'A' -> {
                            for (k in 0..argCount - 7 step 7) {
                                nodes.add(
                                    ArcTo(
                                        args[k], args[k + 1], args[k + 2], args[k + 3].compareTo(0.0f) != 0,
                                        args[k + 4].compareTo(0.0f) != 0, args[k + 5], args[k + 6]
                                    )
                                )
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // Reached only when no command letter was left. index moves past the end and
                    // the loop finishes.
                    index = next
                }
            }
            return nodes
        }

        /**
         * Builds a Post from a JSON object. It returns null when the id is missing or not
         * positive. Other missing fields become empty strings, an empty tag list or a null image.
         */
        @JvmStatic
        fun parsePost(repository: WorkScheduler, json: JSONObject): Post? {
            val id = json.optLong("id", -1L)
            if (id <= 0L) {
                return null
            }
            val rawTitle = json.optJSONObject("title")?.optString("rendered") ?: ""
            // The rendered HTML is turned into plain text and trimmed. A blank value stays "".
            val title = if (rawTitle.isBlank()) "" else Html.fromHtml(rawTitle, 0).toString().trim()
            val rawExcerpt = json.optJSONObject("excerpt")?.optString("rendered") ?: ""
            val excerptText = if (rawExcerpt.isBlank()) "" else Html.fromHtml(rawExcerpt, 0).toString().trim()
            // Collapse whitespace runs left over from the HTML markup.
            val excerpt = Regex("\\s+").replace(excerptText, " ").trim()
            // The content is kept as rendered HTML, unlike the title and excerpt.
            val content = json.optJSONObject("content")?.optString("rendered") ?: ""
            val date = json.optString("date") ?: ""
            val link = json.optString("link") ?: ""
            val tagArray = json.optJSONArray("tags")
            // Each tag is read with optInt, so an element that is not a number becomes 0.
            val tags: List<Int> = if (tagArray == null) {
                emptyList()
            } else {
                buildList {
                    for (i in 0 until tagArray.length()) {
                        add(tagArray.optInt(i))
                    }
                }
            }
            // Only the first embedded featured media entry is read. A blank source_url gives a
            // null imageUrl.
            val media = json.optJSONObject("_embedded")?.optJSONArray("wp:featuredmedia")?.optJSONObject(0)
            val imageUrl = if (media != null) media.optString("source_url")!!.ifBlank { null } else null
            return Post(id, title, excerpt, content, date, link, imageUrl, tags)
        }
    }
}
