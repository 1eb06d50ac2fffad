/*
 * Fixed corner size: a() ignores the long argument and returns the stored float passed through
 * density.m0, while equality, hash and the ".dp" text depend only on that float.
 */
package F;

public final class b_2 implements a_2 {

    public final float a;

    public b_2(float f) {
        this.a = f;
    }

    @Override
    public final float a(long j, Y0.b_2 density) {
        return density.m0(this.a);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        // Equality here goes through Y0.e_2.a, not Float.compare as the percent size does.
        return Y0.e_2.a(this.a, ((b_2) obj).a);
    }

    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    public final String toString() {
        return "CornerSize(size = " + this.a + ".dp)";
    }
}
