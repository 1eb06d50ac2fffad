/*
 * Saved state for CampaignRepository.deleteRecipients: the repository and a List kept in L$0 and
 * L$1, plus the label.
 */
package app.campaign2;

import c4.c_2;
import java.util.List;

public final class ListProcessContinuation extends c_2 {
   public CampaignRepository L$0;
   public List L$1;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public ListProcessContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // The list argument is null on resume; the only List this object holds is L$1.
      return this.service.deleteRecipients(null, this);
   }
}
