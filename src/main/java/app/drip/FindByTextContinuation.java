/*
 * Resumes MarketingRepository.findByText with a null first argument and this object, after storing
 * the resume value and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;

public final class FindByTextContinuation extends ContinuationImpl {

    /**
     * The only field invokeSuspend reads; besides label and result, the other public fields are
     * neither read nor written here.
     */
    public final MarketingRepository repository;
    public int label;
    public Object p0;
    public String p2;
    public long p1_long;
    public Object result;

    public FindByTextContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.findByText(null, this);
    }
}
