/*
 * Resumes MarketingRepository.computeRevenueTotals by calling it with this object alone, after
 * saving the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.List;

public final class ComputeRevenueTotalsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public long p0;
    public List p1;
    public List p2;
    public Object p3;
    public double p4;
    public double p5;
    public Object result;

    public ComputeRevenueTotalsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only bit 31: a label of 1 becomes -2147483647, and
        // clearing that bit gives 1 back.
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.computeRevenueTotals(this);
    }
}
