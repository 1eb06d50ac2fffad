/*
 * Returns a constant chosen by index: 0 gives the boxed integer 5, and any other index gives
 * LocalAppTheme.defaultValue, read on each call.
 */
package app.settings2;

import callback.ActionFunction;
import theme.LocalAppTheme;

public final class ConstantProvider implements ActionFunction {
    public final int index;

    public ConstantProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object e() {
        switch (this.index) {
            case 0:
                return 5;
            default:
                return LocalAppTheme.defaultValue;
        }
    }
}
