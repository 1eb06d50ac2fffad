/*
 * Two-argument callback that hands its stored j4.a_2 and j4.c_2 to one of five functions chosen by
 * variant: the input sheet, the contact import screen, the group dialog, the picker sheet or the
 * profile section. The first argument is cast to S.p and passed on; the Integer second argument is
 * only null-checked and then replaced by an S.d_2.W result.
 */
package app.campaign.ui;

import animation.AppScreens;
import app.keys.ProfileFunctions;
import app.ui.sheets.SheetFunctions;

public final class ActionHandler implements j4.e_2 {

    // selects which composable this lambda renders
    public final int variant;
    public final j4.c_2 callback;
    public final j4.a_2 state;

    public ActionHandler(int i, int i2, j4.a_2 actionFunction, j4.c_2 clickCallback) {
        this.variant = i2;
        this.state = actionFunction;
        this.callback = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        S.p composer = (S.p) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changed = S.d_2.W(1);
                SheetFunctions.InputSheet(this.state, this.callback, composer, changed);
                return W3.o_2.a;
            case 1:
                // Only the import screen gets W(7); every other branch passes W(1).
                int changed2 = S.d_2.W(7);
                AppScreens.ImportContactsScreen(this.state, this.callback, composer, changed2);
                return W3.o_2.a;
            case 2:
                int changed3 = S.d_2.W(1);
                AppScreens.CreateGroupDialog(this.state, this.callback, composer, changed3);
                return W3.o_2.a;
            case 3:
                int changed4 = S.d_2.W(1);
                SheetFunctions.PickerSheet(this.state, this.callback, composer, changed4);
                return W3.o_2.a;
            // Variants 4 and above all reach the profile section.
            default:
                int changed5 = S.d_2.W(1);
                ProfileFunctions.ProfileSection(this.state, this.callback, composer, changed5);
                return W3.o_2.a;
        }
    }
}
