package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import outcome.OutcomeReceiverAdapter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine wrapper around the Attribution API exposed by
 * `android.adservices.measurement`.
 */
abstract class MeasurementApi(
    /** Underlying platform manager. */
    val mMeasurementManager: MeasurementManager,
) {

    /** Query the status of the platform attribution API. */
    open suspend fun getStatus(): Int = suspendCancellableCoroutine { continuation ->
        mMeasurementManager.getMeasurementApiStatus(Runnable::run, OutcomeReceiverAdapter(continuation))
    }

    /** Register a source for the given URI and input event. */
    open suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // Suspends until the outcome receiver resumes the continuation. Runnable::run delivers the
        // callback on the thread that reports it.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(uri, inputEvent, Runnable::run, OutcomeReceiverAdapter(continuation))
        }
    }

    /** Register a trigger URI. */
    open suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(uri, Runnable::run, OutcomeReceiverAdapter(continuation))
        }
    }

    /**
     * Returns at once without contacting the platform manager.
     */
    open suspend fun registerWebSources(params: WebSourcesRequest) {
        coroutineScope { }
    }

    open suspend fun registerAppSources(params: AppSourcesRequest) {
        // The block throws before registering anything, so the call always fails with
        // NullPointerException.
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTriggers(params: WebTriggersRequest) {
        // Like registerAppSources, this always throws NullPointerException without calling the
        // manager.
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    open suspend fun deleteRegistrations(request: DeletionRequest) {
        // Always throws NullPointerException, so no deletion request reaches the platform.
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
}
