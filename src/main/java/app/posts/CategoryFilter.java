/*
 * Holds the category ids that PostListFetcher keeps when filtering posts.
 */
package app.posts;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class CategoryFilter {
    public static final Set allowedCategories = SetsKt.setOf(new Integer[]{6, 3});
}
