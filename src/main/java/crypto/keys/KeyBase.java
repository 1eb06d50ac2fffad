/*
 * Holds a compressed flag, fixed at construction, for subclasses to read.
 */
package crypto.keys;

public abstract class KeyBase {

    public final boolean compressed;

    public KeyBase(final boolean compressed) {
        this.compressed = compressed;
    }
}
