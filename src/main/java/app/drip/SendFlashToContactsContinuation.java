/*
 * Resumes MarketingRepository.sendFlashToContacts with two constant 0L values, this object and a
 * trailing null, after saving the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.Iterator;

public final class SendFlashToContactsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public String p1;
    public Iterator p2;
    public long p1_long;
    public int p0_int;
    public Object result;

    public SendFlashToContactsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        // This object is third, not last, in the argument list; a null follows it.
        return this.repository.sendFlashToContacts(0L, 0L, this, null);
    }
}
