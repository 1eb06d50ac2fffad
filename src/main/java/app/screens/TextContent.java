/*
 * Draws a single text through C2_2.b, with type choosing how the stored text becomes the displayed
 * string. Type 1 first passes the text through K4.d_2.R with the composer. Type 2 wraps it in
 * double braces. Types 0 and 3 onward, and any other value, show it unchanged. Every branch makes
 * the same call with the same fixed arguments and falls through to one shared return of W3.o_2.a.
 */
package app.screens;

import P.C2_2;

public final class TextContent implements j4.e_2 {
    public final int type;
    public final String text;

    public TextContent(String text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // type is fixed at construction, so one instance always renders the same way; the 13
        // branches produce only three distinct behaviors.
        switch (this.type) {
            case 0:
                S.p composer = (S.p) obj;
                // Negated form of the skip test: it draws unless (flags & 3) == 2 and D() is true.
                // For example, flags 2 with D() returning false still draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Only the string, the composer and the trailing 0, 0, 131070 carry values;
                    // the nulls and zeros fill the other positions identically in every branch.
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                S.p composer2 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The result of K4.d_2.R, given the stored text and the composer, is drawn
                    // instead of the raw text.
                    C2_2.b(K4.d_2.R(this.text, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 2:
                S.p composer3 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    // Plain string concatenation: text "name" shows as "{{name}}", and a null text
                    // shows as "{{null}}" rather than throwing.
                    C2_2.b("{{" + this.text + "}}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 3:
                S.p composer4 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    // Types 3 to 11 repeat type 0 exactly, so editing one of them alone gives only
                    // that code a different look.
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            case 4:
                S.p composer5 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 5:
                S.p composer6 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 6:
                S.p composer7 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 7:
                S.p composer8 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 8:
                S.p composer9 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            case 9:
                S.p composer10 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            case 10:
                S.p composer11 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            case 11:
                S.p composer12 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            default:
                S.p composer13 = (S.p) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // Any type above 11 or below 0 lands here and draws the text unchanged, like
                    // type 0.
                    C2_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
        }
        // Every branch breaks to this return, including those that took the skip path.
        return W3.o_2.a;
    }
}
