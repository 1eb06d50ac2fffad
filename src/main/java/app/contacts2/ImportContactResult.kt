/*
 * Open abstract base, so callers branch with is-checks and need an else branch; every subclass
 * carries contactId, phoneE164 and name except the invalid case, which carries only a message.
 */
package app.contacts2

/** The result of saving one contact. */
abstract class ImportContactResult

data class CreatedContactResult(val contactId: Long, val phoneE164: String, val name: String) : ImportContactResult()

data class ExistingContactResult(val contactId: Long, val phoneE164: String, val name: String) : ImportContactResult()

data class DuplicateContactResult(val existingContactId: Long, val phoneE164: String, val name: String) : ImportContactResult()

data class InvalidContactResult(val message: String) : ImportContactResult()
