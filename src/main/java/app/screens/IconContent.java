/*
 * Draws one icon through I0_2.a, using a.a_2.H() and the number 2131558674 passed through a.a_2.W.
 * The body is skipped when the low two flag bits equal 2 and D() is true; one shared INSTANCE is
 * used.
 */
package app.screens;

import P.I0_2;

public final class IconContent implements j4.e_2 {
    public static final IconContent INSTANCE = new IconContent();

    @Override
    public final Object invoke(Object o1, Object o2) {
        S.p composer = (S.p) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            I0_2.a(a.a_2.H(), a.a_2.W(2131558674, composer), null, 0L, composer, 0, 12);
        }
        return W3.o_2.a;
    }
}
