/*
 * Keeps the saved locals and resume point of CampaignRepository.importRecipients while it is
 * suspended; invokeSuspend records the result it is resumed with and re-enters importRecipients
 * with this object.
 */
package app.campaign2;

import app.entity.CampaignRecipientEntity;
import c4.c_2;
import java.util.Iterator;

public final class FetchContinuation extends c_2 {
   public CampaignRepository L$0;
   public Object L$1;
   public Iterator L$2;
   public CampaignRecipientEntity L$3;
   public long J$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public FetchContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Hands this object back to importRecipients and returns its result.
      return this.service.importRecipients(0L, null, this);
   }
}
