/*
 * Holds a shallow copy of SplitTables.TABLE; its rows stay shared.
 */
package math.doubledouble;

public abstract class ConstantTable2D {
    public static final double[][] table = (double[][]) SplitTables.TABLE.clone();
}
