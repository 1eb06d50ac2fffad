/*
 * Defines the Room row for the "campaigns" table, with an id that Room assigns on insert while it
 * is left at the default of 0. The primary constructor takes every column, while the secondary
 * constructor builds a brand-new campaign with no delivery activity yet. All fields are immutable
 * vals, so a status or counter change means writing a new instance, for example one made with the
 * data class copy, rather than mutating this one.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Campaign parent row. Delivery counters (`pending`, `delivered`, `failed`,
 * `submitted`) are kept on the row itself.
 */
@Entity(tableName = "campaigns")
data class CampaignEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val name: String,
    @JvmField val status: String,
    @JvmField val senderId: String,
    @JvmField val smsType: String,
    @JvmField val encoding: String,
    @JvmField val bodyTemplate: String,
    @JvmField val totalRecipients: Int,
    @JvmField val submittedCount: Int,
    @JvmField val deliveredCount: Int,
    @JvmField val pendingCount: Int,
    @JvmField val failedCount: Int,
    @JvmField val scheduledAt: Long?,
    @JvmField val startedAt: Long?,
    @JvmField val completedAt: Long?,
    @JvmField val autoRepeatEnabled: Boolean,
    @JvmField val autoRepeatIntervalMinutes: Int,
    @JvmField val autoRepeatMode: String,
    @JvmField val autoRepeatWeekday: Int,
    @JvmField val autoRepeatHour: Int,
    @JvmField val autoRepeatMinute: Int,
    @JvmField val nextRepeatAt: Long?,
    @JvmField val createdAt: Long,
) {
    /**
     * Sets submitted, delivered and failed counts to 0 and leaves startedAt, completedAt and
     * nextRepeatAt null. pendingCount is taken as given rather than copied from totalRecipients,
     * so a caller creating 50 recipients must pass 50 for both. createdAt is read from the clock
     * when this object is built, not when it is inserted. Auto-repeat is off by default, with mode
     * "relative", interval 0, weekday 2 and time 13:00.
     */
    constructor(
        name: String,
        status: String,
        senderId: String,
        smsType: String,
        encoding: String,
        bodyTemplate: String,
        totalRecipients: Int,
        pendingCount: Int,
        scheduledAt: Long? = null,
        autoRepeatEnabled: Boolean = false,
        autoRepeatIntervalMinutes: Int = 0,
        autoRepeatMode: String = "relative",
        autoRepeatWeekday: Int = 2,
        autoRepeatHour: Int = 13,
        autoRepeatMinute: Int = 0,
    ) : this(
        name = name,
        status = status,
        senderId = senderId,
        smsType = smsType,
        encoding = encoding,
        bodyTemplate = bodyTemplate,
        totalRecipients = totalRecipients,
        submittedCount = 0,
        deliveredCount = 0,
        pendingCount = pendingCount,
        failedCount = 0,
        scheduledAt = scheduledAt,
        startedAt = null,
        completedAt = null,
        autoRepeatEnabled = autoRepeatEnabled,
        autoRepeatIntervalMinutes = autoRepeatIntervalMinutes,
        autoRepeatMode = autoRepeatMode,
        autoRepeatWeekday = autoRepeatWeekday,
        autoRepeatHour = autoRepeatHour,
        autoRepeatMinute = autoRepeatMinute,
        nextRepeatAt = null,
        createdAt = System.currentTimeMillis(),
    )
}
