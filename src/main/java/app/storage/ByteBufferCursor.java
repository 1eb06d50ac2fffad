/*
 * Cursor state used in two ways. getShortAt treats source as a ByteBuffer, with lastReturned as
 * the base offset and expectedModCount as the bound. The other methods treat source as an e_2:
 * they walk its entries by index, remove entries through it, and compare its y counter to detect
 * changes made behind the cursor. A subclass must set source to the type that matches the methods
 * it calls, or the casts throw ClassCastException.
 */
package app.storage;

import A1.d_2;
import Y3.e_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ByteBufferCursor {
    public Object source;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    public ByteBufferCursor() {
        // Lazily create the shared default instance on first use.
        if (d_2.i == null) {
            d_2.i = new d_2(0);
        }
    }

    public ByteBufferCursor(int unused) {
    }

    // Reads a short relative to the current position, or 0 when the offset is out of range.
    public int getShortAt(int i) {
        // For example, with a bound of 4 and a base of 10, i = 2 reads the short at 12, while i =
        // 4 returns 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.source).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((e_2) this.source).y != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipInvalidEntries() {
        while (true) {
            int i = this.index;
            e_2 owner = (e_2) this.source;
            // Stops when index reaches w or at the first r entry that is not negative; for
            // example, r = [-1, -1, 4] starting from index 0 stops at 2.
            if (i >= owner.w || owner.r[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((e_2) this.source).w;
    }

    public void remove() {
        checkForComodification();
        // lastReturned of -1 means there is no current element, so remove() throws
        // IllegalStateException.
        if (this.lastReturned != -1) {
            e_2 owner = (e_2) this.source;
            owner.c();
            owner.l(this.lastReturned);
            // Resetting lastReturned makes a second remove() without a new element throw.
            // Resyncing expectedModCount to y keeps this cursor's own removal from tripping
            // checkForComodification.
            this.lastReturned = -1;
            this.expectedModCount = owner.y;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
}
