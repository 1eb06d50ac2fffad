package app.screens;

import K1.F_2;

/**
 * Maps an action code to a route on the settings side; codes 2 and 15 both open sms_balance.
 */
public final class SettingsNavigateAction implements j4.a_2 {
    public final int action;
    public final F_2 navController;

    public SettingsNavigateAction(F_2 navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object e() {
        switch (action) {
            case 0:
                // The trailing 6 is the defaults mask passed to F_2.m.
                F_2.m(navController, "sms_senders", null, 6);
                return W3.o_2.a;
            case 1:
                F_2.m(navController, "sms_test", null, 6);
                return W3.o_2.a;
            case 2:
                F_2.m(navController, "sms_balance", null, 6);
                return W3.o_2.a;
            // Codes 3 to 7 and all codes from 21 up only go back.
            case 3:
                navController.n();
                return W3.o_2.a;
            case 4:
                navController.n();
                return W3.o_2.a;
            case 5:
                navController.n();
                return W3.o_2.a;
            case 6:
                navController.n();
                return W3.o_2.a;
            case 7:
                navController.n();
                return W3.o_2.a;
            case 8:
                F_2.m(navController, "sms_account", null, 6);
                return W3.o_2.a;
            case 9:
                F_2.m(navController, "license", null, 6);
                return W3.o_2.a;
            case 10:
                F_2.m(navController, "about_us", null, 6);
                return W3.o_2.a;
            case 11:
                F_2.m(navController, "tips", null, 6);
                return W3.o_2.a;
            case 12:
                F_2.m(navController, "call_automation", null, 6);
                return W3.o_2.a;
            case 13:
                F_2.m(navController, "sms_automation", null, 6);
                return W3.o_2.a;
            case 14:
                F_2.m(navController, "growth_hub", null, 6);
                return W3.o_2.a;
            case 15:
                F_2.m(navController, "sms_balance", null, 6);
                return W3.o_2.a;
            case 16:
                F_2.m(navController, "templates", null, 6);
                return W3.o_2.a;
            case 17:
                F_2.m(navController, "file_import", null, 6);
                return W3.o_2.a;
            case 18:
                F_2.m(navController, "backup_restore", null, 6);
                return W3.o_2.a;
            case 19:
                F_2.m(navController, "setup_sync", null, 6);
                return W3.o_2.a;
            case 20:
                F_2.m(navController, "appearance_settings", null, 6);
                return W3.o_2.a;
            case 21:
                navController.n();
                return W3.o_2.a;
            case 22:
                navController.n();
                return W3.o_2.a;
            case 23:
                navController.n();
                return W3.o_2.a;
            case 24:
                navController.n();
                return W3.o_2.a;
            case 25:
                navController.n();
                return W3.o_2.a;
            case 26:
                navController.n();
                return W3.o_2.a;
            case 27:
                navController.n();
                return W3.o_2.a;
            case 28:
                navController.n();
                return W3.o_2.a;
            default:
                navController.n();
                return W3.o_2.a;
        }
    }
}
