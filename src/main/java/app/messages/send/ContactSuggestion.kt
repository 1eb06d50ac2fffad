package app.messages.send

/** A contact offered under the compose screen's phone field ("Contacts"); a tap makes it the recipient. */
data class ContactSuggestion(val name: String, val phone: String, val contactId: Long?)
