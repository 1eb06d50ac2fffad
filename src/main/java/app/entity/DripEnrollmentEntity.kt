package app.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a sequence or a contact cascades and removes its enrollments. The composite index on
 * status and nextDueAt serves lookups that filter by status and then order or range on due time.
 */
@Entity(
    tableName = "drip_enrollments",
    foreignKeys = [
        ForeignKey(
            entity = DripSequenceEntity::class,
            parentColumns = ["id"],
            childColumns = ["sequenceId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ContactEntity::class,
            parentColumns = ["id"],
            childColumns = ["contactId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["sequenceId"]),
        Index(value = ["status", "nextDueAt"]),
        Index(value = ["contactId"])
    ]
)
/**
 * nextDueAt is nullable, so an enrollment may exist with no scheduled send. phoneE164 is stored
 * here alongside contactId.
 */
data class DripEnrollmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sequenceId: Long,
    val contactId: Long,
    val phoneE164: String,
    val nextStepSort: Int,
    val nextDueAt: Long?,
    val status: String,
    val createdAt: Long,
    val updatedAt: Long
)
