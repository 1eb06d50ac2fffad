/*
 * Room entity for one message step of a drip sequence, holding its body text, its delay in minutes
 * and its sortOrder among that sequence's steps.
 */
package app.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Steps are deleted with their sequence, and the sequenceId index serves that cascade and
 * per-sequence lookups.
 */
@Entity(
    tableName = "drip_steps",
    foreignKeys = [
        ForeignKey(
            entity = DripSequenceEntity::class,
            parentColumns = ["id"],
            childColumns = ["sequenceId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["sequenceId"])]
)
/**
 * sortOrder is the value that an enrollment's nextStepSort refers to.
 */
data class DripStepEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val sequenceId: Long,
    /** Delay in minutes. */
    @JvmField val delayMinutes: Int,
    @JvmField val body: String,
    @JvmField val sortOrder: Int
)
