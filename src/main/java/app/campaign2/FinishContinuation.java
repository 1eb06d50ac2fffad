package app.campaign2;

import c4.c_2;

/**
 * Saved state of scheduleCampaign; only the repository needs to survive suspension.
 */
public final class FinishContinuation extends c_2 {
   public CampaignRepository L$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public FinishContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // The 0L is ignored on resume; scheduleCampaign continues from its label and saved state.
      return this.service.scheduleCampaign(0L, this);
   }
}
