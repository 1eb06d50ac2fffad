/*
 * Preserves the local state of CampaignRepository.advanceCampaign across suspensions: the
 * CampaignEntity, a List with an Iterator, a long in J$0, an int in I$0 and the label.
 */
package app.campaign2;

import app.entity.CampaignEntity;
import c4.c_2;
import java.util.Iterator;
import java.util.List;

public final class IterateContinuation extends c_2 {
   public CampaignRepository L$0;
   public CampaignEntity L$1;
   public List L$2;
   public Iterator L$3;
   public long J$0;
   public int I$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public IterateContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Re-enters advanceCampaign with this object, passing 0L for its long parameter.
      return this.service.advanceCampaign(0L, this);
   }
}
