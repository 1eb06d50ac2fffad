/*
 * Links one contact to one group as a row of group_members keyed by the pair, so the table holds
 * each pairing at most once; equality and hash use both ids.
 */
package app.entity;

import androidx.room.Entity;

@Entity(tableName = "group_members", primaryKeys = {"groupId", "contactId"})
public final class GroupMemberEntity {
    public final long groupId;
    public final long contactId;
    public GroupMemberEntity(long groupId, long contactId) {
        this.groupId = groupId;
        this.contactId = contactId;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMemberEntity)) {
            return false;
        }
        GroupMemberEntity that = (GroupMemberEntity) other;
        if (this.groupId != that.groupId) {
            return false;
        }
        return this.contactId == that.contactId;
    }
    // For group 1 and contact 2 this yields 31·1+2 = 33.
    public int hashCode() {
        int result = Long.hashCode(this.groupId);
        result = 31 * result + Long.hashCode(this.contactId);
        return result;
    }
    public String toString() {
        return "GroupMemberEntity(groupId=" + this.groupId + ", contactId=" + this.contactId + ")";
    }
}
