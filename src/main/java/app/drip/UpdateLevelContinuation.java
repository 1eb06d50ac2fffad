/*
 * Resumes MarketingRepository.updateLevel with a constant 0L, an int 0 and this object, after
 * saving the resume value and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;

public final class UpdateLevelContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public int p1_int;
    public Object result;

    public UpdateLevelContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds obj because updateLevel receives this object, not obj.
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.updateLevel(0L, 0, this);
    }
}
