package app.automation;

import coroutines.Continuation2;

// Suspend state of AutomationRepository.logAndPruneSms; the sign bit of label marks a resumed call.
public final class ServiceWaitState extends Continuation2 {
  public AutomationRepository L$0;
  public Object result;
  public int label;
  public final AutomationRepository this$0;

  public ServiceWaitState(AutomationRepository automationRepository, Continuation2 continuation2) {
    super(continuation2);
    this.this$0 = automationRepository;
  }

  @Override
  final public Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as resumed before logAndPruneSms is re-entered with this state and the saved
    // result.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.logAndPruneSms(null, null, this);
  }
}
