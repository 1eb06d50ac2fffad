/*
 * Holds the suspended state of the static GarteLioController.applyPermissions: the controller, a
 * Mutex and two booleans survive suspension. Resuming calls applyPermissions again with false,
 * false and this object, unlike its siblings.
 */
package app.autoreply;

import sync.Mutex;

import async.Continuation;

import continuation.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl
{
    public GarteLioController L$0;
    public Mutex L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final GarteLioController this$0;
    
    public ConnectContinuation(final GarteLioController this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GarteLioController.applyPermissions(this$0, false, false, this);
    }
}
