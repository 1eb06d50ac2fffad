package app.drip;

import c4.ContinuationImpl;

/**
 * Resumes MarketingRepository.computeCounts, whose only argument is this object; invokeSuspend
 * keeps the resume value in result and sets label's sign bit before the call.
 */
public final class ComputeCountsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * Not assigned in this class; the constructor sets only repository, which is the field
     * invokeSuspend uses.
     */
    public MarketingRepository self;
    public int p0;
    public int p1;
    public int p2;
    public int p3;
    public int p4;
    public int p5;
    public int p6;
    public int p7;
    public int p8;
    public long p0_long;
    public long p1_long;
    public long p2_long;
    public Object result;

    public ComputeCountsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.computeCounts(this);
    }
}
