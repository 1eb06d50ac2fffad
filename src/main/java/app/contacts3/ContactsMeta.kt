/*
 * Bundles groups, suppressions, an optional message pair, busy state and import summary; toString
 * labels the bundle Meta.
 */
package app.contacts3

import app.contacts2.ImportSummary

data class ContactsMeta(
    val groups: List<ContactGroupSummary>,
    val suppressions: List<SuppressedPhone>,
    val msg: Pair<String, Boolean>?,
    val busy: Boolean,
    val summary: ImportSummary?
) {
    override fun toString(): String =
        "Meta(groups=$groups, suppressions=$suppressions, msg=$msg, busy=$busy, summary=$summary)"
}
