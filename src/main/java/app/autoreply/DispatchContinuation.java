/*
 * Holds the suspended state of the static CallLogMonitor.processEvents: the monitor, one untyped
 * reference and a long survive suspension, and resuming re-enters processEvents with this object.
 */
package app.autoreply;

import continuation.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl
{
    public CallLogMonitor L$0;
    public Object L$1;
    public long J$0;
    public Object result;
    public int label;
    public final CallLogMonitor this$0;
    
    public DispatchContinuation(final CallLogMonitor this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallLogMonitor.processEvents(this$0, this);
    }
}
