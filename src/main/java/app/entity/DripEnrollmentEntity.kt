/*
 * Room entity linking one contact to one drip sequence. It tracks which step comes next by its
 * sort order and when that step is due, along with a status string.
 */
package app.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a sequence or a contact removes its enrollments by cascade. The status and nextDueAt
 * index serves lookups filtered by status and due time.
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
 * nextDueAt may be null, and createdAt and updatedAt have no defaults, so callers must supply
 * them.
 */
data class DripEnrollmentEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val sequenceId: Long,
    @JvmField val contactId: Long,
    @JvmField val phoneE164: String,
    @JvmField val nextStepSort: Int,
    @JvmField val nextDueAt: Long?,
    @JvmField val status: String,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long
)
