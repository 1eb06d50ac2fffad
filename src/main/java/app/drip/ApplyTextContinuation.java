/*
 * Keeps the paused state of the repository's applyText call. When resumed, it stores the incoming
 * value and calls applyText again, passing itself so that method can read its saved label and
 * fields.
 */
package app.drip;

import c4.ContinuationImpl;

public final class ApplyTextContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public String p1;
    public Object result;

    public ApplyTextContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved first, so that applyText can read the value this call resumed with.
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.applyText(0L, 0L, null, this);
    }
}
