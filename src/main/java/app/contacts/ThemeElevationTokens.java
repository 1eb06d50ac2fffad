/*
 * Holds four shared ComposableLambda instances created once when the class initialises. Each pairs
 * a numeric key with content from ContactScreenContent or ButtonLabels and a false flag, so the
 * wrappers are not rebuilt on each use.
 */
package app.contacts;

import graphics.ComposableLambda;

public abstract class ThemeElevationTokens {

    public static final ComposableLambda lowElevation = new ComposableLambda(
            1156546270,
            ContactScreenContent.phonebookImportTitle, false);

    public static final ComposableLambda mediumElevation = new ComposableLambda(
            502395901,
            ContactScreenContent.backIconDefault, false);

    public static final ComposableLambda highElevation = new ComposableLambda(
            1770470115,
            ButtonLabels.selectAllButton, false);

    public static final ComposableLambda maxElevation = new ComposableLambda(
            888581708,
            ButtonLabels.clearButton, false);
}
