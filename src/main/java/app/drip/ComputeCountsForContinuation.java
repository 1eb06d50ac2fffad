package app.drip;

import c4.ContinuationImpl;

/**
 * Resumes MarketingRepository.computeCountsFor with a constant 0L and this object, after storing
 * the resume value in result and setting label's sign bit.
 */
public final class ComputeCountsForContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * Left unassigned here, as are the int and long fields below; the constructor sets repository
     * alone.
     */
    public MarketingRepository self;
    public int p0;
    public int p1;
    public int p2;
    public int p3;
    public int p4;
    public long p0_long;
    public Object result;

    public ComputeCountsForContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.computeCountsFor(0L, this);
    }
}
