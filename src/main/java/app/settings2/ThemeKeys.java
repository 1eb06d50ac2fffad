/*
 * Builds two composable lambdas at class load: themeKey wraps SettingsRootContent.SECOND and
 * themeDetailKey wraps THIRD, alongside the ROOT value that SettingsKeys uses.
 */
package app.settings2;

import graphics.ComposableLambda;

public abstract class ThemeKeys {
    public static final ComposableLambda themeDetailKey;
    public static final ComposableLambda themeKey;

    static {
        SettingsRootContent secondContent = SettingsRootContent.SECOND;
        themeKey = new ComposableLambda(-728461164, secondContent, false);
        SettingsRootContent thirdContent = SettingsRootContent.THIRD;
        themeDetailKey = new ComposableLambda(614211828, thirdContent, false);
    }
}
