package app.db.dao

import keyboard.InputController
import text.KeyboardActions

import java.util.Arrays

/**
 * The library halves that R8 merged into EnrollmentDao (app/db/dao/EnrollmentDao.kt), moved here:
 * Compose foundation's KeyboardActionRunner (internal), a ToStringHelper and an IntArray stack.
 * The app uses the real libraries.
 */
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
