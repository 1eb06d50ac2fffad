package app.campaign2;

import c4.c_2;

/**
 * Saved state of markInterest; L$1 carries its intermediate value between suspension points.
 */
public final class StepContinuation extends c_2 {
   public CampaignRepository L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public StepContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Both placeholder arguments are replaced by saved state when markInterest resumes.
      return this.service.markInterest(0L, null, this);
   }
}
