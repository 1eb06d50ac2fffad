/*
 * Renders the title and back-icon pieces of the SMS settings screens as composable callbacks. Ten
 * shared instances cover kinds 0 to 9: even kinds draw a fixed title text, and odd kinds draw a
 * back icon labelled "Back". The composable wrapper classes in this package hold these instances.
 * Each branch first checks whether the composer may skip the group and, if so, moves past it
 * without drawing.
 */
package app.sms;

import callback.DualCallback;
import common.Unit;
import material.IconKt;
import material.TextKt;
import runtime.Composer;
import sheets.SheetFunctions;

public final class SettingsScreenLambda implements DualCallback {
    /**
     * Shared singletons that carry no state beyond kind, so one instance can back any number of
     * wrappers.
     */
    public static final SettingsScreenLambda ADVANCED_API_SETTINGS = new SettingsScreenLambda(0);
    public static final SettingsScreenLambda BACK_FROM_ADVANCED = new SettingsScreenLambda(1);
    public static final SettingsScreenLambda BALANCE_RECHARGE = new SettingsScreenLambda(2);
    public static final SettingsScreenLambda BACK_FROM_BALANCE = new SettingsScreenLambda(3);
    public static final SettingsScreenLambda SENDER_IDS = new SettingsScreenLambda(4);
    public static final SettingsScreenLambda BACK_FROM_SENDER_IDS = new SettingsScreenLambda(5);
    public static final SettingsScreenLambda SMS_ACCOUNT = new SettingsScreenLambda(6);
    public static final SettingsScreenLambda BACK_FROM_SMS_ACCOUNT = new SettingsScreenLambda(7);
    public static final SettingsScreenLambda SEND_TEST_SMS = new SettingsScreenLambda(8);
    public static final SettingsScreenLambda BACK_FROM_TEST_SMS = new SettingsScreenLambda(9);
    /**
     * Selects the branch in invoke; 9 and any value outside 0 to 8 draw the back icon.
     */
    public final int kind;

    public SettingsScreenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer and the second is the changed-flags integer; every
        // branch casts them the same way.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping. Example: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the
                // group end; flags 3 give 3, so the text is drawn either way.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextKt.Text("Advanced API Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Nothing is emitted; the composer moves past the group's stored content.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // The same test written the other way round, checking for the skip first; the
                // outcome matches the other branches.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer2, 48, 12);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextKt.Text("Balance & Recharge", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer4, 48, 12);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    TextKt.Text("Sender IDs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer6, 48, 12);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    TextKt.Text("Examplo SMS Account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer8, 48, 12);
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    TextKt.Text("Send Test SMS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            // Handles kind 9 and any kind not listed above by drawing the back icon.
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer10, 48, 12);
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
