/*
 * Maps a fixed action code either to a navigate call on a named route or to popBackStack. Codes 0
 * to 2 and 8 to 20 open routes. Codes 3 to 7, 21 to 28 and every other value pop the back stack.
 * Every case returns Unit.INSTANCE, and the result of popBackStack is dropped. Unlike
 * NavigateAction and GrowthNavigateAction, the fallback here pops rather than navigates, so an
 * unknown code never opens a screen.
 */
package app.screens;

import androidx.navigation.NavController;

public final class SettingsNavigateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final NavController navController;

    public SettingsNavigateAction(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Code 0 opens sms_senders, 1 sms_test, 2 and 15 sms_balance, 8 sms_account, 9 license, 10
        // about_us, 11 tips, 12 call_automation, 13 sms_automation, 14 growth_hub, 16 templates,
        // 17 file_import, 18 backup_restore, 19 setup_sync and 20 appearance_settings.
        switch (action) {
            case 0:
                navController.navigate("sms_senders");
                return kotlin.Unit.INSTANCE;
            case 1:
                navController.navigate("sms_test");
                return kotlin.Unit.INSTANCE;
            case 2:
                // Same route as code 15; the two codes behave identically, so editing only one
                // makes them differ.
                navController.navigate("sms_balance");
                return kotlin.Unit.INSTANCE;
            case 3:
                // Codes 3 to 7 only pop, and invoke returns Unit even when popBackStack reports
                // that nothing was popped.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 6:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 8:
                navController.navigate("sms_account");
                return kotlin.Unit.INSTANCE;
            case 9:
                navController.navigate("license");
                return kotlin.Unit.INSTANCE;
            case 10:
                navController.navigate("about_us");
                return kotlin.Unit.INSTANCE;
            case 11:
                navController.navigate("tips");
                return kotlin.Unit.INSTANCE;
            case 12:
                navController.navigate("call_automation");
                return kotlin.Unit.INSTANCE;
            case 13:
                navController.navigate("sms_automation");
                return kotlin.Unit.INSTANCE;
            case 14:
                navController.navigate("growth_hub");
                return kotlin.Unit.INSTANCE;
            case 15:
                // Duplicates code 2.
                navController.navigate("sms_balance");
                return kotlin.Unit.INSTANCE;
            case 16:
                navController.navigate("templates");
                return kotlin.Unit.INSTANCE;
            case 17:
                navController.navigate("file_import");
                return kotlin.Unit.INSTANCE;
            case 18:
                navController.navigate("backup_restore");
                return kotlin.Unit.INSTANCE;
            case 19:
                navController.navigate("setup_sync");
                return kotlin.Unit.INSTANCE;
            case 20:
                navController.navigate("appearance_settings");
                return kotlin.Unit.INSTANCE;
            case 21:
                // Codes 21 to 28 also only pop the back stack.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 22:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 23:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 24:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 25:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 26:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 27:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 28:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            // Any code above 28 or below 0 behaves like code 3; for example, 29 and -1 both pop.
            default:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
