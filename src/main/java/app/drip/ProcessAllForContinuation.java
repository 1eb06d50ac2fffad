/*
 * Resumes MarketingRepository.processAllFor with a constant 0L and this object, after keeping the
 * resume value in result and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.Iterator;

public final class ProcessAllForContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * This field, the Iterator and the long are not assigned in this class; only repository is set
     * here.
     */
    public MarketingRepository p0;
    public Iterator p1;
    public long p0_long;
    public Object result;

    public ProcessAllForContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.processAllFor(0L, this);
    }
}
