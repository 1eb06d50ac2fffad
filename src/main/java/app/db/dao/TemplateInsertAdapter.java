/*
 * Supplies the SQL and the value binding that Room's EntityInsertionAdapter uses to insert one
 * row: a template when kind is 0, a suppression entry for any other kind. createQuery gives the
 * statement text and bind fills its placeholders from the entity. For each kind, the bind order
 * must match the column list in that kind's SQL.
 */
package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;

import app.entity.SuppressionEntity;
import app.entity.TemplateEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemplateInsertAdapter extends EntityInsertionAdapter<Object> {
    // 0 inserts templates, any other value inserts suppression entries
    public final int kind;

    public TemplateInsertAdapter(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatementWrapper, Object obj) {
        switch (this.kind) {
            case 0:
                TemplateEntity templateEntity = (TemplateEntity) obj;
                sqliteStatementWrapper.bindLong(1, templateEntity.id);
                sqliteStatementWrapper.bindString(2, templateEntity.name);
                sqliteStatementWrapper.bindString(3, templateEntity.body);
                sqliteStatementWrapper.bindString(4, templateEntity.smsType);
                sqliteStatementWrapper.bindLong(5, templateEntity.createdAt);
                sqliteStatementWrapper.bindLong(6, templateEntity.updatedAt);
                return;
            default:
                SuppressionEntity suppressionEntity = (SuppressionEntity) obj;
                sqliteStatementWrapper.bindLong(1, suppressionEntity.id);
                sqliteStatementWrapper.bindString(2, suppressionEntity.phoneE164);
                sqliteStatementWrapper.bindString(3, suppressionEntity.reason);
                sqliteStatementWrapper.bindLong(4, suppressionEntity.createdAt);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL so that the database assigns the id. OR
                // ABORT makes a conflicting template fail the insert, while the suppression insert
                // below uses OR REPLACE and overwrites the conflicting row instead.
                return "INSERT OR ABORT INTO `templates` (`id`,`name`,`body`,`smsType`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `suppression_entries` (`id`,`phoneE164`,`reason`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
