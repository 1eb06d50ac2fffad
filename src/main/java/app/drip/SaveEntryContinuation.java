/*
 * Resumes MarketingRepository.saveEntry with four null arguments and this object last, storing the
 * resume value in result before the call.
 */
package app.drip;

import c4.ContinuationImpl;

public final class SaveEntryContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public Object p0;
    public Object p1;
    public Long p3;
    public Object p4;
    public String p5;
    public String p6;
    public long p2_long;
    public Object result;

    public SaveEntryContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        // Only this object changes between resumes; the four nulls are constant.
        return this.repository.saveEntry(null, null, null, null, this);
    }
}
