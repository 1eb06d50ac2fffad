package app.screens;

import K1.F_2;

/**
 * Maps an action code to a growth route; codes above 7 open growth_sales_templates.
 */
public final class GrowthNavigateAction implements j4.a_2 {
    public final int action;
    public final F_2 navController;

    public GrowthNavigateAction(F_2 navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final Object e() {
        W3.o_2 unit = W3.o_2.a;
        F_2 navController = this.navController;
        switch (action) {
            case 0:
                F_2.m(navController, "growth_birthday", null, 6);
                return unit;
            case 1:
                F_2.m(navController, "growth_reminders", null, 6);
                return unit;
            case 2:
                F_2.m(navController, "growth_stall", null, 6);
                return unit;
            case 3:
                F_2.m(navController, "growth_payments", null, 6);
                return unit;
            case 4:
                F_2.m(navController, "growth_coupons", null, 6);
                return unit;
            case 5:
                F_2.m(navController, "growth_drip", null, 6);
                return unit;
            case 6:
                {
                    // This local is never read.
                    Tab tab = Tab.Messages;
                    // Case 6 is the only one that opens "campaigns" through l() with a
                    // NavigationOptions built from 14, instead of through the F_2.m shortcut.
                    navController.l("campaigns", new NavigationOptions(14));
                    return unit;
                }
            case 7:
                // Only code 7 goes back.
                navController.n();
                return unit;
            default:
                F_2.m(navController, "growth_sales_templates", null, 6);
                return unit;
        }
    }
}
