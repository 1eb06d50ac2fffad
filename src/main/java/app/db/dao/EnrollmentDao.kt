/*
 * Implements DripEnrollmentDao over drip_enrollments. Each read acquires a RoomSQLiteQuery, binds
 * its arguments in placeholder order and runs a RunQueryCallable without a transaction; the
 * callable's integer tag selects how the cursor is read. Insert and update share RunUpsertTask,
 * told apart by tag 0 or 1, and both run in a transaction.
 */
package app.db.dao

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.entity.DripEnrollmentEntity
import com.tanclick.messages.data.db.AppDatabase_Impl
import com.tanclick.messages.data.db.dao.DripEnrollmentDao
import dao.EntityInserter

/**
 * DripEnrollmentDao_Impl (drip_enrollments): base holds the database, head the insert adapter and
 * tail the update adapter. R8 merged it with Compose and other classes (those halves are in
 * merged/EnrollmentDao.kt).
 */
class EnrollmentDao : DripEnrollmentDao {
    /**
     * This constructor always sets kind to 0.
     */
    @JvmField val kind: Int
    @JvmField val base: Any?
    @JvmField var head: Any? = null
    @JvmField var tail: Any? = null

    constructor(database: AppDatabase_Impl) {
        kind = 0
        base = database
        head = EntityInserter(database, 13)
        tail = AppEntityUpdateAdapter(database, 10)
    }

    override suspend fun countActive(sequenceId: Long, status: String): Int {
        // Arguments bind by position: countActive(7, "active") binds 7 to sequenceId and "active"
        // to status. The callable's result is cast to Int.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM drip_enrollments WHERE sequenceId = ? AND status = ?", 2)
        query.bindLong(1, sequenceId)
        query.bindString(2, status)
        val signal = CancellationSignal()
        val callable = RunQueryCallable(this, query, 0)
        return CoroutinesRoom.execute(base as AppDatabase_Impl, false, signal, callable) as Int
    }

    override suspend fun findActiveEnrollment(sequenceId: Long, contactId: Long): DripEnrollmentEntity? {
        // Unlike countActive, the status is fixed to 'active' in the SQL rather than bound, so
        // only two arguments are declared. The surrounding newlines and indentation are just
        // whitespace to SQLite.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * FROM drip_enrollments\n        WHERE sequenceId = ? AND contactId = ? AND status = 'active'\n        LIMIT 1\n        ",
            2
        )
        query.bindLong(1, sequenceId)
        query.bindLong(2, contactId)
        val signal = CancellationSignal()
        val callable = RunQueryCallable(this, query, 4)
        return CoroutinesRoom.execute(base as AppDatabase_Impl, false, signal, callable) as DripEnrollmentEntity?
    }

    override suspend fun insert(enrollment: DripEnrollmentEntity): Long =
        CoroutinesRoom.execute(base as AppDatabase_Impl, true, RunUpsertTask(this, enrollment, 0)) as Long

    override suspend fun update(enrollment: DripEnrollmentEntity) {
        CoroutinesRoom.execute(base as AppDatabase_Impl, true, RunUpsertTask(this, enrollment, 1))
    }

    override suspend fun listForSequence(sequenceId: Long): List<DripEnrollmentEntity> {
        // Rows for one sequence come back in ascending id order. The list cast is unchecked, so
        // the callable must return DripEnrollmentEntity items.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM drip_enrollments WHERE sequenceId = ? ORDER BY id ASC", 1)
        query.bindLong(1, sequenceId)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(base as AppDatabase_Impl, false, CancellationSignal(), RunQueryCallable(this, query, 2)) as List<DripEnrollmentEntity>
    }
}
