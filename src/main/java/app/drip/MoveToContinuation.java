/*
 * Resumes MarketingRepository.moveTo with two constant 0L arguments and this object as the third,
 * after saving the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;

public final class MoveToContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public long p1_long;
    public Object result;

    /**
     * super receives the caller's continuation; repository is final, so every resume targets the
     * same instance.
     */
    public MoveToContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.moveTo(0L, 0L, this);
    }
}
