/*
 * Carries MarketingRuntime.processDrips state across suspensions. The drip iterator, current
 * enrollment, business profile, timestamp and extra values are fields, so they persist between the
 * returns and resumes of that method.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.DripEnrollmentEntity;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class BatchSendContinuation extends ContinuationBase {
    public DripEnrollmentEntity entry;

    public final MarketingRuntime runtime;

    public Object value;

    public long timestamp;

    public Object result;

    public BusinessProfileEntity profile;

    public MarketingRuntime savedRuntime;

    public Iterator iterator;

    public int label;

    public Object extra;

    public BatchSendContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling processDrips again with null and this object. The stored result and
        // the flagged label travel inside the continuation, not in the first argument.
        return this.runtime.processDrips(null, this);
    }
}
