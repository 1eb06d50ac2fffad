/*
 * Base for unchecked exceptions that carry the Fragment they concern.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
