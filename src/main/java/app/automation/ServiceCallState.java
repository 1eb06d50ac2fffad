/*
 * Saved state for a suspended AutomationRepository.buildReplyMessage call. Its fields keep values
 * across the suspension, and invokeSuspend stores the resume value and re-enters the method with
 * this object.
 */
package app.automation;

import app.entity.BusinessProfileEntity;
import coroutines.Continuation2;

// Suspend state of AutomationRepository.buildReplyMessage; the sign bit of label marks a resumed call.
public final class ServiceCallState extends Continuation2 {
  public Object L$1;
  public Object L$2;
  public String L$3;
  public BusinessProfileEntity L$4;
  public Object result;
  public int label;
  public final AutomationRepository this$0;

  public ServiceCallState(AutomationRepository automationRepository, Continuation2 continuation2) {
    super(continuation2);
    this.this$0 = automationRepository;
  }

  @Override
  final public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit so buildReplyMessage sees a resumed call, keeping the other label bits.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.buildReplyMessage(null, null, this);
  }
}
