/*
 * Carries MarketingRuntime.sendDripReport state across suspensions. It keeps two collections, an
 * iterator, the current drip sequence, text, settings and a timestamp in fields, so a resumed call
 * can use them again instead of rebuilding them.
 */
package app.marketing;

import app.entity.DripSequenceEntity;
import app.entity.MarketingSettingsEntity;

import suspending.ContinuationBase;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSyncContinuation extends ContinuationBase {
    public Collection entry;

    public final MarketingRuntime runtime;

    public DripSequenceEntity dripSequence;

    public String text;

    public long timestamp;

    public MarketingSettingsEntity settings;

    public MarketingRuntime savedRuntime;

    public Iterator iterator;

    public int label;

    public Object result;

    public Collection collection;

    public CollectionSyncContinuation(MarketingRuntime marketingRuntime, ContinuationBase completion) {
        super(completion);
        this.runtime = marketingRuntime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added: label 2 becomes -2147483646, and the low bits still give 2.
        // The call below then passes this object back to sendDripReport.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.sendDripReport(null, this);
    }
}
