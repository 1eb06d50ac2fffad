/*
 * Preserves the state of CampaignRepository.updateCampaignStatus while it is suspended: a String,
 * the CampaignEntity, a long, two booleans and the label.
 */
package app.campaign2;

import app.entity.CampaignEntity;
import c4.c_2;

public final class SendContinuation extends c_2 {
   public CampaignRepository L$0;
   public String L$1;
   public CampaignEntity L$2;
   public long J$0;
   public boolean Z$0;
   public boolean Z$1;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public SendContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes 0L, null and two false flags; the two booleans kept across the pause are
      // Z$0 and Z$1, not these arguments.
      return this.service.updateCampaignStatus(0L, null, false, false, this);
   }
}
