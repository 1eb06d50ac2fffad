/*
 * Holds the suspended state of AutoReplyEngine.processEvent: untyped references, an
 * AutomationSettingsEntity, a SendSuccess and an int survive suspension. Resuming calls
 * processEvent with null and this object.
 */
package app.autoreply;

import app.entity.AutomationSettingsEntity;

import app.sms.send.SendSuccess;

import continuation.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl
{
    public int label;
    public Object L$0;
    public Object L$1;
    public AutomationSettingsEntity L$2;
    public Object L$3;
    public Object L$4;
    public SendSuccess L$5;
    public int I$0;
    public Object result;
    public final AutoReplyEngine this$0;
    
    public ProcessContinuation(final AutoReplyEngine this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return this$0.processEvent(null, this);
    }
}
