/*
 * Resumes MarketingRepository.sendTeaserAndReveal with constant 0L, null, null, 0L and 0L
 * arguments and this object last, after saving the resume value in result and setting label's sign
 * bit.
 */
package app.drip;

import app.entity.ContactEntity;
import c4.ContinuationImpl;
import java.util.Iterator;

public final class SendTeaserAndRevealContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * This field and the String, Iterator, ContactEntity, long and int fields below are not
     * assigned in this class.
     */
    public MarketingRepository p0;
    public String p1;
    public String p2;
    public Iterator p3;
    public ContactEntity p4;
    public long p1_long;
    public long p3_long;
    public int p0_int;
    public Object result;

    public SendTeaserAndRevealContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.sendTeaserAndReveal(0L, null, null, 0L, 0L, this);
    }
}
