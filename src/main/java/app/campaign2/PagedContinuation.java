/*
 * Keeps the state of CampaignRepository.updateSchedule across suspensions. A String, a boolean and
 * four ints match that method's parameter types, alongside the repository and the label.
 */
package app.campaign2;

import c4.c_2;

public final class PagedContinuation extends c_2 {
   public int label;
   public CampaignRepository L$0;
   public String L$1;
   public boolean Z$0;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public Object result;
   public final CampaignRepository service;

   public PagedContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.service.updateSchedule(0L, false, null, 0, 0, 0, 0, this);
   }
}
