/*
 * Wraps a Provider so its value is computed once and then served from a cache, using
 * double-checked locking on the volatile field i. a builds the wrapper with the sentinel r marking
 * the empty state; get compares i with r, calls the delegate under the instance lock, stores the
 * value and then drops the delegate.
 */
package app.di;

public final class DoubleCheck implements javax.inject.Provider {
    /**
     * Compared by identity, so no value the delegate returns, null included, can be mistaken for
     * the empty state.
     */
    public static final Object r = new Object();
    public volatile Provider c;
    public volatile Object i;

    public static javax.inject.Provider a(Provider provider) {
        // Provider and DoubleCheck are unrelated types, so the check goes through Object.
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        // Needed because i starts as null, and get would otherwise return that null without ever
        // calling the delegate.
        doubleCheck.i = r;
        doubleCheck.c = provider;
        return doubleCheck;
    }

    // Double-checked lazy initialization; the delegate is released once the value is cached.
    @Override
    public final Object get() {
        Object result = this.i;
        Object uninitialized = r;
        if (result == uninitialized) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // between the first check and taking the lock.
                result = this.i;
                if (result == uninitialized) {
                    result = c.get();
                    // The lock is reentrant, so a delegate whose get reaches this get again on the
                    // same thread may already have stored a value; the same instance is accepted,
                    // a different one throws.
                    Object current = this.i;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.i = result;
                    // Cleared only after i is set, so later calls see i differ from r and never
                    // read c. If c.get throws, neither field changes and the next call retries.
                    c = null;
                }
            }
        }
        return result;
    }
}
