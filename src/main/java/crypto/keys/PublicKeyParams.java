/*
 * Builds a public key from the first 32 bytes of input. The bytes are read as eight 32-bit words
 * and checked against ScalarUtil's bound tables without branching. Only values that pass are
 * decoded into two limb arrays, which are packed into a 20-int array and wrapped as the point.
 * Input that fails the check or the decode throws.
 */
package crypto.keys;

import app.db.dao.ReferenceHolder;
import app.messages.db.MessagesDatabase;
import field.FieldUtil;
import scalar.ScalarUtil;

public final class PublicKeyParams
extends KeyBase {

    public final MessagesDatabase point;

    public PublicKeyParams(final byte[] bytes) {
        super(false);
        final var bytes2 = new byte[32];
        // Input shorter than 32 bytes throws here; bytes after the first 32 are ignored.
        System.arraycopy(bytes, 0, bytes2, 0, 32);
        // Word i sits at byte offset 4*i, and the top bit of word 7 is masked off before any
        // comparison.
        final int topWord = ScalarUtil.readWord(28, bytes2) & 0x7fff_ffff;
        final int a7 = topWord ^ ScalarUtil.upperBound[7];
        final int b7 = topWord ^ ScalarUtil.rejectedFirst[7];
        final int c7 = topWord ^ ScalarUtil.rejectedSecond[7];
        int accumulator_7 = topWord;
        int accumulator_a = a7;
        int accumulator_b = b7;
        int accumulator_c = c7;
        // Each accumulator stays zero only if every word from 1 to 7 equals its table entry, or is
        // zero for accumulator_7.
        for (int index = 6; index > 0; --index) {
            final int word = ScalarUtil.readWord(index * 4, bytes2);
            accumulator_7 |= word;
            accumulator_a |= word ^ ScalarUtil.upperBound[index];
            accumulator_b |= word ^ ScalarUtil.rejectedFirst[index];
            accumulator_c |= word ^ ScalarUtil.rejectedSecond[index];
        }
        final int lowWord = ScalarUtil.readWord(0, bytes2);
        // Adding MIN_VALUE lets a signed compare order lowWord as unsigned; for example, lowWord 1
        // gives -MAX_VALUE.
        final int word0W = lowWord + Integer.MIN_VALUE;
        // rejects zero and one, values at or above the upper bound, and both rejected values
        final boolean qIsOutOfRange =
            (accumulator_7 == 0 && word0W <= -Integer.MAX_VALUE) ||
            (accumulator_a == 0 && word0W >= ScalarUtil.upperBound[0] + Integer.MAX_VALUE) ||
            (accumulator_b | (lowWord ^ ScalarUtil.rejectedFirst[0])) == 0 ||
            (accumulator_c | (lowWord ^ ScalarUtil.rejectedSecond[0])) == 0;
        MessagesDatabase point = null;
        if (!qIsOutOfRange) {
            final var result = new ReferenceHolder(2);
            if (ScalarUtil.decodeScalar(bytes2, false, result)) {
                final int[] w = new int[20];
                FieldUtil.copyLimbs(0, 0, (int[]) result.first, w);
                // Going by the offsets passed, first is placed from position 0 of w and second
                // from position 10.
                FieldUtil.copyLimbs(0, 10, (int[]) result.second, w);
                point = new MessagesDatabase(w, 21);
            }
        }
        if (point == null) {
            throw new IllegalArgumentException("invalid public key");
        }
        this.point = point;
    }
}
