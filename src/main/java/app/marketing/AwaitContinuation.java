/*
 * Holds the suspended state of MarketingRuntime.runLocked. The lock handle, loaded settings, step
 * label and last result sit in fields, so they outlast each return from that method.
 */
package app.marketing;

import sync.MutexLock;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

public final class AwaitContinuation extends ContinuationBase {
    public MutexLock handle;

    public final MarketingRuntime runtime;

    public int label;

    public MarketingSettingsEntity settings;

    public Object value;

    public Object result;

    public AwaitContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit: label 1 becomes -2147483647, and the
        // low bits still hold 1.
        this.label |= Integer.MIN_VALUE;
        return MarketingRuntime.runLocked(this.runtime, this);
    }
}
