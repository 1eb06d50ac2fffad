/*
 * Resumes MarketingRepository.applyAmount: invokeSuspend saves the resume value in result, sets
 * the sign bit of label and calls applyAmount on the same repository with this object as
 * continuation.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.Iterator;

public final class ApplyAmountContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Object p1;
    public Iterator p2;
    public Object p4;
    public long p0_long;
    public long p2_long;
    public double p1_double;
    public double p3_double;
    public int p2_int;
    public Object result;

    /**
     * Passes the caller's continuation to the ContinuationImpl constructor; repository is final
     * and stays fixed for this object's life.
     */
    public ApplyAmountContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.applyAmount(0L, 0.0d, null, this);
    }
}
