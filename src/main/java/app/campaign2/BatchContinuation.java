/*
 * Holds the suspended state of CampaignRepository.sendPendingMessages between suspension points,
 * in slots named by type (L$ reference, J$ long, I$ int) plus a label. invokeSuspend records the
 * resumed value and re-enters that method with this object.
 */
package app.campaign2;

import app.entity.CampaignRecipientEntity;
import app.sms2.SmsCredentials;
import c4.c_2;
import java.util.Iterator;

public final class BatchContinuation extends c_2 {
   public int label;
   public CampaignRepository L$0;
   public SmsCredentials L$1;
   public Iterator L$2;
   public CampaignRecipientEntity L$3;
   public String L$4;
   public long J$0;
   public int I$0;
   public Object result;
   public final CampaignRepository service;

   public BatchContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Both ordinary arguments are zero here; the long and int kept across the pause are J$0 and
      // I$0.
      return this.service.sendPendingMessages(0L, 0, this);
   }
}
