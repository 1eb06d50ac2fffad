/*
 * Seven shared content callbacks, one per static field, each emitting a fixed icon or text: back
 * icons, the "New campaign" title, delete and add icons, and the removal warning. Every branch
 * checks the int argument first: when its low two bits equal 2 and D() on the S.p argument returns
 * true it calls Q() and emits nothing; otherwise it draws its content. Each call returns W3.o_2.a,
 * and no instance holds state beyond its variant.
 */
package app.campaign.ui;

import animation.AppScreens;
import app.ui.sheets.SheetFunctions;
import P.C2_2;
import P.I0_2;

public final class ButtonContentLambda implements j4.e_2 {
    /**
     * Instances are built once in the static block, and these fields map to variants 0 through 6
     * in declaration order.
     */
    public static final ButtonContentLambda BackButton;
    public static final ButtonContentLambda NewCampaignTitle;
    public static final ButtonContentLambda BackLabel;
    public static final ButtonContentLambda DeleteSelectedLabel;
    public static final ButtonContentLambda NewCampaignLabel;
    public static final ButtonContentLambda DeleteCampaignLabel;
    public static final ButtonContentLambda RecipientsWarning;

    // selects which content this lambda renders
    public final int variant;

    /**
     * Any int above 5 yields the recipients warning through the default branch.
     */
    public ButtonContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                S.p composer = (S.p) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: 6 & 3 is 2, so with D() true the icon is skipped; 7 & 3 is 3, so the
                // icon is always drawn.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Variant 2 makes this same call, so BackButton and BackLabel render identical
                    // content.
                    I0_2.a(SheetFunctions.backIcon(), "Back", null, 0L, composer, 48, 12);
                }
                return W3.o_2.a;
            case 1:
                S.p composer2 = (S.p) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    C2_2.b("New campaign", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return W3.o_2.a;
            case 2:
                S.p composer3 = (S.p) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    I0_2.a(SheetFunctions.backIcon(), "Back", null, 0L, composer3, 48, 12);
                }
                return W3.o_2.a;
            case 3:
                S.p composer4 = (S.p) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    // Delete and add icons come from AppScreens, while the back icon comes from
                    // SheetFunctions.
                    I0_2.a(AppScreens.outlinedDeleteIcon(), "Delete selected", null, 0L, composer4, 48, 12);
                }
                return W3.o_2.a;
            case 4:
                S.p composer5 = (S.p) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.D()) {
                    composer5.Q();
                } else {
                    I0_2.a(AppScreens.filledAddIcon(), "New campaign", null, 0L, composer5, 48, 12);
                }
                return W3.o_2.a;
            case 5:
                S.p composer6 = (S.p) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2 && composer6.D()) {
                    composer6.Q();
                } else {
                    // Unlike the other icons, this one passes the j field of the R3.e_2 read
                    // through composer6.k(R3.c_2.c) in place of 0L, and 4 instead of 12 as the
                    // last argument.
                    I0_2.a(AppScreens.outlinedDeleteIcon(), "Delete campaign", null, ((R3.e_2) composer6.k(R3.c_2.c)).j, composer6, 48, 4);
                }
                return W3.o_2.a;
            default:
                S.p composer7 = (S.p) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // Same call shape as the title in variant 1; only the string differs.
                    C2_2.b("Recipients and send history for the selected campaign(s) will be removed from this device.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return W3.o_2.a;
        }
    }

    static {
        BackButton = new ButtonContentLambda(0);
        NewCampaignTitle = new ButtonContentLambda(1);
        BackLabel = new ButtonContentLambda(2);
        DeleteSelectedLabel = new ButtonContentLambda(3);
        NewCampaignLabel = new ButtonContentLambda(4);
        DeleteCampaignLabel = new ButtonContentLambda(5);
        RecipientsWarning = new ButtonContentLambda(6);
    }
}
