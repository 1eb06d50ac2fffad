package app.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.entity.CouponEntity
import com.tanclick.messages.data.db.AppDatabase_Impl
import com.tanclick.messages.data.db.dao.CouponDao
import dao.EntityInserter

/** CouponDao_Impl (coupons): the generated code kept only its adapters (insert 12, update 9). */
class CouponDaoImpl(private val database: AppDatabase_Impl) : CouponDao {
    private val inserter = EntityInserter(database, 12)
    private val updater = AppEntityUpdateAdapter(database, 9)

    override suspend fun insert(coupon: CouponEntity): Long =
        CoroutinesRoom.execute(database, true) { database.runInTransaction<Long> { inserter.insertAndReturnId(coupon) } }

    override suspend fun update(coupon: CouponEntity) {
        CoroutinesRoom.execute(database, true) { database.runInTransaction { updater.handle(coupon) } }
    }

    override suspend fun findByCode(code: String): CouponEntity? =
        findOne("SELECT * FROM coupons WHERE code = ? LIMIT 1") { bindString(1, code) }

    override suspend fun findById(id: Long): CouponEntity? = findOne("SELECT * FROM coupons WHERE id = ?") { bindLong(1, id) }

    override suspend fun countRedeemedSince(since: Long): Int =
        read("SELECT COUNT(*) FROM coupons WHERE redeemedAt >= ?", 1, { bindLong(1, since) }) { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    override suspend fun listNewestFirst(): List<CouponEntity> = findAll("SELECT * FROM coupons ORDER BY createdAt DESC, id DESC", 0) {}

    private suspend fun findOne(sql: String, bind: RoomSQLiteQuery.() -> Unit): CouponEntity? = findAll(sql, 1, bind).firstOrNull()

    private suspend fun findAll(sql: String, argCount: Int, bind: RoomSQLiteQuery.() -> Unit): List<CouponEntity> =
        read(sql, argCount, bind) { c ->
            fun col(name: String) = getColumnIndexOrThrow(c, name)
            fun longOrNull(name: String) = col(name).let { if (c.isNull(it)) null else c.getLong(it) }
            generateSequence { if (c.moveToNext()) c else null }.map { CouponEntity(
                id = c.getLong(col("id")), code = c.getString(col("code")), contactId = longOrNull("contactId"),
                phoneE164 = col("phoneE164").let { if (c.isNull(it)) null else c.getString(it) },
                offerText = c.getString(col("offerText")), expiresAt = longOrNull("expiresAt"),
                status = c.getString(col("status")), redeemedAt = longOrNull("redeemedAt"),
                messageRowId = longOrNull("messageRowId"), createdAt = c.getLong(col("createdAt")),
            ) }.toList()
        }

    private suspend fun <T> read(sql: String, argCount: Int, bind: RoomSQLiteQuery.() -> Unit, map: (Cursor) -> T): T {
        val statement = RoomSQLiteQuery.acquire(sql, argCount).apply(bind)
        return CoroutinesRoom.execute(database, false, null) { query(database, statement, false, null).use(map).also { statement.release() } }
    }
}
