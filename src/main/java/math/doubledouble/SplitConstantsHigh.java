/*
 * Holds copies of SplitTables' HIGH high-part and low-part arrays, separate from the originals.
 */
package math.doubledouble;

public abstract class SplitConstantsHigh {
    public static final double[] highParts = (double[]) SplitTables.HIGH_HIGH_PARTS.clone();
    public static final double[] lowParts = (double[]) SplitTables.HIGH_LOW_PARTS.clone();
}
