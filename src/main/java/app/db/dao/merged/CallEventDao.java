package app.db.dao;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * The library halves that R8 merged into CallEventDao (app/db/dao/CallEventDao.java), moved here:
 * Tink AesGcmKey.Builder (private key constructor), Compose's UiApplier (internal LayoutNode) and
 * datatransport's SQLiteEventStore_Factory (package-private store). The app uses the real libraries.
 */
public final class CallEventDao implements h2.b_2 {
    public Object database;
    public Object stack;
    public Object current;

    /**
     * In this form the fields act as a node stack: the root is also the starting current node, and
     * stack holds the nodes saved by push.
     */
    public CallEventDao(D0.G_2 root) {
        this.database = root;
        stack = new ArrayList<>();
        current = root;
    }

    /**
     * In this form database holds the parameters, stack the key material and current an optional
     * Integer id.
     */
    public x2.j buildKey() throws GeneralSecurityException {
        x2.k_2 parameters = (x2.k_2) this.database;
        if (parameters != null) {
            B1.a_2 keyMaterial = (B1.a_2) this.stack;
            if (keyMaterial != null) {
                int length = ((K2.a_2) keyMaterial.i).a.length;
                // The parameters' size must equal the key material's byte length, for example 16
                // against 16; any difference throws.
                if (parameters.b != length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                x2.f_2 noIdRequirement = x2.f_2.h;
                x2.f_2 variant = parameters.e;
                // An id must be given exactly when the variant requires one; both mismatches
                // throw.
                if (variant != noIdRequirement && (Integer) current == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (variant == noIdRequirement && (Integer) current != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                if (variant == noIdRequirement) {
                    K2.a_2.a(new byte[0]);
                } else if (variant == x2.f_2.g) {
                    // Prefix of 5 bytes: a marker byte of 0 followed by the id as a 4-byte
                    // big-endian int; id 1 gives 00 00 00 00 01.
                    K2.a_2.a(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) current).intValue()).array());
                } else {
                    if (variant != x2.f_2.f) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((x2.k_2) this.database).e);
                    }
                    // The same 5-byte layout with marker byte 1.
                    K2.a_2.a(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) current).intValue()).array());
                }
                return new x2.j();
            }
        }
        // Also thrown when either the parameters or the key material is null.
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Resets to the root with an empty stack, then calls N() on the root.
     */
    public void clear() {
        ((ArrayList) stack).clear();
        current = (D0.G_2) database;
        ((D0.G_2) database).N();
    }

    /**
     * Saves the current node before replacing it, so the next pop restores it.
     */
    public void push(Object node) {
        ((ArrayList) stack).add(this.current);
        this.current = node;
    }

    public Object getCurrent() {
        return current;
    }

    public void onEndChanges() {
        E0.C_2 owner = ((D0.G_2) database).z;
        if (owner != null) {
            owner.v();
        }
    }

    @Override
    public Object get() {
        W1.h_2 first = new W1.h_2(17, (byte) 0);
        W1.h_2 second = new W1.h_2(16, (byte) 0);
        k2.d_2 third = (k2.d_2) ((DependencyProvider) database).get();
        l2.l_2 fourth = (l2.l_2) ((C2.a_2) stack).get();
        l2.m_2 fifth = (l2.m_2) ((DependencySupplier) current).get();
        return new f2.r_2(first, second, third, fourth, fifth);
    }

    /**
     * Popping an empty stack throws, after passing the message to S.d_2.V.
     */
    public void pop() {
        ArrayList stack = (ArrayList) this.stack;
        if (stack.isEmpty()) {
            S.d_2.V("empty stack");
            throw null;
        }
        current = stack.remove(stack.size() - 1);
    }

}
