/*
 * Resumes MarketingRepository.updateContactState with a constant 0L, seven nulls and this object
 * last, after saving the resume value in result and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;

public final class UpdateContactStateContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public long p0;
    public MarketingRepository p1;
    public Integer p2;
    public Integer p3;
    public Integer p4;
    public Integer p5;
    public String p6;
    public String p7;
    public Integer p8;
    public Object result;

    public UpdateContactStateContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        // Eight constant arguments precede this object; a label of 3 is now -2147483645, with the
        // low bits intact.
        return this.repository.updateContactState(0L, null, null, null, null, null, null, null, this);
    }
}
