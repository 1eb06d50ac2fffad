/*
 * Carries MarketingRuntime.processReminders state across suspensions. The iterator, current
 * contact, reminder, business profile and timestamp are fields, so each resume keeps the same item
 * in hand.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.ContactEntity;
import app.entity.Reminder;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class RecordProcessContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public long timestamp;

    public MarketingRuntime savedRuntime;

    public Object result;

    public int label;

    public Iterator iterator;

    public ContactEntity contact;

    public Reminder reminder;

    public BusinessProfileEntity profile;

    public RecordProcessContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so label 1 becomes -2147483647 with the step still in the low
        // bits. The object is then passed back to processReminders.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processReminders(null, this);
    }
}
