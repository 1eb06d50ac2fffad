/*
 * Holds seven shared ComposableLambda instances, each built once during static initialisation from
 * a numeric key, a content lambda taken from ContactScreenContent or ButtonLabels, and false. Each
 * field wraps the content named in its own initialiser.
 */
package app.contacts;

import graphics.ComposableLambda;

public abstract class ThemeColorTokens {

    /**
     * The class is abstract and has only static fields, so these values are reached through the
     * class itself and shared by every caller.
     */
    public static final ComposableLambda primaryColor = new ComposableLambda(
            -1340208344,
            ContactScreenContent.backButton, false);
    public static final ComposableLambda secondaryColor = new ComposableLambda(
            -713596738,
            ButtonLabels.contactNotFound, false);
    public static final ComposableLambda tertiaryColor = new ComposableLambda(
            -1040455863,
            ContactScreenContent.titleLabel1, false);
    public static final ComposableLambda surfaceColor = new ComposableLambda(
            1171960074,
            ContactScreenContent.titleLabel2, false);
    public static final ComposableLambda errorColor = new ComposableLambda(
            -302192121,
            ContactScreenContent.titleLabel3, false);
    public static final ComposableLambda outlineColor = new ComposableLambda(
            1885305598,
            ContactScreenContent.titleLabel4, false);
    public static final ComposableLambda backgroundColor = new ComposableLambda(
            2134583999,
            ContactScreenContent.titleLabel5, false);
}
