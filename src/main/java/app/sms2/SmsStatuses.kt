/*
 * Turns free-form SMS status strings into a small canonical set, and that set into display labels
 * and icons. normalizeStatus folds server variants into canonical codes, and toDisplayStatus and
 * statusIcon then map those codes for the UI. All three match case-insensitively.
 */
package app.sms2

object SmsStatuses {
    private val allowed = setOf("delivered", "failed", "rejected", "expired", "dnd", "undeliverable")

    /** Map server-reported status to display label (UI). */
    fun toDisplayStatus(s: String?): String {
        val lower = s?.lowercase()
        // Unlisted values keep their original text with only the first letter capitalised, e.g.
        // "opened" -> "Opened". Only null gives "Unknown".
        return when (lower) {
            "delivered" -> "Delivered"
            "failed" -> "Failed"
            "rejected" -> "Rejected"
            "expired" -> "Expired"
            "submitted" -> "Submitted"
            "queued" -> "Queued"
            "pending" -> "Pending"
            "scheduled" -> "Scheduled"
            "bought" -> "Bought"
            "dnd" -> "DND"
            "interested" -> "Interested"
            "not_interested" -> "Not interested"
            else -> s?.replaceFirstChar { it.uppercase() } ?: "Unknown"
        }
    }

    /** Icon/symbol for status (e.g. checkmarks, !, ○). */
    fun statusIcon(s: String?): String {
        val lower = s?.lowercase()
        return when (lower) {
            "delivered", "bought" -> "\u2713\u2713" // double check
            "failed", "rejected", "expired" -> "!"
            "submitted" -> "\u2713"
            "queued", "scheduled" -> "○"
            "pending" -> "\u23F1" // stopwatch
            "dnd", "not_interested" -> "\u2298" // prohibited
            else -> "\u00B7" // middle dot
        }
    }

    fun normalizeStatus(raw: String?, fallback: String): String {
        val s = raw?.trim()?.lowercase().orEmpty()
        // Blank, "unknown" and "null" defer to the caller's fallback, or to "submitted" when the
        // fallback is blank too.
        if (s.isEmpty() || s == "unknown" || s == "null") {
            return if (fallback.isNotBlank()) fallback else "submitted"
        }
        return when (s) {
            "submitted", "sent", "accepted", "submit", "buffered", "acknowledged" -> "submitted"
            "pending", "awaiting", "enroute", "inprocess", "in_process" -> "pending"
            "delivered", "dlvrd", "success", "successful" -> "delivered"
            "failed", "undelivered", "undeliverable", "error" -> "failed"
            "expired" -> "expired"
            "rejected" -> "rejected"
            "dnd", "barred" -> "dnd"
            else -> if (s.contains("deliver")) {
                // Any other string mentioning "deliver" is classified by negation markers, e.g.
                // "not_delivered" -> "failed" and "delivery_ok" -> "delivered".
                if (listOf("not", "fail", "undeliver", "non").any { s.contains(it) }) "failed" else "delivered"
            } else {
                // Unrecognised statuses fall back to the caller's value, else "pending", unlike
                // the empty case above, which defaults to "submitted".
                fallback.takeIf { it.isNotBlank() } ?: "pending"
            }
        }
    }
}
