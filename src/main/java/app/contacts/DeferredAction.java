/*
 * Zero-argument action that delivers a stored long to a target chosen by kind. Kind 0 passes the
 * value boxed as a Long to a ClickCallback; any other kind calls onTrigger on a ScheduleTarget.
 */
package app.contacts;

import app.schedule.ScheduleTarget;
import callback.ActionFunction;
import callback.ClickCallback;
import kotlin.Unit;

public final class DeferredAction implements ActionFunction {
    public final int kind;
    /**
     * Must be a ClickCallback when kind is 0 and a ScheduleTarget otherwise, or the cast fails
     * when invoke runs.
     */
    public final Object target;
    public final long value;

    public DeferredAction(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                ((ClickCallback)this.target).invoke(Long.valueOf(this.value));
                break;
            }
            default: {
                ((ScheduleTarget)this.target).onTrigger(this.value);
            }
        }
        return Unit.INSTANCE;
    }
}
