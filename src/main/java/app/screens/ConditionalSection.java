/*
 * Draws content only when visible is true, building or reusing a StateUpdateAction over key, both
 * c0_2 values and the Y_2, then passing it with the theme's accent colors and fabContent to
 * D0_2.a.
 */
package app.screens;

import P.D0_2;
import S.R0_2;
import S.Y_2;
import S.c0_2;
import theme.AppColors;
import theme.ThemeLocals;

public final class ConditionalSection implements j4.e_2 {
    public final boolean visible;
    public final String key;
    public final c0_2 firstState;
    public final c0_2 secondState;
    public final Y_2 state;

    public ConditionalSection(boolean visible, String key, c0_2 firstState, c0_2 secondState, Y_2 state) {
        this.visible = visible;
        this.key = key;
        this.firstState = firstState;
        this.secondState = secondState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        S.p composer = (S.p) o1;
        // Only Q() runs when the low two bits of the int argument equal 2 and D() is true; if
        // visible is false, nothing runs.
        if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else if (this.visible) {
            composer.V(-2102015776);
            String key = this.key;
            boolean changed = composer.f(key);
            Object remembered = composer.M();
            // A new action is made only when f reports a change for key or M returned l_2.a;
            // otherwise the stored object is reused, staying bound to its original key.
            if (changed || remembered == S.l_2.a) {
                Y_2 state = this.state;
                c0_2 firstState = this.firstState;
                c0_2 secondState = this.secondState;
                StateUpdateAction action = new StateUpdateAction((Object) key, (Object) firstState, (Object) secondState, (Object) state, 0);
                composer.f0(action);
                remembered = action;
            }
            j4.a_2 onClick = (j4.a_2) remembered;
            composer.p(false);
            R0_2 colorsLocal = ThemeLocals.LocalAppColors;
            long accent = ((AppColors) composer.k(colorsLocal)).accent;
            long onAccent = ((AppColors) composer.k(colorsLocal)).onAccent;
            a0.b_2 fabContent = ComposableSingletons.fabContent;
            D0_2.a(onClick, null, null, accent, onAccent, null, fabContent, composer, 12582912);
        }
        // Every path returns W3.o_2.a.
        return W3.o_2.a;
    }
}
