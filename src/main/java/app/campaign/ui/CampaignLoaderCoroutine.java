/*
 * Coroutine body that runs its stored action once when count is positive. create copies count and
 * action onto a new instance bound to the given continuation, and invoke runs that copy straight
 * through invokeSuspend, returning W3.o_2.a with no suspension point.
 */
package app.campaign.ui;

public final class CampaignLoaderCoroutine extends c4.i_2 implements j4.e_2 {

    public final int count;
    public final j4.a_2 action;

    public CampaignLoaderCoroutine(int i, j4.a_2 actionFunction, a4.d_2 continuation) {
        super(2, continuation);
        this.count = i;
        this.action = actionFunction;
    }

    @Override
    public final a4.d_2 create(Object obj, a4.d_2 continuation2) {
        return new CampaignLoaderCoroutine(this.count, this.action, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CampaignLoaderCoroutine campaignLoaderCoroutine = (CampaignLoaderCoroutine) create((t4.u_2) obj, (a4.d_2) obj2);
        W3.o_2 unit = W3.o_2.a;
        campaignLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b4.a_2 coroutineState = b4.a_2.COROUTINE_SUSPENDED;
        R3.d_2.i0(obj);
        // Zero or negative counts skip the action entirely.
        if (this.count > 0) {
            this.action.e();
        }
        return W3.o_2.a;
    }
}
