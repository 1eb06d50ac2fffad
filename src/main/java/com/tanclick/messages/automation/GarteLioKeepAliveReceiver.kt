/*
 * Runs one automation sync per alarm broadcast on the automation runtime's own coroutine scope,
 * and keeps the broadcast open with goAsync until that sync returns or throws.
 */
package com.tanclick.messages.automation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.autoreply.syncRunner
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.launch

/** The 15-minute alarm: runs one sync of the automation runtime (queue cycle, permissions, state). */
class GarteLioKeepAliveReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Returns before goAsync is called when the application object is not this app's class, so
        // nothing is left to finish.
        val app = context.applicationContext as? TanClickMessagesApp ?: return
        val pending = goAsync()
        app.garteLioRuntime.scope.launch {
            try {
                syncRunner(app.garteLioRuntime)
            } finally {
                pending.finish()
            }
        }
    }
}
