/*
 * Caches the composable wrappers for the advanced API screen: its title text, its back icon and
 * the credentials card, each under its own fixed key.
 */
package app.sms;

import graphics.ComposableLambda;

public abstract class AdvancedApiComposables {
    public static final ComposableLambda backContent;
    public static final ComposableLambda advancedApiContent = new ComposableLambda(-1300216412, SettingsScreenLambda.ADVANCED_API_SETTINGS, false);
    public static final ComposableLambda senderContent = new ComposableLambda(-1660625258, SmsAccountInfoCard.credentialsCard, false);

    static {
        SettingsScreenLambda settingsScreenLambda = SettingsScreenLambda.BACK_FROM_ADVANCED;
        // Assigned in the static block, which runs after the two field initializers above.
        backContent = new ComposableLambda(-1861967963, settingsScreenLambda, false);
    }
}
