/*
 * Wraps a one-argument ClickCallback as a no-argument ActionFunction whose argument is fixed when
 * the object is built. The branch number chosen at construction selects a constant, and e() passes
 * that constant to the callback and returns Unit.instance. One class thus serves many click
 * handlers that differ only in the value they report.
 */
package app.contacts;

import app.common.Unit;
import app.screens.MessageMode;
import callback.ActionFunction;
import callback.ClickCallback;
import model.ScheduleTime;

public final class CallbackDispatch implements ActionFunction {

    public final int branch;
    public final ClickCallback callback;

    public CallbackDispatch(ClickCallback callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    @java.lang.Override
    public final Object e() {
        // Branches 0 and 4 both send null. Any branch above 11, and any negative branch, falls to
        // default and sends ScheduleTime.Specific. For example, branch 7 invokes the callback with
        // MessageMode.BulkCampaign.
        switch (branch) {
            case 0:
                callback.invoke((Object) null);
                return Unit.instance;
            case 1:
                callback.invoke(java.lang.Boolean.TRUE);
                return Unit.instance;
            case 2:
                callback.invoke(java.lang.Boolean.FALSE);
                return Unit.instance;
            case 3:
                callback.invoke(-1);
                return Unit.instance;
            case 4:
                callback.invoke((Object) null);
                return Unit.instance;
            case 5:
                callback.invoke(MessageMode.SingleMessage);
                return Unit.instance;
            case 6:
                callback.invoke(MessageMode.GroupMessage);
                return Unit.instance;
            case 7:
                callback.invoke(MessageMode.BulkCampaign);
                return Unit.instance;
            case 8:
                callback.invoke(MessageMode.ImportNumbers);
                return Unit.instance;
            case 9:
                callback.invoke(MessageMode.UseTemplate);
                return Unit.instance;
            case 10:
                callback.invoke(ScheduleTime.Relative);
                return Unit.instance;
            case 11:
                callback.invoke(ScheduleTime.Weekday);
                return Unit.instance;
            default:
                callback.invoke(ScheduleTime.Specific);
                return Unit.instance;
        }
    }
}
