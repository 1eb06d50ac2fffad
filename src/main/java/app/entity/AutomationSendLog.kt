package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One automated SMS sent to a number (kind = auto-reply, follow-up, promo...), for cooldowns and the daily limit. */
@Entity(tableName = "automation_send_log")
data class AutomationSendLog(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val phoneE164: String,
    @JvmField val kind: String,
    @JvmField val sentAt: Long = System.currentTimeMillis()
)
