/*
 * Carries MarketingRuntime.sendSoftOptIn state across suspensions, keeping text, settings, step
 * label and resumed result in fields between calls.
 */
package app.marketing;

import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

public final class ValueReadContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public String text;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Object result;

    public int label;

    public ValueReadContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 2 becomes -2147483646 and the low bits still read
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.sendSoftOptIn(null, this);
    }
}
