/*
 * Holds four static ComposableLambda wrappers built once at class initialisation. Each is made
 * from a numeric key, a ContactScreenContent or ButtonLabels content lambda, and false.
 */
package app.contacts;

import graphics.ComposableLambda;

public abstract class ThemeSpacingTokens {

    public static final ComposableLambda cardRadius = new ComposableLambda(-419849974,
            ContactScreenContent.backIconAlt, false);
    public static final ComposableLambda buttonRadius = new ComposableLambda(-2039319786,
            ButtonLabels.noMembersLabel, false);
    public static final ComposableLambda chipRadius = new ComposableLambda(1770271757,
            ButtonLabels.doneButton, false);
    public static final ComposableLambda dialogRadius = new ComposableLambda(315821990,
            ContactScreenContent.addContactsTitle, false);

}
