/*
 * Holds separate copies of SplitTables' LOW high-part and low-part arrays.
 */
package math.doubledouble;

public abstract class SplitConstantsLow {
    public static final double[] highParts = (double[]) SplitTables.LOW_HIGH_PARTS.clone();
    public static final double[] lowParts = (double[]) SplitTables.LOW_LOW_PARTS.clone();
}
