/*
 * Zero-argument supplier of one fixed float, boxed with Float.valueOf because e() returns Object.
 */
package app.campaign.ui;

public final class ClampedFloatProvider implements j4.a_2 {

    public final float value;

    public ClampedFloatProvider(float f) {
        this.value = f;
    }

    // the value clamped to the range [0, 1]
    @Override
    public final Object e() {
        return Float.valueOf(R0.b_2.n(this.value, 0.0f, 1.0f));
    }
}
