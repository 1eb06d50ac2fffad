/*
 * Holds five static ComposableLambda wrappers created once when the class initialises. Each pairs
 * a numeric key with content from ContactScreenContent or ButtonLabels and passes false as the
 * third argument, so every caller shares the same objects.
 */
package app.contacts;

import graphics.ComposableLambda;

public abstract class ThemeTypeTokens {

    public static final ComposableLambda smallPadding = new ComposableLambda(
            264751797,
            ContactScreenContent.contactsTitle, false
    );

    public static final ComposableLambda mediumPadding = new ComposableLambda(
            -1698880157,
            ContactScreenContent.addIcon, false
    );

    public static final ComposableLambda largePadding = new ComposableLambda(
            -2079799390,
            ContactScreenContent.searchHint, false
    );

    public static final ComposableLambda xLargePadding = new ComposableLambda(
            -19876893,
            ContactScreenContent.searchIcon, false
    );

    public static final ComposableLambda iconPadding = new ComposableLambda(
            -1238594347,
            ButtonLabels.noGroupsLabel, false
    );
}
