package app.messages.send

/** One row of the thread list. */
data class ThreadItem(
    val threadId: Long,
    val title: String,
    val phone: String,
    val preview: String,
    val lastMessageAt: Long?
)
