/*
 * Re-invokes ContactScreens.ItemContent with the stored value, the stored changed flags passed
 * through S.d_2.W(changed | 1), the stored defaults, and the composer received as the first
 * argument. Every type takes the same path, so type does not change the result.
 */
package app.screens;

import contacts.ContactScreens;

public final class RecomposeItem implements j4.e_2 {
    public final int type;
    public final int value;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order is value, changed, defaults, type, which differs from the field order;
     * because all four are ints, swapped arguments still compile.
     */
    public RecomposeItem(int value, int changed, int defaults, int type) {
        this.type = type;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int type = this.type;
        S.p composer = (S.p) o1;
        ((Integer) o2).intValue();
        switch (type) {
            case 0:
                {
                    // OR-ing with 1 sets the lowest bit before W is called; for example, changed 4
                    // becomes 5, and 5 stays 5.
                    int flags = S.d_2.W(changed | 1);
                    ContactScreens.ItemContent(this.value, composer, flags, defaults);
                    return W3.o_2.a;
                }
            case 1:
                {
                    int flags = S.d_2.W(changed | 1);
                    ContactScreens.ItemContent(this.value, composer, flags, defaults);
                    return W3.o_2.a;
                }
            case 2:
                {
                    int flags = S.d_2.W(changed | 1);
                    ContactScreens.ItemContent(this.value, composer, flags, defaults);
                    return W3.o_2.a;
                }
            default:
                {
                    int flags = S.d_2.W(changed | 1);
                    ContactScreens.ItemContent(this.value, composer, flags, defaults);
                    return W3.o_2.a;
                }
        }
    }
}
