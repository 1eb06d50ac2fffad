/*
 * Resumes MarketingRepository.redeemCoupon with a null first argument and this object, after
 * saving the resume value in result.
 */
package app.drip;

import c4.ContinuationImpl;

public final class RedeemCouponContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    public MarketingRepository p0;
    public Object result;

    /**
     * Passes the caller's continuation to ContinuationImpl and keeps the repository that
     * invokeSuspend re-enters.
     */
    public RedeemCouponContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.redeemCoupon(null, this);
    }
}
