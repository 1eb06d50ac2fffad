/*
 * Immutable value of six int counts, with field-by-field equality, a 31-based hash and a readable
 * string form.
 */
package app.drip;

public final class DripStats {
    public final int active;
    public final int cancelled;
    public final int completed;
    public final int customer;
    public final int notInterested;
    public final int total;

    /**
     * Arguments come in the order total, active, customer, notInterested, completed, cancelled,
     * which differs from the field declaration order, so callers must match this order.
     */
    public DripStats(int total, int active, int customer, int notInterested, int completed, int cancelled) {
        this.total = total;
        this.active = active;
        this.customer = customer;
        this.notInterested = notInterested;
        this.completed = completed;
        this.cancelled = cancelled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DripStats)) {
            return false;
        }
        DripStats dripStats = (DripStats) obj;
        return this.total == dripStats.total && this.active == dripStats.active && this.customer == dripStats.customer && this.notInterested == dripStats.notInterested && this.completed == dripStats.completed && this.cancelled == dripStats.cancelled;
    }

    /**
     * Integer.hashCode returns the int itself, so this folds as
     * ((((total*31+active)*31+customer)*31+notInterested)*31+completed)*31+cancelled; total=1 with
     * the rest 0 gives 31^5 = 28629151. Overflow wraps, and equal objects still get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.cancelled) + (Integer.hashCode(this.completed) + (Integer.hashCode(this.notInterested) + (Integer.hashCode(this.customer) + (Integer.hashCode(this.active) + Integer.hashCode(this.total) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Fields print in constructor order, e.g. DripStats(total=3, active=1, customer=1,
     * notInterested=0, completed=1, cancelled=0).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DripStats(total=");
        sb.append(this.total);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", notInterested=");
        sb.append(this.notInterested);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", cancelled=");
        return sb.append(this.cancelled).append(")").toString();
    }
}
