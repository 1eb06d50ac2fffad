/*
 * Carries MarketingRuntime.processPurchaseReminders state across suspensions. The invoice
 * iterator, current invoice, settings, text, two timestamps and an extra value are fields, so they
 * outlast each return from that method.
 */
package app.marketing;

import app.entity.Invoice;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.util.Iterator;

public final class TokenValidateContinuation extends ContinuationBase {

    public final MarketingRuntime runtime;

    public String text;

    public Iterator iterator;

    public long timestamp;

    public long otherTimestamp;

    public MarketingSettingsEntity settings;

    public Invoice invoice;

    public MarketingRuntime savedRuntime;

    public int label;

    public Object value;

    public Object result;

    public TokenValidateContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit: label 1 becomes -2147483647, and the low bits still hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.processPurchaseReminders(null, this);
    }
}
