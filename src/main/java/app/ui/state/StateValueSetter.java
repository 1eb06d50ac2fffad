/*
 * Flow collector that writes each emitted value into the stored ProduceStateScope with setValue
 * and returns Unit.INSTANCE without suspending, so the produced state follows the latest emission.
 */
package app.ui.state;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateValueSetter implements FlowCollector {

    // selects which collector this lambda stands for; every variant does the same
    public final int variant;
    public final ProduceStateScope state;

    public StateValueSetter(ProduceStateScope writableState, int i) {
        this.variant = i;
        this.state = writableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
