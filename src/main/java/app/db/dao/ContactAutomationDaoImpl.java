package app.db.dao;

import androidx.room.CoroutinesRoom;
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
}
