/*
 * Zero-argument action that clears the flag held in the first state and then, if the flag in the
 * second state is false, sets the third state to X3.x_2.c.
 */
package app.campaign.ui;

import S.Y_2;
import app.keys.ProfileFunctions;

public final class ResetAction implements j4.a_2 {

    // selects which call site this action stands for; every variant does the same
    public final int variant;
    public final Y_2 first;
    public final Y_2 second;
    public final Y_2 target;

    public ResetAction(Y_2 mutableState, Y_2 mutableState2, Y_2 mutableState3, int i) {
        this.variant = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.target = mutableState3;
    }

    @Override
    public final Object e() {
        switch (this.variant) {
            case 0:
                // The first flag is cleared unconditionally, before the second flag is checked.
                ProfileFunctions.setFlag(this.first, false);
                // Example: a true second flag leaves the target untouched, and a false one
                // replaces it with X3.x_2.c.
                if (!ProfileFunctions.getFlag(this.second)) {
                    X3.x_2 selection = X3.x_2.c;
                    this.target.setValue(selection);
                    break;
                }
                break;
            default:
                ProfileFunctions.setFlag(this.first, false);
                if (!ProfileFunctions.getFlag(this.second)) {
                    X3.x_2 selection2 = X3.x_2.c;
                    this.target.setValue(selection2);
                    break;
                }
                break;
        }
        // W3.o_2.a is returned whichever branch ran.
        return W3.o_2.a;
    }
}
