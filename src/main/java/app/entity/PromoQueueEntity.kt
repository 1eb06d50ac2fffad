/*
 * Room entity for the promo_queue table, where each row is one queued promotional message for a
 * phone number after a call. It keeps the product name and offer text as plain strings next to the
 * nullable productId, and holds send-tracking fields. The primary constructor maps every column.
 * The secondary constructor creates new scheduled rows.
 */
package app.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "promo_queue")
data class PromoQueueEntity(
  @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
  @JvmField val callEventId: Long?,
  @JvmField val phoneE164: String,
  @JvmField val callOccurredAt: Long,
  @JvmField val productId: Long?,
  @JvmField val productNameSnapshot: String,
  @JvmField val productOfferSnapshot: String,
  @JvmField val templateId: Long?,
  @JvmField val status: String,
  @JvmField val dueAt: Long?,
  @JvmField val sentAt: Long?,
  @JvmField val messageRowId: Long?,
  @JvmField val lastError: String?,
  @JvmField val createdAt: Long,
  @JvmField val updatedAt: Long,
) {
  @Ignore
  constructor(
    callEventId: Long?,
    phoneE164: String,
    callOccurredAt: Long,
    productId: Long?,
    productNameSnapshot: String,
    productOfferSnapshot: String,
    templateId: Long?,
    dueAt: Long?,
    createdAt: Long,
    updatedAt: Long,
  ) : this(
    id = 0L,
    callEventId = callEventId,
    phoneE164 = phoneE164,
    callOccurredAt = callOccurredAt,
    productId = productId,
    productNameSnapshot = productNameSnapshot,
    productOfferSnapshot = productOfferSnapshot,
    templateId = templateId,
    status = "scheduled",
    dueAt = dueAt,
    sentAt = null,
    messageRowId = null,
    lastError = null,
    createdAt = createdAt,
    updatedAt = updatedAt,
  )
}
