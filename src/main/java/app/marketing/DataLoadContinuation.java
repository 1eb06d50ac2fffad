/*
 * Carries MarketingRuntime.checkLowBalance state across suspensions, keeping the timestamp,
 * settings, step label and resumed result in fields between calls.
 */
package app.marketing;

import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

public final class DataLoadContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public long timestamp;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Object result;

    public int label;

    public DataLoadContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 0 becomes -2147483648 and the step bits stay zero.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.checkLowBalance(null, this);
    }
}
