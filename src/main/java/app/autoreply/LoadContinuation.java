/*
 * Holds the suspended state of PromoEngine.processEvent: four untyped references, a
 * PromoQueueEntity and a long survive suspension. Resuming calls processEvent with two nulls and
 * this object.
 */
package app.autoreply;

import app.entity.PromoQueueEntity;

import continuation.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
    public Object L$0;
    public Object L$1;
    public PromoQueueEntity L$2;
    public Object L$3;
    public Object L$4;
    public long J$0;
    public Object result;
    public int label;
    public final PromoEngine this$0;
    
    public LoadContinuation(final PromoEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.processEvent(null, null, this);
    }
}
