/*
 * Saved state for CampaignRepository.createCampaign across suspensions: references in the L$ slots
 * (a HashSet, an ArrayList, an iterator and the current ContactEntity among them), a long in J$0,
 * and the label.
 */
package app.campaign2;

import app.entity.ContactEntity;
import c4.c_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CollectPagesContinuation extends c_2 {
   public int label;
   public CampaignRepository L$0;
   public Object L$1;
   public HashSet L$2;
   public ArrayList L$3;
   public Iterator L$4;
   public ContactEntity L$5;
   public String L$6;
   public long J$0;
   public Object result;
   public final CampaignRepository service;

   public CollectPagesContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument, so the values carried into the re-entered call come
      // only from this object's fields.
      return this.service.createCampaign(null, this);
   }
}
