/*
 * Serves the automation settings row through Room: getSettings runs a fixed read on an
 * AutomationSettingsLoader, and upsertSettings passes the entity to a DatabaseCallable that runs
 * inside a transaction. Both go through CoroutinesRoom.execute, so each returns either its result
 * or the coroutine suspension marker.
 */
package app.db.dao;

import android.os.CancellationSignal;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.AutomationSettingsEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AutomationSettingsDao implements com.tanclick.messages.data.db.dao.AutomationSettingsDao {
  public final AppDatabase_Impl __db;
  public final EntityInserter __insertionAdapterOfAutomationSettingsEntity;

  public AutomationSettingsDao(AppDatabase_Impl database) {
    this.__db = database;
    this.__insertionAdapterOfAutomationSettingsEntity = new EntityInserter(database, 2);
  }

  @Override
  public final Object getSettings(Continuation<? super AutomationSettingsEntity> continuation) {
    // The SQL fixes the row id at 1, so there are no bind arguments (hence 0), and LIMIT 1 caps
    // the result at one row.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM automation_settings WHERE id = 1 LIMIT 1", 0);
    CancellationSignal signal = new CancellationSignal();
    // Variant 1 takes the loader's default branch, which releases this statement after its single
    // run.
    AutomationSettingsLoader loader = new AutomationSettingsLoader(this, statement, 1);
    return CoroutinesRoom.execute(__db, false, signal, loader, continuation);
  }

  @Override
  public final Object upsertSettings(AutomationSettingsEntity automationSettingsEntity, Continuation<? super Unit> continuation) {
    DatabaseCallable task = new DatabaseCallable(2, this, automationSettingsEntity);
    return CoroutinesRoom.execute(__db, true, task, continuation);
  }
}
