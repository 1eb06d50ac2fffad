package app.db.dao;

import android.os.CancellationSignal;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.AutomationSettingsEntity;

import coroutine.ContinuationFrame;
import sqlsupport.QueryExecution;
import sqlsupport.SqlQuery;

/**
 * Reads and writes the single automation settings row through the shared database.
 */
public final class AutomationSettingsDao {
  public final AppDatabase_Impl __db;
  public final InsertionAdapter __insertionAdapterOfAutomationSettingsEntity;

  public AutomationSettingsDao(AppDatabase_Impl database) {
    this.__db = database;
    // The 2 selects which insert behaviour the adapter uses for this entity type.
    this.__insertionAdapterOfAutomationSettingsEntity = new InsertionAdapter(database, 2);
  }

  public final Object getSettings(ContinuationFrame continuation) {
    // The query hard-codes id 1, so the table is treated as holding one settings row; rows with
    // other ids are never read.
    SqlQuery statement = SqlQuery.create(0, "SELECT * FROM automation_settings WHERE id = 1 LIMIT 1");
    CancellationSignal signal = new CancellationSignal();
    // Variant 1 takes the default branch, which releases the statement after its one run.
    AutomationSettingsLoader loader = new AutomationSettingsLoader(this, statement, 1);
    // The cancellation signal lets the query be stopped if the calling coroutine is cancelled.
    return QueryExecution.executeQuery(__db, signal, loader, continuation);
  }

  public final Object upsertSettings(AutomationSettingsEntity automationSettingsEntity, ContinuationFrame continuation) {
    // Variant 2 selects the write body for the settings entity.
    WriteTask task = new WriteTask(2, this, automationSettingsEntity);
    return QueryExecution.executeWrite(__db, task, continuation);
  }
}
