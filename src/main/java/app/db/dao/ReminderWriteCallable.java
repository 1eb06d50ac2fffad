/*
 * Runs one Reminder write inside a database transaction on the owning ReminderDaoImpl. writeKind 0
 * inserts the reminder and returns the new row id, and any other value passes the reminder to the
 * dao's deleter adapter and returns Unit.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import app.entity.Reminder;

public final class ReminderWriteCallable implements Callable {
    public final int writeKind;
    public final ReminderDaoImpl owner;
    public final Reminder reminder;

    public ReminderWriteCallable(ReminderDaoImpl reminderDaoImpl, Reminder reminder, int writeKind) {
        this.writeKind = writeKind;
        this.owner = reminderDaoImpl;
        this.reminder = reminder;
    }

    @Override
    public final Object call() {
        switch (writeKind) {
            case 0: {
                ReminderDaoImpl receiver = this.owner;
                AppDatabase database = (AppDatabase_Impl) receiver.database;
                Long insertedId;
                // setTransactionSuccessful runs only after the insert returns, so an exception
                // ends the transaction without committing.
                database.beginTransaction();
                try {
                    insertedId = ((EntityInserter) receiver.inserter).insertAndReturnId(reminder);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return insertedId;
            }
            default: {
                ReminderDaoImpl receiver = this.owner;
                AppDatabase database = (AppDatabase_Impl) receiver.database;
                database.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) receiver.deleter).handle(reminder);
                    database.setTransactionSuccessful();
                    // Unit is returned from inside try, and endTransaction still runs in finally
                    // before the caller receives it.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
