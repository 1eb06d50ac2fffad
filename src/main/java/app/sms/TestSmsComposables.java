/*
 * Caches the test SMS screen's title and back icon as composable wrappers; the back-icon wrapper
 * is assigned in the static block after the title field.
 */
package app.sms;

import graphics.ComposableLambda;

public abstract class TestSmsComposables {
    public static final ComposableLambda backFromTestSmsContent;
    public static final ComposableLambda testSmsContent = new ComposableLambda(-783604956, SettingsScreenLambda.SEND_TEST_SMS, false);

    static {
        SettingsScreenLambda settingsScreenLambda = SettingsScreenLambda.BACK_FROM_TEST_SMS;
        backFromTestSmsContent = new ComposableLambda(-2001326043, settingsScreenLambda, false);
    }
}
