/*
 * Resumes MarketingRepository.processPurchase with a null first argument and this object, storing
 * the resume value in result and setting label's sign bit first.
 */
package app.drip;

import c4.ContinuationImpl;

public final class ProcessPurchaseContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public Object p0;
    public Object p1;
    public Object p2;
    public double p4;
    public PaymentRecordInput p5;
    public String p6;
    public String p7;
    public boolean p8;
    public Object result;
    public long p1_long;
    public long p2_long;
    public int p0_int;

    public ProcessPurchaseContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    /**
     * The value passed in lands in result before the call, since processPurchase is handed this
     * object rather than obj itself.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.processPurchase(null, this);
    }
}
