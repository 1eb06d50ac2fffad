/*
 * Suspend lambda that, when started in a coroutine scope, makes a sheet visible by writing true
 * into the given state if its kind is positive. For any other kind it does nothing. invoke builds
 * a fresh copy bound to the given continuation and runs its body at once.
 */
package app.contacts;

import app.sheet.SheetFunctions;
import callback.DualCallback;
import coroutine.Continuation2;
import coroutine.impl.SuspendLambdaBase;
import coroutines.CoroutineScope;
import kotlin.Unit;
import runtime.MutableState;
import theme.ResultUtils;

public final class ContactSyncCoroutine extends SuspendLambdaBase implements DualCallback {
    public final int kind;
    public final MutableState visibleState;

    public ContactSyncCoroutine(int kind, MutableState visibleState, Continuation2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        // Each start gets its own instance holding its own continuation, while kind and state
        // carry over unchanged.
        return new ContactSyncCoroutine(this.kind, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ContactSyncCoroutine)this.create(((CoroutineScope)p1), ((Continuation2)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result holds a failure, it is rethrown before any state is touched.
        ResultUtils.throwOnFailure(result);
        // Kind 0 or a negative kind leaves the visibility state as it is.
        if(this.kind > 0) {
            SheetFunctions.setSheetVisible(this.visibleState, true);
        }
        return Unit.INSTANCE;
    }
}
