package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** ReminderDao_Impl (reminders); the field named deleter holds the UPDATE adapter. */
public final class ReminderDaoImpl {
    public final Object database;
    public final Object inserter;
    public final Object deleter;

    public ReminderDaoImpl(AppDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 27);
        this.deleter = new AppEntityUpdateAdapter(database, 20);
    }
}
