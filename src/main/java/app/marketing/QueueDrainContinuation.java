/*
 * Carries MarketingRuntime.processBirthdays state across suspensions. The profile iterator,
 * current profile, settings, text, timestamp and three counters (count, index, total) are fields,
 * so the loop counters hold their values between resumes.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class QueueDrainContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public long timestamp;

    public String text;

    public BusinessProfileEntity profile;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Iterator iterator;

    public int label;

    public Object result;

    public int count;

    public int index;

    public int total;

    public QueueDrainContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set: label 3 becomes -2147483645, and the low bits keep 3.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processBirthdays(null, this);
    }
}
