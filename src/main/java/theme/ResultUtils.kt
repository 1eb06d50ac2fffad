package theme

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.tanclick.messages.automation.GarteLioService

/** Small helpers of the automation runtime. */
object ResultUtils {
    /** A failure worth retrying soon: the network or the gateway was unreachable or busy. */
    fun isRetryable(reason: String?): Boolean {
        val text = reason?.lowercase() ?: return false
        return listOf("network", "timeout", "timed out", "connect", "unreachable", "unavailable", "temporar").any { it in text }
    }

    fun startGarteLioService(context: Context) =
        ContextCompat.startForegroundService(context, Intent(context, GarteLioService::class.java))

    fun stopGarteLioService(context: Context) {
        context.stopService(Intent(context, GarteLioService::class.java))
    }
}
