package app.campaign2;

import c4.c_2;

/**
 * Saved state of deleteCampaign; J$0 keeps the campaign id across the suspension.
 */
public final class DelayContinuation extends c_2 {
   public CampaignRepository L$0;
   public long J$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public DelayContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // The 0L is not used on resume; the id comes back from J$0.
      return this.service.deleteCampaign(0L, this);
   }
}
