/*
 * Saved state for the static CampaignScheduler.runCampaign, which takes the scheduler as an
 * explicit first argument. The slots hold the scheduler, a reference, a long and two ints.
 */
package app.campaign2;

import c4.c_2;

public final class OffsetContinuation extends c_2 {
   public CampaignScheduler L$0;
   public Object L$1;
   public long J$0;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final CampaignScheduler service;

   public OffsetContinuation(CampaignScheduler service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Passes the stored scheduler (service) explicitly because runCampaign is static; the long
      // argument is 0L.
      return CampaignScheduler.runCampaign(this.service, 0L, this);
   }
}
