/*
 * Supplies the SQL text for a reusable Room write statement, chosen by an integer kind. The
 * statements cover updates and deletes across the automation, campaign, contact group, message,
 * promo queue, preset, reminder, suppression and template tables.
 */
package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ModifyStatement extends SharedSQLiteStatement {
    /**
     * Fixed at construction; each value maps to exactly one SQL string in createQuery.
     */
    public final int kind;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Clears the flag on every active product at once and takes no parameters; rows
                // whose active value is anything other than 1 are left untouched.
                return "UPDATE automation_products SET active = 0 WHERE active = 1";
            case 1:
                return "DELETE FROM automation_products WHERE id = ?";
            case 2:
                return "DELETE FROM automation_products";
            case 3:
                // Prunes send log rows older than the bound cutoff: for a cutoff of 1000, a row
                // with sentAt 999 is deleted and one with 1000 stays.
                return "DELETE FROM automation_send_log WHERE sentAt < ?";
            case 4:
                return "DELETE FROM automation_templates WHERE id = ?";
            case 5:
                return "DELETE FROM automation_templates WHERE contactId IS NULL";
            case 6:
                return "DELETE FROM call_events WHERE occurredAt < ?";
            case 7:
                return "DELETE FROM campaigns WHERE id = ?";
            case 8:
                return "DELETE FROM campaign_recipients WHERE campaignId = ?";
            case 9:
                return "DELETE FROM campaign_recipients WHERE id = ?";
            case 10:
                return "DELETE FROM campaign_runs WHERE campaignId = ?";
            case 11:
                return "DELETE FROM contact_automation WHERE contactId = ?";
            case 12:
                return "DELETE FROM drip_steps WHERE sequenceId = ?";
            case 13:
                // Binds in order, with groupId at index 1 and contactId at index 2.
                return "DELETE FROM group_members WHERE groupId = ? AND contactId = ?";
            case 14:
                return "DELETE FROM group_members WHERE groupId = ?";
            case 15:
                return "DELETE FROM group_members WHERE contactId = ?";
            case 16:
                return "DELETE FROM messages WHERE id = ?";
            case 17:
                return "DELETE FROM messages WHERE threadId = ?";
            case 18:
                return "DELETE FROM message_threads WHERE id = ?";
            case 19:
                // Index 1 binds updatedAt and index 2 binds phoneE164; only rows still scheduled
                // change, and their dueAt is cleared.
                return "\n        UPDATE promo_queue SET status = 'cancelled', dueAt = NULL, updatedAt = ?\n        WHERE phoneE164 = ? AND status = 'scheduled'\n        ";
            case 20:
                return "DELETE FROM quick_presets WHERE id = ?";
            case 21:
                return "DELETE FROM reminders WHERE id = ?";
            case 22:
                return "DELETE FROM suppression_entries WHERE phoneE164 = ?";
            default:
                // Any kind of 23 or more, or below 0, lands here and empties the whole templates
                // table.
                return "DELETE FROM templates";
        }
    }

    public ModifyStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }
}
