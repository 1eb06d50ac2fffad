/*
 * Resumes MarketingRepository.sendSegmentAlerts with a null first argument and this object, after
 * storing the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.Iterator;

public final class SendSegmentAlertsContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Segment p1;
    public Iterator p2;
    public int p1_int;
    public Object result;

    public SendSegmentAlertsContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label 1 OR-ed with Integer.MIN_VALUE gives -2147483647, leaving the low bits as they
        // were.
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.sendSegmentAlerts(null, this);
    }
}
