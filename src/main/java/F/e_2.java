/*
 * Factories for d_2 values whose four corners all share one size object: a static 50-percent
 * instance, and a(float) for a fixed size.
 */
package F;

public abstract class e_2 {
    public static final d_2 a;

    static {
        c_2 percentCornerSize = new c_2(50);
        a = new d_2(percentCornerSize, percentCornerSize, percentCornerSize, percentCornerSize);
    }

    public static final d_2 a(float f) {
        b_2 dpCornerSize = new b_2(f);
        return new d_2(dpCornerSize, dpCornerSize, dpCornerSize, dpCornerSize);
    }
}
