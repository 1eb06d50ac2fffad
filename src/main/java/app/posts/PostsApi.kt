package app.posts

import android.text.Html
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The tips feed (WordPress posts): PostListFetcher and PostByIdFetcher (hand-decompiled state machines, out of the
 * build) as suspend functions, and WorkScheduler.parsePost. The feed's host is a placeholder in the code; its base
 * URL is the setting `tanclick.posts.baseUrl` (system property, read at each call), which points a run or a test
 * at stubs/posts' stand-in.
 */
class PostsApi(@JvmField val delegate: OkHttpClient) {
    private fun baseUrl() = System.getProperty("tanclick.posts.baseUrl", "https://site.example")

    /** GET with JSON accepted; a non-success status is reported by code and its body is not parsed. */
    private fun get(url: String, parse: (String) -> Any): FetchResult = try {
        val request = Request.Builder().url(url).header("Accept", "application/json").get().build()
        delegate.newCall(request).execute().use { response ->
            // A missing body becomes an empty string, which then fails to parse and is reported as an error.
            val text = response.body?.string() ?: ""
            if (response.isSuccessful) FetchSuccess(parse(text)) else FetchError("Server error (" + response.code + ")")
        }
    } catch (e: Exception) {
        val message = e.message
        FetchError(if (message == null || message.isBlank()) "Network error" else message)
    }

    /**
     * Fetches the newest posts and keeps those with an allowed category. Asks for at most 30 posts of category 2,
     * newest first, with embedded data; posts beyond these 30 are never seen by the filter.
     */
    suspend fun fetchPosts(): FetchResult {
        val result = get(baseUrl() + "/wp-json/wp/v2/posts?categories=2&per_page=30&_embed=1&orderby=date&order=desc") { JSONArray(it) }
        if (result !is FetchSuccess) return result
        val array = result.value as JSONArray
        val posts = ArrayList<Post>()
        for (i in 0 until array.length()) {
            // Entries that are not objects, and those parsePost returns null for, are dropped silently.
            val post = array.optJSONObject(i)?.let { parsePost(it) } ?: continue
            // A post with an empty category list is never added; ids are compared by int value.
            if (post.categories.any { it in CategoryFilter.allowedCategories }) posts.add(post)
        }
        return FetchSuccess(posts.toList())
    }

    /** Fetches a single post by id: ID 42 gives ".../posts/42?_embed=1". */
    suspend fun fetchPost(postId: Long): FetchResult {
        val result = get(baseUrl() + "/wp-json/wp/v2/posts/" + postId + "?_embed=1") { JSONObject(it) }
        if (result !is FetchSuccess) return result
        // A body that parsePost cannot turn into a post is reported as not found rather than as a server error.
        return parsePost(result.value as JSONObject)?.let { FetchSuccess(it) } ?: FetchError("Tip not found")
    }

    companion object {
        @JvmStatic
        fun parsePost(json: JSONObject): Post? {
            val id = json.optLong("id", -1L)
            if (id <= 0L) {
                return null
            }
            val rawTitle = json.optJSONObject("title")?.optString("rendered") ?: ""
            // Title and excerpt are HTML-decoded and trimmed; the content keeps its markup.
            val title = if (rawTitle.isBlank()) "" else Html.fromHtml(rawTitle, 0).toString().trim()
            val rawExcerpt = json.optJSONObject("excerpt")?.optString("rendered") ?: ""
            val excerptText = if (rawExcerpt.isBlank()) "" else Html.fromHtml(rawExcerpt, 0).toString().trim()
            // Collapse whitespace runs left over from the HTML markup.
            val excerpt = Regex("\\s+").replace(excerptText, " ").trim()
            val content = json.optJSONObject("content")?.optString("rendered") ?: ""
            val date = json.optString("date") ?: ""
            val link = json.optString("link") ?: ""
            val tagArray = json.optJSONArray("tags")
            val tags: List<Int> = if (tagArray == null) {
                emptyList()
            } else {
                buildList {
                    for (i in 0 until tagArray.length()) {
                        // optInt gives 0 for entries that are not numbers.
                        add(tagArray.optInt(i))
                    }
                }
            }
            // Only the first featured media entry is read; a blank source_url gives a null image.
            val media = json.optJSONObject("_embedded")?.optJSONArray("wp:featuredmedia")?.optJSONObject(0)
            val imageUrl = if (media != null) media.optString("source_url")!!.ifBlank { null } else null
            return Post(id, title, excerpt, content, date, link, imageUrl, tags)
        }
    }
}
