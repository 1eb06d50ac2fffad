/*
 * Resumes MarketingRepository.runWinbackCampaign with a constant int 0 and this object, after
 * saving the resume value in result and setting label's sign bit.
 */
package app.drip;

import app.entity.ContactEntity;
import app.entity.MarketingSettingsEntity;
import c4.ContinuationImpl;
import java.util.Iterator;

public final class RunWinbackCampaignContinuation extends ContinuationImpl {

    public final MarketingRepository repository;
    public int label;
    /**
     * This field and the fields typed MarketingSettingsEntity, Iterator, ContactEntity and int
     * below are not assigned in this class; only repository is.
     */
    public MarketingRepository p0;
    public MarketingSettingsEntity p1;
    public Iterator p2;
    public ContactEntity p3;
    public int p1_int;
    public Object result;

    public RunWinbackCampaignContinuation(MarketingRepository marketingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = marketingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // marks a resumed call
        return this.repository.runWinbackCampaign(0, this);
    }
}
