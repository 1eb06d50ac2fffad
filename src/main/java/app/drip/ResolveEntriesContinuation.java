/*
 * Resumes MarketingRepository.resolveEntries with three null arguments and this object fourth,
 * after storing the resume value in result and setting label's sign bit.
 */
package app.drip;

import c4.ContinuationImpl;
import java.util.ArrayList;
import java.util.Iterator;

public final class ResolveEntriesContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * None of the fields from here down to p6 is assigned in this class; the constructor sets only
     * repository.
     */
    public MarketingRepository p0;
    public String p1;
    public Long p2;
    public ArrayList p3;
    public Iterator p4;
    public Long p5;
    public String p6;
    public Object result;

    public ResolveEntriesContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.resolveEntries(null, null, null, this);
    }
}
