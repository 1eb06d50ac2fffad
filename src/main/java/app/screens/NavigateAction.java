/*
 * Turns an action code fixed at construction into one NavController call. Most codes from 0 to 28
 * pop the back stack. A few open call_automation_profile, call_automation_templates,
 * call_automation_products, phonebook_import or campaign_wizard, and any code outside 0 to 28
 * opens sms_advanced. Several codes share a target, so changing what one code does affects only
 * callers that hold that exact number. RouteContent keeps instances of this class and invokes them
 * later, which is why the code and the controller are stored as final fields.
 */
package app.screens;

import androidx.navigation.NavController;

public final class NavigateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int action;
    public final NavController navController;

    public NavigateAction(NavController navController, int action) {
        this.action = action;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Codes 7 and 13 open call_automation_profile, 8 and 11 open call_automation_templates,
        // and 9 and 12 open call_automation_products. Code 16 opens phonebook_import and 25 opens
        // campaign_wizard. Codes 0 to 6, 10, 14, 15, 17 to 24 and 26 to 28 pop the back stack.
        switch (action) {
            case 0:
                // The boolean result of popBackStack is dropped in every popping case, so invoke
                // returns Unit even when nothing was popped.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 3:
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
                // Same target as code 13, so the two codes can be swapped without any change in
                // behavior.
                navController.navigate("call_automation_profile");
                return kotlin.Unit.INSTANCE;
            case 8:
                navController.navigate("call_automation_templates");
                return kotlin.Unit.INSTANCE;
            case 9:
                navController.navigate("call_automation_products");
                return kotlin.Unit.INSTANCE;
            case 10:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 11:
                // Same target as code 8.
                navController.navigate("call_automation_templates");
                return kotlin.Unit.INSTANCE;
            case 12:
                navController.navigate("call_automation_products");
                return kotlin.Unit.INSTANCE;
            case 13:
                navController.navigate("call_automation_profile");
                return kotlin.Unit.INSTANCE;
            case 14:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 16:
                // RouteContent's contacts branch builds this with code 16 as its import action.
                navController.navigate("phonebook_import");
                return kotlin.Unit.INSTANCE;
            case 17:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 18:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 19:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 20:
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 21:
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
                // RouteContent's campaigns branch uses code 25 for its create action.
                navController.navigate("campaign_wizard");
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
            // Catches every code above 28 and any negative code; for example, 29 and -1 both open
            // sms_advanced rather than popping.
            default:
                navController.navigate("sms_advanced");
                return kotlin.Unit.INSTANCE;
        }
    }
}
