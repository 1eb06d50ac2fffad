/*
 * Maps an action code fixed at construction to one NavController call. Codes 0 to 5 open
 * growth_birthday, growth_reminders, growth_stall, growth_payments, growth_coupons and
 * growth_drip, in that order. Code 6 opens campaigns with options, code 7 pops the back stack, and
 * every other value opens growth_sales_templates.
 */
package app.screens;

import androidx.navigation.NavController;

public final class GrowthNavigateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final NavController navController;

    public GrowthNavigateAction(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavController navController = this.navController;
        switch (action) {
            case 0:
                navController.navigate("growth_birthday");
                return unit;
            case 1:
                navController.navigate("growth_reminders");
                return unit;
            case 2:
                navController.navigate("growth_stall");
                return unit;
            case 3:
                navController.navigate("growth_payments");
                return unit;
            case 4:
                navController.navigate("growth_coupons");
                return unit;
            case 5:
                navController.navigate("growth_drip");
                return unit;
            case 6:
                {
                    Tab tab = Tab.Messages;
                    // Case 6 is the only one that opens "campaigns" with options, built by RouteArgLambda 14.
                    navController.navigate("campaigns", (kotlin.jvm.functions.Function1) new RouteArgLambda(14));
                    return unit;
                }
            case 7:
                // The boolean result of popBackStack is dropped, so Unit is returned whether or
                // not an entry was popped.
                navController.popBackStack();
                return unit;
            // Any code outside 0 to 7, such as 8 or -1, lands here and opens
            // growth_sales_templates.
            default:
                navController.navigate("growth_sales_templates");
                return unit;
        }
    }
}
