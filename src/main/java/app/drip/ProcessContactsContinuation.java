/*
 * Resumes MarketingRepository.processContacts with two constant 0L values and this object, after
 * saving the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.Iterator;

public final class ProcessContactsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Iterator p2;
    public int p2_int;
    public long p0_long;
    public Object result;

    public ProcessContactsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label while keeping the lower bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.processContacts(0L, 0L, this);
    }
}
