/*
 * Forwards unit and density conversions to its owner and also serves as a continuation. When
 * resumed, it removes itself from the owner's observers and then passes the result on to the
 * wrapped continuation. awaitResult suspends the caller and stores that suspension in
 * pendingContinuation. withTimeout launches a delayed job on the owner's coroutine scope that
 * fails the stored continuation with TimeoutCancellation, and cancels that job once its block
 * finishes.
 */
package app.layout

import app.geometry.sizeHeight
import app.geometry.sizeWidth
import app.node.rootNodeOf
import app.platform.LayoutNode
import app.unit.DensityConverter
import app.util.packOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityScope(
    val owner: Owner,
    val continuation: CancellableContinuation<Any?>
) : DensityConverter, Continuation<Any?> {
    val densityDelegate = owner
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
    var pendingContinuation: CancellableContinuation<Any?>? = null
        set
    var dispatchMode: DispatchMode = DispatchMode.Main
        set

    override val fontScale: Float
        get() = densityDelegate.fontScale
    override val density: Float
        get() = densityDelegate.density
    override fun roundToPx(value: Float): Int = densityDelegate.roundToPx(value)
    /**
     * Computed here from the delegate's density rather than forwarded: 3 px at density 1.5 gives
     * 2.
     */
    override fun toDp(pixel: Float): Float = pixel / densityDelegate.density
    override fun toDpSize(pixelSize: Long): Long = densityDelegate.toDpSize(pixelSize)
    override fun toPx(dp: Long): Long = densityDelegate.toPx(dp)
    /**
     * Reads density through this scope's getter, so 2 dp at density 2 gives 4.
     */
    override fun toPxFromDp(dp: Float): Float = density * dp
    override fun toSpFloat(pixel: Long): Float = densityDelegate.toSpFloat(pixel)
    override fun toPxFloat(value: Long): Float = densityDelegate.toPxFloat(value)
    override fun toSpInt(pixel: Int): Float = densityDelegate.toSpInt(pixel)
    override fun toSpLong(pixel: Float): Long = densityDelegate.toSpLong(pixel)
    override fun toDpLong(value: Float): Long = densityDelegate.toDpLong(value)

    /**
     * Nothing here resumes the continuation, so the caller stays suspended until another party,
     * such as the timeout job in withTimeout, resumes pendingContinuation.
     */
    suspend fun awaitResult(mode: DispatchMode) =
        suspendCancellableCoroutine<Any?> {
            dispatchMode = mode
            pendingContinuation = it
        }

    /**
     * The removal is done while holding the observers collection's monitor; the result is
     * forwarded only after the lock is released.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.observers) {
            owner.observers.remove(this)
        }
        continuation.resumeWith(result)
    }

    // Half of the amount by which the minimum size exceeds the owner's size, per axis.
    fun getCenterPixelOffset(): Long {
        // Example: a root minimum width of 300 px and an owner width of 200 give dx 50; if the
        // owner is the wider one, maxOf clamps dx to 0.
        val rootRel = owner.toPx(rootNodeOf(owner).layoutNode.minimumSize())
        val ownerSize = owner.size
        val rootWidth = sizeWidth(rootRel)
        val rootHeight = sizeHeight(rootRel)
        // The owner size is a packed Long with the width in the high 32 bits and the height in the
        // low 32 bits.
        val ownerWidth = ownerSize shr 32
        val ownerHeight = ownerSize and 0xFFFFFFFF
        val dx = (maxOf(0f, rootWidth - ownerWidth.toInt()) / 2f)
        val dy = (maxOf(0f, rootHeight - ownerHeight.toInt()) / 2f)
        return packOffset(dx, dy)
    }

    fun getLayoutNode(): LayoutNode = rootNodeOf(owner).layoutNode

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend DensityScope.() -> T): T {
        // With a non-positive time, any pending continuation is failed at once, before the timer
        // job is even launched.
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }
        val job = owner.getCoroutineScope().launch {
            delay(timeMillis)
            pendingContinuation?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so a late
            // timeout cannot fail a continuation stored afterwards.
            job.cancel(TimeoutCancelled)
        }
    }

}
