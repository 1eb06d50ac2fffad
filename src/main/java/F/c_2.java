/*
 * Percent corner size: the constructor rejects values outside [0, 100], and a() returns that share
 * of f_2.c of the long argument, ignoring the density.
 */
package F;

import k0.f_2;

public final class c_2 implements a_2 {

    public final float a;

    public c_2(float f) {
        this.a = f;
        if (f < 0.0f || f > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float a(long j, Y0.b_2 density) {
        // Example: 50 gives 0.5 times f_2.c(j), 0 gives 0, and 100 gives the full f_2.c(j).
        return (this.a / 100.0f) * f_2.c(j);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        // Float.compare matches floats the same way Float.hashCode groups them, so equals and
        // hashCode stay consistent.
        return Float.compare(this.a, ((c_2) obj).a) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    public final String toString() {
        return "CornerSize(size = " + this.a + "%)";
    }
}
