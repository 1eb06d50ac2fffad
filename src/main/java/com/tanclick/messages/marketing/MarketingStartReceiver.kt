package com.tanclick.messages.marketing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.launch

/**
 * After the phone starts: starts the marketing runtime, holding the broadcast (goAsync) until then. The body is
 * app/marketing/MessageReceiveJob (its state machine stays out as the duplicate of this launch).
 */
class MarketingStartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult = goAsync()
        val app = context.applicationContext as? TanClickMessagesApp ?: return pendingResult.finish()
        app.marketingRuntime.scope.launch {
            try {
                app.marketingRuntime.start()
            } finally {
                pendingResult.finish()
            }
        }
    }
}
