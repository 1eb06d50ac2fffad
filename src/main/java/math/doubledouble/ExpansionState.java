/*
 * Holds a value, a degree and a coefficient array, and compares and hashes over these fields while
 * holding the monitors of both objects.
 */
package math.doubledouble;

import org.apache.commons.math3.util.ResizableDoubleArray;

import java.io.Serializable;
import java.util.Arrays;

public final class ExpansionState implements Serializable {
    public double[] coefficients;
    public int degree;
    public double value;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpansionState)) {
            return false;
        }
        // Both monitors are held while reading, so the comparison excludes other code synchronized
        // on either object.
        synchronized (this) {
            boolean equal;
            synchronized (obj) {
                ExpansionState other = (ExpansionState) obj;
                if (other.value != this.value || other.degree != this.degree) {
                    return false;
                }
                // Arrays.equals treats two null coefficient arrays as equal.
                equal = Arrays.equals(this.coefficients, other.coefficients);
            }
            return equal;
        }
    }

    @Override
    public final synchronized int hashCode() {
        // The constants mixed in are the same for every instance, so equal objects still hash
        // alike, and a null coefficients array hashes as 0.
        return Arrays.hashCode(new int[]{Double.valueOf(2.0d).hashCode(), Double.valueOf(this.value).hashCode(), ResizableDoubleArray.ExpansionMode.MULTIPLICATIVE.hashCode(),
                Arrays.hashCode(this.coefficients), this.degree, 0});
    }
}
