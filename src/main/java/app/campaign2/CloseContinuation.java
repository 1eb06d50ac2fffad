package app.campaign2;

import c4.c_2;

/**
 * Saved state of processScheduled; only the scheduler is kept across suspension.
 */
public final class CloseContinuation extends c_2 {
   public CampaignScheduler L$0;
   public Object result;
   public int label;
   public final CampaignScheduler service;

   public CloseContinuation(CampaignScheduler service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Re-entering processScheduled with this continuation resumes it at the saved label.
      return this.service.processScheduled(this);
   }
}
