/*
 * Holds three mutable BigInteger values and compares them by value, allowing gamma to be null.
 */
package crypto.keys;

import java.math.BigInteger;

public final class BigIntTriple {

    public BigInteger alpha;
    public BigInteger beta;
    public BigInteger gamma;

    @Override
    public final boolean equals(final Object object) {
        // alpha and beta must be set before equals or hashCode is called, or a
        // NullPointerException follows.
        if (!(object instanceof final BigIntTriple t)) {
            return false;
        }
        if (gamma != null) {
            if (!gamma.equals(t.gamma)) {
                return false;
            }
        } else if (t.gamma != null) {
            return false;
        }
        return t.beta.equals(beta) && t.alpha.equals(alpha);
    }

    @Override
    public final int hashCode() {
        // Because XOR is symmetric, swapping the alpha and beta values leaves the hash unchanged.
        return beta.hashCode() ^ alpha.hashCode() ^ ((gamma != null)? gamma.hashCode(): 0);
    }

}
