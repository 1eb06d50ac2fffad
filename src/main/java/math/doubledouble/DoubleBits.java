/*
 * Tests whether a double counts as zero. It passes when the raw bits lie at most one step from 0.0
 * or -0.0, or else when the value is within an absolute tolerance of 1e-50.
 */
package math.doubledouble;

import org.apache.commons.math3.util.FastMath;

public abstract class DoubleBits {
    public static final long NEG_ZERO_BITS = Double.doubleToRawLongBits(-0.0d);
    public static final long ZERO_BITS = Double.doubleToRawLongBits(0.0d);

    static {
        Float.floatToRawIntBits(0.0f);
        Float.floatToRawIntBits(-0.0f);
        Double.longBitsToDouble(4368491638549381120L);
        Double.longBitsToDouble(4503599627370496L);
    }

    public static boolean isNearZero(double a) {
        long longA = Double.doubleToRawLongBits(a);
        long longB = Double.doubleToRawLongBits(0.0d);
        boolean equal = true;
        // With the same sign bit, a passes only when its bits differ from those of 0.0 by at most
        // one, which means 0.0 or the smallest positive subnormal.
        if ((longA ^ longB) >= 0) {
            if (FastMath.abs(longA - longB) > 1) {
                equal = false;
            }
        } else {
            // With opposite signs a is negative, so diffPos is 0 and diffNeg measures a from -0.0.
            // Both -0.0 and the smallest negative subnormal pass.
            long diffPos = longA < longB ? longB - ZERO_BITS : longA - ZERO_BITS;
            long diffNeg = longA < longB ? longA - NEG_ZERO_BITS : longB - NEG_ZERO_BITS;
            if (diffPos > 1 || diffNeg > 1 - diffPos) {
                equal = false;
            }
        }
        if (equal && !Double.isNaN(a) && !Double.isNaN(0.0d)) {
            return true;
        }
        // NaN fails this test as well, since every comparison with NaN is false.
        if (FastMath.abs(0.0d - a) <= 1.0E-50d) {
            return true;
        }
        return false;
    }
}
