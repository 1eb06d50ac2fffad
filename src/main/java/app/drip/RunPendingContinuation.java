/*
 * Resumes MarketingRepository.runPending, whose only argument is this object, after saving the
 * resume value in result and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;

public final class RunPendingContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Object result;

    public RunPendingContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 5 becomes -2147483643, and the low bits still read 5.
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.runPending(this);
    }
}
