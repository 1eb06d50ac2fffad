/*
 * Supplies frame timestamps to suspended callers in one of two modes, chosen by the constructor
 * used. The Choreographer mode suspends until a frame callback runs. It joins the dispatcher's
 * batched frame callback when that dispatcher drives the same Choreographer, and posts its own
 * callback otherwise. The delegating mode first waits on a latch, which its constructor creates
 * already open, and then forwards to the wrapped clock. Cancellation removes whichever callback or
 * waiter was registered.
 */
package app.ui4

import android.view.Choreographer
import app.runtime.FrameTimeClock
import app.sync.Latch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

/**
 * Frame clock with two modes: [kind] 0 waits for the next [Choreographer] frame,
 * [kind] 1 waits until its latch is open and then delegates to another clock.
 */
class FrameClock : FrameTimeClock {
    /**
     * Set only by the constructors: 0 for the Choreographer mode, 1 for delegating; withFrameNanos
     * treats any value other than 0 as delegating.
     */
    val kind: Int
    val target: Any
    /**
     * The optional dispatcher in mode 0 and the latch in mode 1; each branch casts it to the type
     * its constructor stored.
     */
    val helper: Any?

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher?) {
        kind = 0
        target = choreographer
        helper = dispatcher
    }

    constructor(clock: FrameTimeClock) {
        kind = 1
        target = clock
        helper = Latch().apply {
            lock = Any()
            awaiters = ArrayList()
            spareAwaiters = ArrayList()
            isOpen = true
        }
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (kind) {
            0 -> {
                // An explicitly given dispatcher wins; otherwise the calling coroutine's
                // interceptor is used if it is a FrameDispatcher.
                val dispatcher = helper as FrameDispatcher?
                    ?: coroutineContext[ContinuationInterceptor] as? FrameDispatcher
                return suspendCancellableCoroutine { continuation ->
                    val callback = FrameResumeCallback(continuation, this, onFrame)
                    if (dispatcher != null && dispatcher.choreographer == target as Choreographer) {
                        // Let the dispatcher run the callback together with its own frame work.
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // Only the first callback added while no frame is scheduled posts the
                            // dispatcher's frame callback, so several waiters share one
                            // Choreographer post.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                            }
                        }
                        continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation {
                            (target as Choreographer).removeFrameCallback(callback)
                        }
                    }
                }
            }
            else -> {
                val latch = helper as Latch
                // The open flag is read under the latch lock; because the latch starts open, this
                // path skips suspension unless something closes it.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    // Suspend until the latch is opened.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(continuation)
                        }
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(continuation)
                            }
                        }
                    }
                }
                return (target as FrameTimeClock).withFrameNanos(onFrame)
            }
        }
    }
}
