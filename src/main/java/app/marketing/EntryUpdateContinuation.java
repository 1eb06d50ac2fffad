/*
 * Carries MarketingRuntime.sendMarketDay state across suspensions. The profile iterator, current
 * profile, settings, text and timestamp are fields, so they survive each return from that method.
 */
package app.marketing;

import app.entity.BusinessProfileEntity;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class EntryUpdateContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public long timestamp;

    public String text;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Object result;

    public int label;

    public Iterator iterator;

    public BusinessProfileEntity profile;

    public EntryUpdateContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added: label 1 becomes -2147483647, and the low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.sendMarketDay(null, this);
    }
}
