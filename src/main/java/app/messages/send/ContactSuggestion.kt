package app.messages.send

/** A recipient picked for the draft, shown as a chip under "Contacts". */
data class ContactSuggestion(val name: String, val phone: String, val contactId: Long?)
