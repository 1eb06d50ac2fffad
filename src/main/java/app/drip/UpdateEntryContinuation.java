/*
 * Resumes MarketingRepository.updateEntry with a constant 0L, two nulls and this object, after
 * storing the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;

public final class UpdateEntryContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * This field and the String and Long fields below are left unassigned by this class.
     */
    public MarketingRepository p0;
    public String p2;
    public Long p3;
    public Object result;

    public UpdateEntryContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.updateEntry(0L, null, null, this);
    }
}
