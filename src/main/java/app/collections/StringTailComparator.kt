package app.collections

import kotlin.math.min

class StringTailComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // Strings of four characters or fewer never enter the loop and are ordered by length
        // alone.
        val minLen = min(a.length, b.length)

        // The first four characters are not compared.
        for (i in 4 until minLen) {
            if (a[i] != b[i]) {
                return if (a[i] < b[i]) -1 else 1
            }
        }

        /**
         * At this point the characters from index 4 up to minLen are identical.
         * Compare lengths so shorter < longer.
         */
        return when {
            // Equal length with the same tail returns 0 even when the first four characters
            // differ, so such strings count as equal.
            a.length == b.length -> 0
            a.length < b.length -> -1
            else -> 1
        }
    }
}
