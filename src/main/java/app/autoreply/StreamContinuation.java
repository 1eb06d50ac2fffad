/*
 * Holds the suspended state of PromoEngine.processQueue: the engine, a MutexLock, an
 * AutomationSettingsEntity, an untyped reference, an Iterator and an int survive suspension.
 * Resuming calls processQueue with 0 and this object.
 */
package app.autoreply;

import app.entity.AutomationSettingsEntity;

import sync.MutexLock;

import continuation.ContinuationImpl;

import java.util.Iterator;

public final class StreamContinuation extends ContinuationImpl
{
    public PromoEngine L$0;
    public MutexLock L$1;
    public AutomationSettingsEntity L$2;
    public Object L$3;
    public Iterator L$4;
    public int I$0;
    public Object result;
    public int label;
    public final PromoEngine this$0;
    
    public StreamContinuation(final PromoEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.processQueue(0, this);
    }
}
