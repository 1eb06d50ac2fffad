/*
 * Wraps a Resources.Theme as a key whose equality depends only on the theme; the hash mixes the
 * theme's hash with a fixed constant.
 */
package app.imagecache

import android.content.res.Resources

internal class ThemeCacheKey(
    val theme: Resources.Theme
) {
    override fun equals(other: Any?): Boolean = other is ThemeCacheKey && theme == other.theme

    override fun hashCode(): Int = theme.hashCode() * 31 + 2131165312.hashCode()
    override fun toString(): String =
        "Key(theme=$theme, id=2131165312)"

}
