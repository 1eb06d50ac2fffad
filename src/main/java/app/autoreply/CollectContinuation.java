/*
 * Holds the suspended state of FollowUpEngine.processDueFollowUps: the engine, a MutexLock, an
 * AutomationSettingsEntity, an Iterator and an int survive suspension, and resuming re-enters
 * processDueFollowUps with this object as its continuation.
 */
package app.autoreply;

import app.entity.AutomationSettingsEntity;

import sync.MutexLock;

import continuation.ContinuationImpl;

import java.util.Iterator;

public final class CollectContinuation extends ContinuationImpl
{
    public FollowUpEngine L$0;
    public MutexLock L$1;
    public AutomationSettingsEntity L$2;
    public Iterator L$3;
    public int I$0;
    public Object result;
    public int label;
    public final FollowUpEngine this$0;
    
    public CollectContinuation(final FollowUpEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this$0.processDueFollowUps(0, this);
    }
}
