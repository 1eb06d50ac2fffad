/*
 * Caches the Sender IDs title text and back icon as composable wrappers, each created once with
 * its own fixed key.
 */
package app.sms;

import graphics.ComposableLambda;

public abstract class SenderIdComposables {
    public static final ComposableLambda senderIdsContent = new ComposableLambda(180729508, SettingsScreenLambda.SENDER_IDS, false);
    public static final ComposableLambda backFromSenderIdsContent = new ComposableLambda(-873440475, SettingsScreenLambda.BACK_FROM_SENDER_IDS, false);
}
