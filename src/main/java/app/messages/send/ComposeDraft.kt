/*
 * Holds compose screen input: phone, title, optional contact id, body, busy flag.
 */
package app.messages.send

data class ComposeDraft(
    val phone: String,
    val title: String,
    val contactId: Long?,
    val body: String,
    val busy: Boolean
)
