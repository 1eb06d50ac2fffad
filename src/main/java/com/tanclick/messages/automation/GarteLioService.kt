package com.tanclick.messages.automation

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.util.AppNotifications
import com.tanclick.messages.R
import java.util.concurrent.atomic.AtomicBoolean

/** The foreground service that keeps call automation alive while the call log is watched; [running] tells the controller. */
class GarteLioService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppNotifications.ensureChannel(this)
        val notification = NotificationCompat.Builder(this, AppNotifications.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_tanclick_call)
            .setContentTitle(getString(R.string.automation_service_title))
            .setContentText(getString(R.string.automation_service_text))
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        running.set(true)
        return START_STICKY
    }

    override fun onDestroy() {
        running.set(false)
        super.onDestroy()
    }

    companion object {
        @JvmField
        val running = AtomicBoolean(false)
        private const val NOTIFICATION_ID = 6100
    }
}
