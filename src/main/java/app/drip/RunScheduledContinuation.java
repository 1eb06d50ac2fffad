/*
 * Resumes MarketingRepository.runScheduled with this object as its only argument, keeping the
 * resume value in result first.
 */
package app.drip;

import c4.ContinuationImpl;

public final class RunScheduledContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Object result;

    /**
     * The caller's continuation goes to ContinuationImpl; repository is final and decides which
     * instance each resume calls.
     */
    public RunScheduledContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.runScheduled(this);
    }
}
