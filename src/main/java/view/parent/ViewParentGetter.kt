/*
 * Exposes ViewParent.getParent as a one-argument function value that also carries reflective name
 * and signature data; the companion holds one shared instance.
 */
package view.parent

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Callable reference to [android.view.ViewParent.getParent]. */
class ViewParentGetter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The cast fails with an exception for null or for any receiver that is not a ViewParent.
     */
    override fun invoke(receiver: Any?): Any? = (receiver as ViewParent).parent

    companion object {
        val PARENT_GETTER = ViewParentGetter(
            /* arity = */ 1,
            /* owner = */ ViewParent::class.java,
            /* name = */ "getParent",
            /* signature = */ "getParent()Landroid/view/ViewParent;",
            /* flags = */ 0,
        )
    }
}
