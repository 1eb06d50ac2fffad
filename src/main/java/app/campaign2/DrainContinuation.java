/*
 * Keeps the state of CampaignRepository.requeueFailed between suspension points, including an
 * Iterator in L$1 whose position survives the pause because the same object is kept.
 */
package app.campaign2;

import c4.c_2;
import java.util.Iterator;

public final class DrainContinuation extends c_2 {
   public CampaignRepository L$0;
   public Iterator L$1;
   public long J$0;
   public Object result;
   public int label;
   public final CampaignRepository service;

   public DrainContinuation(CampaignRepository service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      // Stores the resumed value before re-entry; requeueFailed can receive it only through this
      // object, since the call passes no value argument.
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.service.requeueFailed(0L, this);
   }
}
