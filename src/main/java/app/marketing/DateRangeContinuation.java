/*
 * Carries MarketingRuntime.processPurchaseAnniversaries state across suspensions. The contact
 * iterator, current contact, business profile, a date formatter, two timestamps, text and a count
 * are fields, so each resume reuses the same formatter and loop position.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.ContactEntity;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class DateRangeContinuation extends ContinuationBase {
    public ContactEntity entry;

    public final MarketingRuntime runtime;

    public long timestamp;

    public long otherTimestamp;

    public SimpleDateFormat dateFormat;

    public String text;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public BusinessProfileEntity profile;

    public Iterator iterator;

    public int label;

    public Object result;

    public int count;

    public DateRangeContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing the sign bit keeps the step number in the low bits: label 3 becomes -2147483645.
        // The continuation is then handed back to processPurchaseAnniversaries with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processPurchaseAnniversaries(null, this);
    }
}
