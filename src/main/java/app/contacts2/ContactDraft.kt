package app.contacts2

/** One contact to save (manual add, paste, phonebook, picker, file import); the phone is normalized on save. */
data class ContactDraft(
    val name: String,
    val phone: String,
    val email: String? = null,
    val notes: String? = null,
    val businessName: String? = null,
    val location: String? = null,
    val source: String
)
