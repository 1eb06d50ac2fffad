/*
 * Builds six composable lambdas once at class load. One is for the settings root, from
 * SettingsRootContent.ROOT, and five are page keys that each wrap the SettingsPageContent constant
 * of the same position.
 */
package app.settings2;

import graphics.ComposableLambda;

public abstract class SettingsKeys {
    public static final ComposableLambda firstPageKey;
    public static final ComposableLambda fourthPageKey;
    public static final ComposableLambda fifthPageKey;
    public static final ComposableLambda secondPageKey;
    public static final ComposableLambda settingsRootKey;
    public static final ComposableLambda thirdPageKey;

    static {
        SettingsRootContent settingsRootContent = SettingsRootContent.ROOT;
        settingsRootKey = new ComposableLambda(771994992, settingsRootContent, false);
        // Each page constant's index picks its placeholder text: firstPageKey wraps index 0, the
        // first setting page text, and fourthPageKey wraps index 3, the about page text.
        SettingsPageContent firstPage = SettingsPageContent.firstPage;
        firstPageKey = new ComposableLambda(820744230, firstPage, false);
        SettingsPageContent secondPage = SettingsPageContent.secondPage;
        secondPageKey = new ComposableLambda(-751254129, secondPage, false);
        SettingsPageContent thirdPage = SettingsPageContent.thirdPage;
        thirdPageKey = new ComposableLambda(-439147922, thirdPage, false);
        SettingsPageContent fourthPage = SettingsPageContent.fourthPage;
        fourthPageKey = new ComposableLambda(343260751, fourthPage, false);
        SettingsPageContent fifthPage = SettingsPageContent.fifthPage;
        fifthPageKey = new ComposableLambda(1481325944, fifthPage, false);
    }
}
