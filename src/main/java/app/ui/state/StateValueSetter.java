package app.ui.state;

import S.j0_2;

/**
 * Flow collector that writes each value it receives into a Compose state.
 */
public final class StateValueSetter implements w4.f_2 {

    // selects which collector this lambda stands for; every variant does the same
    public final int variant;
    public final j0_2 state;

    public StateValueSetter(j0_2 writableState, int i) {
        this.variant = i;
        this.state = writableState;
    }

    @Override
    public final Object g(Object obj, a4.d_2 continuation) {
        // All branches set the same state; the variant only tells call sites apart.
        switch (this.variant) {
            case 0:
                this.state.setValue(obj);
                return W3.o_2.a;
            case 1:
                this.state.setValue(obj);
                return W3.o_2.a;
            case 2:
                this.state.setValue(obj);
                return W3.o_2.a;
            default:
                this.state.setValue(obj);
                return W3.o_2.a;
        }
    }
}
