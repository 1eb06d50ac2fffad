package app.screens;

import K1.F_2;

/**
 * Maps an action code to a navigation step; the codes are fixed by the callers, so renumbering a
 * case changes what those callers do.
 */
public final class NavigateAction implements j4.a_2 {
    public final int action;
    public final F_2 navController;

    public NavigateAction(F_2 navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object e() {
        switch (action) {
            case 0:
                navController.n();
                return W3.o_2.a;
            case 1:
                navController.n();
                return W3.o_2.a;
            case 2:
                navController.n();
                return W3.o_2.a;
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
                // The trailing 6 is the defaults mask passed to F_2.m, leaving its optional
                // arguments at their defaults.
                F_2.m(navController, "call_automation_profile", null, 6);
                return W3.o_2.a;
            case 8:
                F_2.m(navController, "call_automation_templates", null, 6);
                return W3.o_2.a;
            case 9:
                F_2.m(navController, "call_automation_products", null, 6);
                return W3.o_2.a;
            case 10:
                navController.n();
                return W3.o_2.a;
            case 11:
                F_2.m(navController, "call_automation_templates", null, 6);
                return W3.o_2.a;
            case 12:
                F_2.m(navController, "call_automation_products", null, 6);
                return W3.o_2.a;
            case 13:
                F_2.m(navController, "call_automation_profile", null, 6);
                return W3.o_2.a;
            case 14:
                navController.n();
                return W3.o_2.a;
            case 15:
                navController.n();
                return W3.o_2.a;
            case 16:
                // Code 16 is what RouteContent passes for the import action on the contacts
                // screen.
                F_2.m(navController, "phonebook_import", null, 6);
                return W3.o_2.a;
            case 17:
                navController.n();
                return W3.o_2.a;
            case 18:
                navController.n();
                return W3.o_2.a;
            case 19:
                navController.n();
                return W3.o_2.a;
            case 20:
                navController.n();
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
                // Code 25 is what RouteContent passes for the create action on the campaigns
                // screen.
                F_2.m(navController, "campaign_wizard", null, 6);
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
            // Any code above 28 opens sms_advanced rather than going back.
            default:
                F_2.m(navController, "sms_advanced", null, 6);
                return W3.o_2.a;
        }
    }
}
