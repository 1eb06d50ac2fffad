package app.screens

import androidx.navigation.NavController
import android.net.Uri
import kotlin.coroutines.CoroutineContext

/**
 * Runs one of three lambda bodies chosen by caseIndex, and each body casts captured to a different
 * type. The index and the captured object must therefore match, or the cast throws
 * ClassCastException.
 */
class SafeFunction3(
    @JvmField val captured: Any?,
    // Selects which lambda body runs in invoke.
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            val phone = p1 as String
            val name = p2 as String
            val contactId = p3 as Long
            // Encoding keeps characters such as & or = inside a value from splitting the query
            // string. For example, "+1 555" becomes "%2B1%20555".
            val encodedPhone = Uri.encode(phone)
            val encodedName = Uri.encode(name)
            val id = contactId.toString() ?: "-1"
            val nav = captured as NavController
            nav.navigate("compose_message?phone=$encodedPhone&name=$encodedName&contactId=$id")
            Unit
        }
        1 -> {
            val throwable = p1 as Throwable
            val unit = p2 as Unit
            val callback = captured as kotlinx.coroutines.sync.Semaphore
            // Returns one permit to the semaphore held in captured.
            callback.release()
            Unit
        }
        else -> { // 2
            val throwable = p1 as Throwable
            val context = p3 as CoroutineContext
            val callback = captured as (Throwable) -> Unit
            // Passes the throwable from p1 on to the captured callback.
            callback.invoke(throwable)
            Unit
        }
    }
}
