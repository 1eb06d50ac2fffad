/*
 * Private key holding up to three byte parts, encoded as their concatenation in the order A, B, C.
 */
package app.crypto.bike;

import org.bouncycastle.util.Arrays;

public final class BikePrivateKey extends KeyParameters {
    
    public byte[] partA;
    public byte[] partB;
    public byte[] partC;

    /**
     * Passes isPrivate through; the three parts start null and are filled by setting the public
     * fields.
     */
    public BikePrivateKey(Object data, boolean isPrivate) {
        super(data, isPrivate);
    }
    
    /**
     * When one part is null, the other two are joined through Arrays.concatenate; otherwise all
     * three are copied into a fresh array. Example: lengths 2, 3 and 4 give a 9-byte array with B
     * at offset 2 and C at offset 5.
     */
    public final byte[] getEncoded() {
        byte[] partA = this.partA;
        byte[] partB = this.partB;
        byte[] partC = this.partC;
        if (partA == null) {
            return Arrays.concatenate(partB, partC);
        } else if (partB == null) {
            return Arrays.concatenate(partA, partC);
        } else if (partC == null) {
            return Arrays.concatenate(partA, partB);
        } else {
            byte[] encoded = new byte[(partA.length + partB.length + partC.length)];
            System.arraycopy(partA, 0, encoded, 0, partA.length);
            int length = partA.length;
            System.arraycopy(partB, 0, encoded, length, partB.length);
            System.arraycopy(partC, 0, encoded, length + partB.length, partC.length);
            return encoded;
        }
    }
}
