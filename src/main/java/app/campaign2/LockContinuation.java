/*
 * Holds the suspended state of CampaignRepository.sendMessage: three untyped references,
 * SmsCredentials, a String and the current CampaignRecipientEntity, with the label and the resumed
 * value.
 */
package app.campaign2;

import app.entity.CampaignRecipientEntity;
import app.sms2.SmsCredentials;
import c4.c_2;

public final class LockContinuation extends c_2 {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public SmsCredentials L$3;
   public String L$4;
   public CampaignRecipientEntity L$5;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public LockContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Both object arguments are null on re-entry, so typed values such as the credentials carry
      // over only in this object's fields.
      return this.service.sendMessage(null, null, this);
   }
}
