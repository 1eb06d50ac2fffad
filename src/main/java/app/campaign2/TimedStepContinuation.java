/*
 * Saved state for CampaignRepository.duplicateCampaign between suspensions: the repository, an
 * untyped reference, a long in J$0 and the label.
 */
package app.campaign2;

import c4.c_2;

public final class TimedStepContinuation extends c_2 {
   public CampaignRepository L$0;
   public Object L$1;
   public long J$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public TimedStepContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Re-enters with 0L as the long parameter and this object as the continuation.
      return this.service.duplicateCampaign(0L, this);
   }
}
