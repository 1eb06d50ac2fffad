/*
 * Holds the suspended state of the static GarteLioController.syncCalls: the controller, an
 * Iterator and the current CallEventEntity survive suspension. Resuming calls syncCalls with the
 * controller and this object.
 */
package app.autoreply;

import app.entity.CallEventEntity;

import continuation.ContinuationImpl;

import java.util.Iterator;

public final class ReceiveContinuation extends ContinuationImpl
{
    public GarteLioController L$0;
    public Iterator L$1;
    public CallEventEntity L$2;
    public Object result;
    public int label;
    public final GarteLioController this$0;
    
    public ReceiveContinuation(final GarteLioController this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GarteLioController.syncCalls(this$0, this);
    }
}
