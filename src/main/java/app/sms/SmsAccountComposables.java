/*
 * Caches the SMS account screen's title and back icon as composable wrappers; the back-icon
 * wrapper is built in the static block after the title field.
 */
package app.sms;

import graphics.ComposableLambda;

public abstract class SmsAccountComposables {
    public static final ComposableLambda backFromSmsAccountContent;
    public static final ComposableLambda smsAccountContent = new ComposableLambda(658657762, SettingsScreenLambda.SMS_ACCOUNT, false);

    static {
        SettingsScreenLambda settingsScreenLambda = SettingsScreenLambda.BACK_FROM_SMS_ACCOUNT;
        backFromSmsAccountContent = new ComposableLambda(1155056931, settingsScreenLambda, false);
    }
}
