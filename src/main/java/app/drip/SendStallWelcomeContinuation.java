/*
 * Resumes MarketingRepository.sendStallWelcome with null, null, false and null ahead of this
 * object, after saving the resume value and setting label's sign bit.
 */
package app.drip;

import app.contacts2.ContactResult;
import c4.ContinuationImpl;

public final class SendStallWelcomeContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public Object p0;
    public String p1;
    public ContactResult p2;
    public long p1_long;
    public boolean p6;
    public Object result;

    public SendStallWelcomeContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        // The boolean argument is always false here; only this object varies between resumes.
        return this.repository.sendStallWelcome(null, null, false, null, this);
    }
}
