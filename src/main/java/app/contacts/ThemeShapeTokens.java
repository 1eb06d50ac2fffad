/*
 * Holds thirteen shared ComposableLambda instances created once during class initialisation. Each
 * pairs a numeric key with a content lambda from ContactScreenContent or ButtonLabels and the flag
 * false. Every field is static and final, so all callers share the same wrapper objects.
 */
package app.contacts;

import graphics.ComposableLambda;

public abstract class ThemeShapeTokens {
    /**
     * These initialisers read fields of ContactScreenContent and ButtonLabels, so each wrapper is
     * built around whatever those fields hold at the moment this class initialises.
     */
    public static final ComposableLambda titleStyle = new ComposableLambda(487528652,
            ButtonLabels.saveButton, false);
    public static final ComposableLambda bodyStyle = new ComposableLambda(825816202,
            ButtonLabels.cancelSheet, false);
    public static final ComposableLambda labelStyle = new ComposableLambda(-868508315,
            ContactScreenContent.addContactTitle, false);
    public static final ComposableLambda captionStyle = new ComposableLambda(2104854732,
            ButtonLabels.importButton, false);
    public static final ComposableLambda headlineStyle = new ComposableLambda(-1763558066,
            ButtonLabels.cancelForm, false);
    public static final ComposableLambda subtitleStyle = new ComposableLambda(952732947,
            ContactScreenContent.pasteNumbersTitle, false);
    public static final ComposableLambda buttonStyle = new ComposableLambda(-2089942442,
            ButtonLabels.createButton, false);
    public static final ComposableLambda overlineStyle = new ComposableLambda(587584404,
            ButtonLabels.cancelPanel, false);
    public static final ComposableLambda displayStyle = new ComposableLambda(522306095,
            ContactScreenContent.createGroupTitle, false);
    public static final ComposableLambda codeStyle = new ComposableLambda(393420447,
            ButtonLabels.cancelDialog, false);
    public static final ComposableLambda linkStyle = new ComposableLambda(-291825953,
            ContactScreenContent.emptyContent, false);
    public static final ComposableLambda quoteStyle = new ComposableLambda(1459614272,
            ButtonLabels.closeButton, false);
    public static final ComposableLambda hintStyle = new ComposableLambda(-268625061,
            ContactScreenContent.addToGroupTitle, false);
}
