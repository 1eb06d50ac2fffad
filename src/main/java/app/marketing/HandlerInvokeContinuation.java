/*
 * Carries MarketingRuntime.sendDailyDigest state across suspensions. It holds an acquisition
 * snapshot, text, settings and the resumed result between calls.
 */
package app.marketing;

import app.drip.AcquisitionSnapshot;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

public final class HandlerInvokeContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public AcquisitionSnapshot snapshot;

    public String text;

    public int label;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Object result;

    public HandlerInvokeContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: label 2 becomes -2147483646, and the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.sendDailyDigest(null, this);
    }
}
