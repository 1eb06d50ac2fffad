/*
 * Implements SuppressionDao over the suppression_entries table. Reads bind their arguments into an
 * acquired RoomSQLiteQuery and run a SuppressionCallable outside a transaction. Writes run a
 * DatabaseCallable, picked by an integer tag, inside one. Each callable is handed this DAO so it
 * can reach the database and statement fields.
 */
package app.db.dao

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.entity.SuppressionEntity
import com.tanclick.messages.data.db.AppDatabase
import com.tanclick.messages.data.db.AppDatabase_Impl
import com.tanclick.messages.data.db.dao.SuppressionDao

/**
 * SuppressionDao_Impl (suppression_entries). R8 merged it with datatransport and Compose classes
 * (those halves are in merged/BackendBuilder.kt), hence the field names: backendName holds the
 * database, extras the REPLACE insert adapter and priority the delete-by-phone statement.
 */
class BackendBuilder(database: AppDatabase) : SuppressionDao {
    @JvmField var backendName: Any? = database
    @JvmField var extras: Any? = TemplateInsertAdapter(database, 1)
    @JvmField var priority: Any? = ModifyStatement(database, 22)

    override suspend fun findSuppression(phoneE164: String): SuppressionEntity? {
        // The one placeholder takes the E.164 phone string, and LIMIT 1 keeps the result to at
        // most one row. The nullable cast below allows a null result.
        val sql2 = RoomSQLiteQuery.acquire("SELECT * FROM suppression_entries WHERE phoneE164 = ? LIMIT 1", 1)
        sql2.bindString(1, phoneE164)
        val signal = CancellationSignal()
        val callable = SuppressionCallable(this, sql2, 1)
        // The signal lets cancelling the calling coroutine cancel the query. Passing false runs
        // this read outside a transaction.
        return CoroutinesRoom.execute(backendName as AppDatabase_Impl, false, signal, callable) as SuppressionEntity?
    }

    /**
     * Writes pass true so Room runs them in a transaction. The cast expects the callable to yield
     * the new row id as a Long.
     */
    override suspend fun insert(entry: SuppressionEntity): Long =
        CoroutinesRoom.execute(backendName as AppDatabase_Impl, true, DatabaseCallable(25, this, entry)) as Long

    override suspend fun deleteByPhone(phoneE164: String) {
        CoroutinesRoom.execute(backendName as AppDatabase_Impl, true, DatabaseCallable(26, this, phoneE164))
    }

    override suspend fun getAllNow(): List<SuppressionEntity> {
        val sql = RoomSQLiteQuery.acquire("SELECT * FROM suppression_entries ORDER BY createdAt DESC", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(backendName as AppDatabase_Impl, false, CancellationSignal(), SuppressionCallable(this, sql, 0)) as List<SuppressionEntity>
    }
}
