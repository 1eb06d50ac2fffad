/*
 * Carries MarketingRuntime.processScheduledJobs state across suspensions. The iterator, current
 * job, business profile, settings, text, two timestamps and a count are fields, so the job being
 * handled and the running count survive each return and resume.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.MarketingJobEntity;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class RequestRetryContinuation extends ContinuationBase {
    public BusinessProfileEntity entry;

    public final MarketingRuntime runtime;

    public String text;

    public long timestamp;

    public long otherTimestamp;

    public MarketingJobEntity job;

    public MarketingSettingsEntity settings;

    public Iterator iterator;

    public int label;

    public int count;

    public MarketingRuntime savedRuntime;

    public Object result;

    public RequestRetryContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds only the sign bit: label 2 becomes -2147483646. processScheduledJobs then gets this
        // continuation with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processScheduledJobs(null, this);
    }
}
