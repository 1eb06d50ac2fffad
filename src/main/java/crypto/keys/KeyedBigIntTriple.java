/*
 * Holds three BigIntegers with a ByteKey. Equality and hashing use only the three numbers.
 */
package crypto.keys;

import java.math.BigInteger;

public final class KeyedBigIntTriple {

    public final BigInteger alpha;
    public final BigInteger beta;
    public final BigInteger gamma;
    /**
     * key takes no part in equals or hashCode, so two triples with different keys still compare
     * equal.
     */
    public final ByteKey key;

    /**
     * The arguments come in gamma, beta, alpha order, the reverse of the field order.
     */
    public KeyedBigIntTriple(final BigInteger gamma, final BigInteger beta, final BigInteger alpha, final ByteKey key) {
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.key = key;
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof final KeyedBigIntTriple t)) {
            return false;
        }
        // Any null number in either triple throws NullPointerException here.
        return t.gamma.equals(gamma) && t.beta.equals(beta) && t.alpha.equals(alpha);
    }

    @Override
    public final int hashCode() {
        return beta.hashCode() ^ alpha.hashCode() ^ gamma.hashCode();
    }
}
