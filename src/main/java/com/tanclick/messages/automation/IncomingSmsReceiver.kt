package com.tanclick.messages.automation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.marketing.IncomingSmsLeadJob
import com.tanclick.messages.TanClickMessagesApp
import kotlinx.coroutines.launch

/** SMS_RECEIVED: each incoming SMS becomes a lead and, with SMS automation on, gets its auto-reply. */
class IncomingSmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val app = context.applicationContext as? TanClickMessagesApp ?: return
        val job = IncomingSmsLeadJob(app, intent, goAsync())
        app.garteLioRuntime.scope.launch { job.process() }
    }
}
