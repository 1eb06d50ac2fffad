package app.contacts2

/** A phonebook entry as read from the device. */
data class ContactInput(val name: String, val phone: String)
