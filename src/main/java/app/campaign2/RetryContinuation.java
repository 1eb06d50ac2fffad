/*
 * Saved state for CampaignRepository.buildRecipients, the largest frame here: seven ints, a
 * boolean, Strings, an ArrayList, a HashSet, an Iterator and the current ContactEntity.
 */
package app.campaign2;

import app.entity.ContactEntity;
import c4.c_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class RetryContinuation extends c_2 {
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int I$4;
   public int I$5;
   public Object result;
   public int label;
   public CampaignRepository L$0;
   public String L$1;
   public ArrayList L$2;
   public HashSet L$3;
   public Iterator L$4;
   public ContactEntity L$5;
   public String L$6;
   public boolean Z$0;
   public int I$6;
   public final CampaignRepository service;

   public RetryContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // Example of the flag above: a label of 2 becomes 2 | 0x80000000 = -2147483646, so the low
      // bits still hold 2 while the sign bit marks the resume.
      return this.service.buildRecipients(null, null, false, this);
   }
}
