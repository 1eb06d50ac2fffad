/*
 * Two-argument callback that renders one labelled boolean control with the stored label, value and
 * j4.c_2 callback, picking a checkbox row, a switch row or a labelled toggle by variant. All three
 * fields are final, so a changed value needs a new instance. The first argument is cast to S.p and
 * the Integer second argument is only null-checked.
 */
package app.campaign.actions;

import animation.AppScreens;
import app.ui.dialogs.DialogFunctions;
import app.ui.sheets.SheetFunctions;

public final class FlagActionLambda implements j4.e_2 {

    // selects which composable this lambda renders
    public final int variant;

    public final String label;
    public final boolean value;
    public final j4.c_2 enabled;

    public FlagActionLambda(String str, boolean z, j4.c_2 clickCallback, int i, int i2) {
        this.variant = i2;
        this.label = str;
        this.value = z;
        this.enabled = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        S.p queued = (S.p) obj;
        ((Integer) obj2).getClass();
        int changed = S.d_2.W(1);
        String str = this.label;
        boolean z = this.value;
        j4.c_2 clickCallback = this.enabled;
        // Any variant above 1 falls through to the labelled toggle.
        switch (i) {
            case 0:
                AppScreens.CheckboxRow(str, z, clickCallback, queued, changed);
                return W3.o_2.a;
            case 1:
                DialogFunctions.SwitchRow(str, z, clickCallback, queued, changed);
                return W3.o_2.a;
            default:
                SheetFunctions.LabeledToggle(str, z, clickCallback, queued, changed);
                return W3.o_2.a;
        }
    }
}
