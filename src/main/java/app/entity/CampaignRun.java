/*
 * Describes one execution of a campaign as a Room row in campaign_runs: the owning campaign id,
 * start and completion values, and five per-outcome counters. Every field is final and set once by
 * the single constructor, so an instance never changes after it is built. equals, hashCode and
 * toString each use all nine fields, so two runs that differ only in runId are unequal.
 */
package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "campaign_runs")
public final class CampaignRun {
    /**
     * Room assigns this on insert when autoGenerate is set and the value passed is 0; it is stored
     * in the column id, not runId.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    public final long runId;
    public final long campaignId;
    public final long startedAt;
    public final long completedAt;
    public final int sentCount;
    public final int failedCount;
    public final int boughtCount;
    public final int interestedCount;
    public final int notInterestedCount;
    public CampaignRun(long runId, long campaignId, long startedAt, long completedAt, int sentCount, int failedCount, int boughtCount, int interestedCount, int notInterestedCount) {
        this.runId = runId;
        this.campaignId = campaignId;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.sentCount = sentCount;
        this.failedCount = failedCount;
        this.boughtCount = boughtCount;
        this.interestedCount = interestedCount;
        this.notInterestedCount = notInterestedCount;
    }
    /**
     * Compares field by field and stops at the first difference; null or an instance of any other
     * class is never equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CampaignRun)) {
            return false;
        }
        CampaignRun that = (CampaignRun) other;
        if (this.runId != that.runId) {
            return false;
        }
        if (this.campaignId != that.campaignId) {
            return false;
        }
        if (this.startedAt != that.startedAt) {
            return false;
        }
        if (this.completedAt != that.completedAt) {
            return false;
        }
        if (this.sentCount != that.sentCount) {
            return false;
        }
        if (this.failedCount != that.failedCount) {
            return false;
        }
        if (this.boughtCount != that.boughtCount) {
            return false;
        }
        if (this.interestedCount != that.interestedCount) {
            return false;
        }
        return this.notInterestedCount == that.notInterestedCount;
    }
    /**
     * Folds the nine fields with the multiply-by-31 scheme in the same order as equals, so equal
     * runs hash alike; runId 1 and campaignId 2 with all else 0 give 31·1+2 = 33 after two steps,
     * then 33·31^7 with int wraparound as the zeros are folded in.
     */
    public int hashCode() {
        int result = Long.hashCode(this.runId);
        result = 31 * result + Long.hashCode(this.campaignId);
        result = 31 * result + Long.hashCode(this.startedAt);
        result = 31 * result + Long.hashCode(this.completedAt);
        result = 31 * result + Integer.hashCode(this.sentCount);
        result = 31 * result + Integer.hashCode(this.failedCount);
        result = 31 * result + Integer.hashCode(this.boughtCount);
        result = 31 * result + Integer.hashCode(this.interestedCount);
        result = 31 * result + Integer.hashCode(this.notInterestedCount);
        return result;
    }
    /**
     * Labels the type as CampaignRunEntity and the key as id, matching the column name rather than
     * the field name.
     */
    public String toString() {
        return "CampaignRunEntity(id=" + this.runId + ", campaignId=" + this.campaignId + ", startedAt=" + this.startedAt + ", completedAt=" + this.completedAt + ", sentCount=" + this.sentCount + ", failedCount=" + this.failedCount + ", boughtCount=" + this.boughtCount + ", interestedCount=" + this.interestedCount + ", notInterestedCount=" + this.notInterestedCount + ")";
    }
}
