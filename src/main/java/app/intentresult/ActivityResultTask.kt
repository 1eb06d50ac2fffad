/*
 * Runs one deferred activity-result delivery, picked by kind. Kind 0 hands the payload straight to
 * a forwarder's receiver. Kind 1 looks up an immediate result's key and callback in a component
 * registry. Any other kind dispatches a result intent that carries the intent-sender exception.
 * Target, index and payload are cast per kind, so the caller must pair them to match.
 */
package app.intentresult

import android.content.Intent
import android.content.IntentSender
import component.ComponentResultRegistry
import listener.ResultListener
import result.ImmediateResult
import java.io.Serializable

class ActivityResultTask(
    val target: Any,
    val index: Int,
    val kind: Int,
    val payload: Any?,
) : Runnable {
    override fun run() {
        // For kinds other than 0 and 1, the registry gets result code 0, the platform's cancelled
        // code, for request code index.
        when (kind) {
            0 -> (target as ResultForwarder).receiver.deliver(index, payload as Serializable?)

            1 -> {
                val result = (payload as ImmediateResult).value as Serializable?
                val registry = target as ComponentResultRegistry
                // A request code with no registered key drops the result.
                val key = registry.requestCodeToKey[index] ?: return
                // Without a registered callback the result is kept until one is attached.
                val callback = registry.keyToCallback[key]?.callback ?: run {
                    registry.pendingResults.remove(key)
                    registry.storedResults[key] = result
                    return
                }
                // Removing the key from launchedKeys makes the callback fire at most once, because
                // a repeated run finds nothing to remove.
                if (registry.launchedKeys.remove(key)) {
                    (callback as ResultListener).onResult(result)
                }
            }

            else ->
                (target as ComponentResultRegistry).dispatchResult(
                    index,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            payload as IntentSender.SendIntentException?,
                        ),
                )
        }
    }
}
