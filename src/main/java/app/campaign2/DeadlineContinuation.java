/*
 * Holds the state saved while CampaignRepository.saveStatsSnapshot is suspended: the repository in
 * L$0, two longs in J$0 and J$1, and the resume label.
 */
package app.campaign2;

import c4.c_2;

public final class DeadlineContinuation extends c_2 {
   public CampaignRepository L$0;
   public long J$0;
   public long J$1;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public DeadlineContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Both long parameters receive zero here; the longs kept across the pause are J$0 and J$1.
      return this.service.saveStatsSnapshot(0L, 0L, this);
   }
}
