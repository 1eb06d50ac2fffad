/*
 * Resumes MarketingRepository.linkIds with two constant 0L values and this object; besides the
 * repository it holds only label and result.
 */
package app.drip;

import c4.ContinuationImpl;

public final class LinkIdsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public Object result;

    public LinkIdsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The call gets nothing but constants and this object, so result is where the resume value
        // can be found.
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.linkIds(0L, 0L, this);
    }
}
