/*
 * Carries the paused state of CampaignRepository.refreshCampaignStats: an untyped reference, the
 * CampaignEntity being handled, a long and the label.
 */
package app.campaign2;

import app.entity.CampaignEntity;
import c4.c_2;

public final class CompleteContinuation extends c_2 {
   public Object L$0;
   public CampaignEntity L$1;
   public long J$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public CompleteContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Re-enters with 0L as the long argument; the long carried across the pause is held in J$0.
      return this.service.refreshCampaignStats(0L, this);
   }
}
