package app.posts

/** A tip: one WordPress post as WorkScheduler.parsePost reads it (categories holds the ids the feed filter checks). */
data class Post(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val excerpt: String,
    @JvmField val content: String,
    @JvmField val date: String,
    @JvmField val link: String,
    @JvmField val imageUrl: String?,
    @JvmField val categories: List<Int>
)

/** A fetch's outcome: the parsed value, or a message to show. */
sealed class FetchResult

class FetchSuccess(@JvmField val value: Any?) : FetchResult()

class FetchError(@JvmField val message: String) : FetchResult()
