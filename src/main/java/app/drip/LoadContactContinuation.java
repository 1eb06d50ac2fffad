/*
 * Resumes MarketingRepository.loadContact with a constant 0L and this object, saving the resume
 * value in result before the call.
 */
package app.drip;

import app.entity.ContactEntity;
import c4.ContinuationImpl;

public final class LoadContactContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public Object p0;
    public ContactEntity p1;
    public String p2;
    public Object result;

    public LoadContactContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 0 becomes -2147483648, so the sign bit shows even when no other bit is set.
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.loadContact(0L, this);
    }
}
