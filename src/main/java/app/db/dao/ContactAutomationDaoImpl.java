/*
 * Stores and loads the per-contact automation settings row. Save hands the entity to a task that
 * runs in a transaction, while findByContactId reads the single matching row itself and maps its
 * columns by name into ContactAutomationEntity. The three static helpers keep a SQL NULL as null,
 * so an unset setting stays distinguishable from false or 0.
 */
package app.db.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.entity.ContactAutomationEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** ContactAutomationDao_Impl (contact_automation, one row per contact, saved with REPLACE). */
public final class ContactAutomationDaoImpl implements com.tanclick.messages.data.db.dao.ContactAutomationDao {
    public final Object database;
    public final Object __insertAdapterOfContactAutomationEntity;

    public ContactAutomationDaoImpl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfContactAutomationEntity = new EntityInserter(database, 9);
    }

    @Override
    public Object save(ContactAutomationEntity settings, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(12, this, settings), continuation);
    }

    @Override
    public Object findByContactId(long contactId, Continuation<? super ContactAutomationEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact_automation WHERE contactId = ? LIMIT 1", 1);
        query.bindLong(1, contactId);
        return CoroutinesRoom.execute((AppDatabase_Impl) database, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor c = DBUtil.query((AppDatabase_Impl) database, query, false, null);
            try {
                // When the contact has no row, the result is null rather than an exception.
                if (!c.moveToFirst()) return null;
                // Arguments are positional: promoTemplateId and followUpTemplateId are both Long,
                // so swapping them would still compile; a missing column makes
                // getColumnIndexOrThrow throw IllegalArgumentException.
                return new ContactAutomationEntity(c.getLong(c.getColumnIndexOrThrow("contactId")),
                        flag(c, "followUpEnabled"), flag(c, "promoEnabled"), flag(c, "autoReplyEnabled"),
                        number(c, "followUpDelayMinutes"), number(c, "followUpRepeatMinutes"), number(c, "promoDelayMinutes"),
                        number(c, "promoCooldownMinutes"), id(c, "promoTemplateId"), id(c, "followUpTemplateId"),
                        c.getLong(c.getColumnIndexOrThrow("updatedAt")));
            } finally {
                // Closing the cursor and releasing the query happen in finally, so the pooled
                // query is returned even when a column lookup throws.
                c.close();
                query.release();
            }
        }, continuation);
    }

    private static Boolean flag(Cursor c, String column) {
        final int i = c.getColumnIndexOrThrow(column);
        // Any non-zero integer counts as true: 2 maps to true and 0 to false.
        return c.isNull(i) ? null : c.getInt(i) != 0;
    }

    private static Integer number(Cursor c, String column) {
        final int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getInt(i);
    }

    private static Long id(Cursor c, String column) {
        final int i = c.getColumnIndexOrThrow(column);
        return c.isNull(i) ? null : c.getLong(i);
    }
}
