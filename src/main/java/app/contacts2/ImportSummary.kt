package app.contacts2

/** Counts of one bulk import (contacts.ContactImportResult is the same class). */
data class ImportSummary(
    val newCount: Int,
    val updatedCount: Int,
    val duplicateCount: Int,
    val invalidCount: Int,
    val suppressed: Int
)
