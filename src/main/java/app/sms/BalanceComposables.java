/*
 * Caches composable wrappers for the balance screen: the title, the back icon (held in
 * senderContent) and the packages card (held in backFromBalanceContent), each with a fixed key.
 */
package app.sms;

import graphics.ComposableLambda;

public abstract class BalanceComposables {
    public static final ComposableLambda backFromBalanceContent;
    public static final ComposableLambda balanceContent = new ComposableLambda(-200248668, SettingsScreenLambda.BALANCE_RECHARGE, false);
    public static final ComposableLambda senderContent = new ComposableLambda(1718312357, SettingsScreenLambda.BACK_FROM_BALANCE, false);

    static {
        SmsAccountInfoCard infoCard = SmsAccountInfoCard.packagesCard;
        backFromBalanceContent = new ComposableLambda(609803917, infoCard, false);
    }
}
