/*
 * Holds the paused state of CampaignScheduler.processAutoRepeats: the scheduler, an Iterator and
 * the current CampaignEntity, so a walk over entities can resume at the same point.
 */
package app.campaign2;

import app.entity.CampaignEntity;
import c4.c_2;
import java.util.Iterator;

public final class ResumeContinuation extends c_2 {
   public CampaignScheduler L$0;
   public Iterator L$1;
   public CampaignEntity L$2;
   public Object result;
   public int label;
   public final CampaignScheduler service;

   public ResumeContinuation(CampaignScheduler service, c_2 completion) {
      super(completion);
      this.service = service;
   }
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resume so the suspend method picks up its saved state.
      this.label |= Integer.MIN_VALUE;
      // processAutoRepeats takes no other argument, so this object is its only input on resume.
      return this.service.processAutoRepeats(this);
   }
}
