/*
 * Turns a one-argument callback into a no-argument Kotlin function by fixing the argument in
 * advance. The branch number given at construction picks a constant, and each invoke passes that
 * constant to the callback and returns Unit.
 */
package app.contacts;

import app.screens.NewOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.ScheduleTime;

public final class CallbackDispatch implements Function0<Object> {

    /**
     * Picks the argument. 0 and 4 give null, 1 and 2 give TRUE and FALSE, and 3 gives -1. 5 to 9
     * give NewOption values, 10 and 11 give ScheduleTime values, and any other number, negative
     * ones included, falls to ScheduleTime.Specific.
     */
    public final int branch;
    public final Function1<Object, Object> callback;

    public CallbackDispatch(Function1<Object, Object> callback, int branch) {
        this.branch = branch;
        this.callback = callback;
    }

    @java.lang.Override
    public final Object invoke() {
        // The callback's own return value is dropped, and every case returns Unit.INSTANCE. For
        // example, branch 7 calls callback(NewOption.CAMPAIGN) and then returns Unit.
        switch (branch) {
            case 0:
                callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(java.lang.Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(java.lang.Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // The int -1 is autoboxed to an Integer to fit the Object parameter.
                callback.invoke(-1);
                return Unit.INSTANCE;
            case 4:
                callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(NewOption.COMPOSE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(NewOption.POWER);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(NewOption.CAMPAIGN);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(NewOption.IMPORT);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(NewOption.TEMPLATE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(ScheduleTime.Relative);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(ScheduleTime.Weekday);
                return Unit.INSTANCE;
            default:
                callback.invoke(ScheduleTime.Specific);
                return Unit.INSTANCE;
        }
    }
}
