/*
 * Two-argument content callback that draws the stored group's name as text with C2_2.b. The
 * variant only picks a switch branch, and all seven branches run the same code: when the int
 * argument's low two bits equal 2 and D() returns true, Q() is called and nothing is drawn;
 * otherwise the name is drawn. Each branch stores W3.o_2.a in unit and returns it.
 */
package app.campaign.ui;

import app.entity.ContactGroupEntity;
import P.C2_2;

public final class ContentLambda implements j4.e_2 {

    // selects which slot this lambda fills; every variant shows the group name
    public final int variant;
    /**
     * Only this entity's name field is read, and only on a call that draws.
     */
    public final ContactGroupEntity label;

    public ContentLambda(ContactGroupEntity contactGroupEntity, int i) {
        this.variant = i;
        this.label = contactGroupEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        W3.o_2 unit;
        S.p composer = (S.p) obj;
        // The second argument is read as a Number, so any boxed numeric type is accepted, not just
        // Integer.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Example: 2 or 6 with D() true skips drawing; 0, 1 or 3 always draw.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    // The trailing arguments are 0, 0, 131070, whereas ButtonContentLambda passes
                    // 6, 0, 131070 with a literal string instead of a field.
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            case 1:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            case 3:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            case 5:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
            // Variants 6 and above land here with the same behavior.
            default:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = W3.o_2.a;
                } else {
                    C2_2.b(this.label.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    unit = W3.o_2.a;
                }
                return unit;
        }
    }
}
