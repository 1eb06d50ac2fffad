/*
 * Resumes MarketingRepository.updateContact with two constant 0L values and this object, after
 * storing the resume value and setting label's sign bit.
 */
package app.drip;

import app.entity.ContactEntity;
import c4.ContinuationImpl;

public final class UpdateContactContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * Unlike repository, this second MarketingRepository field is set neither by the constructor
     * nor by invokeSuspend.
     */
    public MarketingRepository self;
    public long p0;
    public ContactEntity p1;
    public long p1_long;
    public Object result;

    public UpdateContactContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.updateContact(0L, 0L, this);
    }
}
