/*
 * Resumes MarketingRepository.countEntries with two null arguments and this object last; the
 * resume value goes into result first.
 */
package app.drip;

import c4.ContinuationImpl;

public final class CountEntriesContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Object p2;
    public long p1_long;
    public int p1_int;
    public Object result;

    /**
     * The continuation handed in is passed to the ContinuationImpl constructor; repository names
     * the instance that invokeSuspend re-enters.
     */
    public CountEntriesContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.countEntries(null, null, this);
    }
}
