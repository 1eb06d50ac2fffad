package app.db.dao

import android.os.CancellationSignal

import com.tanclick.messages.data.db.AppDatabase_Impl
import dbquery.BoundQuery
import dbquery.QueryRunner
import keyboard.InputController
import text.KeyboardActions

import java.util.Arrays

class EnrollmentDao {
    @JvmField val kind: Int
    @JvmField val base: Any?
    @JvmField var head: Any? = null
    @JvmField var tail: Any? = null

    /**
     * kind records which constructor ran, and toString and the casts elsewhere depend on it. Kind
     * 2 starts with three int arrays of size 10.
     */
    constructor() {
        kind = 2
        base = IntArray(10)
        head = IntArray(10)
        tail = IntArray(10)
    }

    constructor(controller: InputController) {
        kind = 1
        base = controller
    }

    constructor(database: AppDatabase_Impl) {
        kind = 0
        base = database
        head = EntityAdapter(database, 13)
        tail = EntityUpdater(database, 10)
    }

    /**
     * Kind 3 starts with an empty head Holder as a dummy; real values follow head.next, and tail
     * tracks the last one.
     */
    constructor(name: String) {
        kind = 3
        head = Holder()
        tail = head
        base = name
    }

    suspend fun countActive(sequenceId: Long, status: String): Any? {
        val query = BoundQuery.acquire(2, "SELECT COUNT(*) FROM drip_enrollments WHERE sequenceId = ? AND status = ?")
        query.bindLong(1, sequenceId)
        query.bindString(2, status)
        val signal = CancellationSignal()
        val callable = EnrollmentCallable(this, query, 0)
        return QueryRunner.execute(base as AppDatabase_Impl, signal, callable)
    }

    suspend fun findActiveEnrollment(sequenceId: Long, contactId: Long): Any? {
        val query = BoundQuery.acquire(
            2,
            "\n        SELECT * FROM drip_enrollments\n        WHERE sequenceId = ? AND contactId = ? AND status = 'active'\n        LIMIT 1\n        "
        )
        query.bindLong(1, sequenceId)
        query.bindLong(2, contactId)
        val signal = CancellationSignal()
        val callable = EnrollmentCallable(this, query, 4)
        return QueryRunner.execute(base as AppDatabase_Impl, signal, callable)
    }

    fun keyboardActions(): KeyboardActions {
        val actions = head as KeyboardActions?
        if (actions == null) {
            // head is cast to KeyboardActions here, so this is only meaningful for the
            // controller-built instance once head is assigned.
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    override fun toString(): String {
        when (kind) {
            3 -> {
                val builder = StringBuilder(32)
                builder.append(base as String)
                builder.append('{')
                // Skip the dummy head Holder; output has the form name{a, b}.
                var holder = (head as Holder).next as Holder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // Strip the brackets added around the single wrapped element.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as Holder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }
}
