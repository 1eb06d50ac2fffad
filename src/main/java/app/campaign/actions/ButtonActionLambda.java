/*
 * Two-argument callback that, by variant, forwards four stored values plus its first argument to
 * one of three functions: the dashboard screen, the actions sheet, or a recipient row. The first
 * constructor takes the variant from its caller and keeps the fourth function as payload; the
 * second fixes variant 2 and keeps a recipient entity as payload. Each call casts its first
 * argument to S.p, null-checks the Integer second argument with getClass(), and returns W3.o_2.a.
 */
package app.campaign.actions;

import animation.AppScreens;
import app.campaign.ui.CampaignDetailScreen;
import app.entity.CampaignRecipientEntity;
import app.ui.sheets.SheetFunctions;

public final class ButtonActionLambda implements j4.e_2 {

    // selects which composable this lambda renders
    public final int variant;

    public final Object payload;
    public final j4.a_2 first;
    public final j4.a_2 second;
    public final j4.a_2 third;

    /**
     * Variants other than 0 and 1 reach the default branch, which casts payload to
     * CampaignRecipientEntity, so this constructor should only be given 0 or 1.
     */
    public ButtonActionLambda(j4.a_2 first, j4.a_2 second, j4.a_2 third, j4.a_2 fourth, int mask, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                S.p modifier = (S.p) obj;
                ((Integer) obj2).getClass();
                // The Integer argument's value is not used; a new S.d_2.W(1) result is passed on
                // in its place.
                int changed = S.d_2.W(1);
                AppScreens.DashboardScreen(this.first, this.second, this.third, (j4.a_2) this.payload, modifier, changed);
                return W3.o_2.a;
            case 1:
                S.p modifier2 = (S.p) obj;
                ((Integer) obj2).getClass();
                int changed2 = S.d_2.W(1);
                SheetFunctions.ActionsSheet(this.first, this.second, this.third, (j4.a_2) this.payload, modifier2, changed2);
                return W3.o_2.a;
            default:
                S.p queued = (S.p) obj;
                ((Integer) obj2).getClass();
                int changed3 = S.d_2.W(1);
                // Here payload goes first in the argument list, while the other two branches pass
                // it fourth as a function.
                CampaignDetailScreen.RecipientRow((CampaignRecipientEntity) this.payload, this.first, this.second, this.third, queued, changed3);
                return W3.o_2.a;
        }
    }

    public ButtonActionLambda(CampaignRecipientEntity campaignRecipientEntity, j4.a_2 actionFunction, j4.a_2 actionFunction2, j4.a_2 actionFunction3, int i) {
        this.variant = 2;
        this.payload = campaignRecipientEntity;
        this.first = actionFunction;
        this.second = actionFunction2;
        this.third = actionFunction3;
    }
}
