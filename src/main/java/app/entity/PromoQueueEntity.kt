package app.entity

/**
 * Name and offer are stored as snapshots, so a queued promo keeps the text it was scheduled with
 * even if productId is null.
 */
data class PromoQueueEntity(
  val id: Long,
  val callEventId: Long?,
  val phoneE164: String,
  val callOccurredAt: Long,
  val productId: Long?,
  val productNameSnapshot: String,
  val productOfferSnapshot: String,
  val templateId: Long?,
  val status: String,
  val dueAt: Long?,
  val sentAt: Long?,
  val messageRowId: Long?,
  val lastError: String?,
  val createdAt: Long,
  val updatedAt: Long,
) {
  /**
   * Builds a new queue row: id is 0, status starts as "scheduled", and sentAt, messageRowId and
   * lastError stay null until it is processed.
   */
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
