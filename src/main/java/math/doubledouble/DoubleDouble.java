/*
 * Holds a double hi together with two parts, lo and residual. Values are multiplied with a
 * rounding-error term and raised to long powers by squaring. Overflow and NaN results are mapped
 * back to signed zero, NaN or infinity, going by the base.
 */
package math.doubledouble;

import org.apache.commons.math3.util.FastMath;

public final class DoubleDouble {
    public static final DoubleDouble NAN = new DoubleDouble(Double.NaN, 0.0d);
    public static final DoubleDouble NEGATIVE_INFINITY = new DoubleDouble(Double.NEGATIVE_INFINITY, 0.0d);
    public static final DoubleDouble POSITIVE_INFINITY = new DoubleDouble(Double.POSITIVE_INFINITY, 0.0d);
    public final double hi;
    public final double lo;
    public final double residual;

    public DoubleDouble(double v) {
        this.hi = v;
        // Keep only the upper mantissa bits so that products of the parts are exact
        this.lo = Double.longBitsToDouble(Double.doubleToRawLongBits(v) & -134217728);
        // residual is v minus lo, so lo + residual gives back v exactly.
        this.residual = v - this.lo;
    }

    public DoubleDouble(double lo, double residual) {
        // When lo is zero, hi is taken as residual. The extra check keeps -0.0 when lo is -0.0 and
        // residual is 0, since -0.0 + 0.0 would give 0.0.
        this(lo == 0.0d ? (residual == 0.0d && Double.doubleToRawLongBits(lo) == Long.MIN_VALUE ? -0.0d : residual) : lo + residual, lo, residual);
    }

    public DoubleDouble(double hi, double lo, double residual) {
        this.hi = hi;
        this.lo = lo;
        this.residual = residual;
    }

    public static DoubleDouble pow(DoubleDouble x, long exp) {
        DoubleDouble result = new DoubleDouble(1.0d);
        DoubleDouble p = new DoubleDouble(x.hi, x.lo, x.residual);
        long bits = exp;
        // The bits of exp are read as unsigned through >>>, so a negative exp is processed as its
        // 64-bit pattern. Example: exp 5 (binary 101) multiplies result by p and later by p to the
        // fourth.
        while (bits != 0) {
            if ((bits & 1) != 0) {
                result = result.multiply(p);
            }
            p = p.multiply(p);
            bits >>>= 1;
        }
        // An overflowing product is infinite, so the residual of its split is infinity minus
        // infinity, which is NaN, and hi turns NaN. This branch maps such results back by looking
        // at the base.
        if (Double.isNaN(result.hi)) {
            if (Double.isNaN(x.hi)) {
                return NAN;
            }
            if (FastMath.abs(x.hi) < 1.0d) {
                return new DoubleDouble((Double.doubleToRawLongBits(0.0d) ^ Double.doubleToRawLongBits(x.hi)) >= 0 ? 0.0d : -0.0d, 0.0d);
            }
            // Negative infinity comes only from a negative base with an odd exp, such as -10 to
            // the 401st power.
            return (x.hi >= 0.0d || (exp & 1) != 1) ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }
        return result;
    }

    public final DoubleDouble multiply(DoubleDouble xs) {
        double product = this.hi * xs.hi;
        DoubleDouble split = new DoubleDouble(product);
        // Exact rounding error of the product from the split parts
        double error = split.residual + ((this.residual * xs.residual) - (((product - (this.lo * xs.lo)) - (this.residual * xs.lo)) - (this.lo * xs.residual)));
        // The returned hi is split.lo plus error.
        return new DoubleDouble(split.lo, error);
    }
}
