/*
 * Immutable value object carrying sixteen per-campaign counters: message totals by delivery state,
 * credits used, reply outcomes and a remaining count. Equality, hashing and the text form all
 * cover the same sixteen fields in declaration order, so two instances built from identical counts
 * behave the same as map keys and in comparisons.
 */
package app.campaign2;

public final class CampaignStats {
   public final int total;
   public final int queued;
   public final int sending;
   public final int submitted;
   public final int pending;
   public final int delivered;
   public final int failed;
   public final int rejected;
   public final int dnd;
   public final int expired;
   public final int cancelled;
   public final int creditsUsed;
   public final int bought;
   public final int interested;
   public final int notInterested;
   public final int remaining;

   /**
    * Stores each argument as given, with no checks. Counts may be negative, and remaining is not
    * derived from total or the state counts, so the caller must keep them consistent. Argument
    * order matches field order, so swapping two int arguments compiles silently.
    */
   public CampaignStats(int total, int queued, int sending, int submitted, int pending, int delivered, int failed, int rejected, int dnd, int expired, int cancelled, int creditsUsed, int bought, int interested, int notInterested, int remaining) {
      this.total = total;
      this.queued = queued;
      this.sending = sending;
      this.submitted = submitted;
      this.pending = pending;
      this.delivered = delivered;
      this.failed = failed;
      this.rejected = rejected;
      this.dnd = dnd;
      this.expired = expired;
      this.cancelled = cancelled;
      this.creditsUsed = creditsUsed;
      this.bought = bought;
      this.interested = interested;
      this.notInterested = notInterested;
      this.remaining = remaining;
   }

   @Override
   public final String toString() {
      // Produces text such as CampaignStats(total=3, queued=1, ..., remaining=2), listing every
      // field by name in declaration order.
      StringBuilder builder = new StringBuilder();
      builder.append("CampaignStats(total=").append(this.total);
      builder.append(", queued=").append(this.queued);
      builder.append(", sending=").append(this.sending);
      builder.append(", submitted=").append(this.submitted);
      builder.append(", pending=").append(this.pending);
      builder.append(", delivered=").append(this.delivered);
      builder.append(", failed=").append(this.failed);
      builder.append(", rejected=").append(this.rejected);
      builder.append(", dnd=").append(this.dnd);
      builder.append(", expired=").append(this.expired);
      builder.append(", cancelled=").append(this.cancelled);
      builder.append(", creditsUsed=").append(this.creditsUsed);
      builder.append(", bought=").append(this.bought);
      builder.append(", interested=").append(this.interested);
      builder.append(", notInterested=").append(this.notInterested);
      builder.append(", remaining=").append(this.remaining);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Equivalent to folding the fields in declaration order with result = result * 31 + field;
      // each pair of lines applies that step twice. Int arithmetic wraps on overflow, which is
      // harmless for a hash. Example: if only notInterested = 1 and all other fields are 0, the
      // result is 1 * 31 + 0 = 31; if only remaining = 5, the result is 5.
      int result = Integer.hashCode(this.total);
      result = (result * 31 + Integer.hashCode(this.queued)) * 31;
      result += Integer.hashCode(this.sending);
      result = (result * 31 + Integer.hashCode(this.submitted)) * 31;
      result += Integer.hashCode(this.pending);
      result = (result * 31 + Integer.hashCode(this.delivered)) * 31;
      result += Integer.hashCode(this.failed);
      result = (result * 31 + Integer.hashCode(this.rejected)) * 31;
      result += Integer.hashCode(this.dnd);
      result = (result * 31 + Integer.hashCode(this.expired)) * 31;
      result += Integer.hashCode(this.cancelled);
      result = (result * 31 + Integer.hashCode(this.creditsUsed)) * 31;
      result += Integer.hashCode(this.bought);
      result = (result * 31 + Integer.hashCode(this.interested)) * 31;
      result += Integer.hashCode(this.notInterested);
      return result * 31 + Integer.hashCode(this.remaining);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares exactly the fields used by hashCode, so equal objects always hash equally.
      if (this == other) {
         return true;
      } else if (!(other instanceof CampaignStats)) {
         return false;
      } else {
         CampaignStats stats = (CampaignStats)other;
         // Returns false at the first differing counter, checked in declaration order; remaining
         // is compared last.
         if (this.total != stats.total) {
            return false;
         } else if (this.queued != stats.queued) {
            return false;
         } else if (this.sending != stats.sending) {
            return false;
         } else if (this.submitted != stats.submitted) {
            return false;
         } else if (this.pending != stats.pending) {
            return false;
         } else if (this.delivered != stats.delivered) {
            return false;
         } else if (this.failed != stats.failed) {
            return false;
         } else if (this.rejected != stats.rejected) {
            return false;
         } else if (this.dnd != stats.dnd) {
            return false;
         } else if (this.expired != stats.expired) {
            return false;
         } else if (this.cancelled != stats.cancelled) {
            return false;
         } else if (this.creditsUsed != stats.creditsUsed) {
            return false;
         } else if (this.bought != stats.bought) {
            return false;
         } else if (this.interested != stats.interested) {
            return false;
         } else if (this.notInterested != stats.notInterested) {
            return false;
         } else {
            return this.remaining == stats.remaining;
         }
      }
   }
}
