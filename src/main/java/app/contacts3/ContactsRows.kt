package app.contacts3

import app.contacts2.ImportSummary
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.SuppressionEntity

/** The contacts tab's lists (SwitchAction 14 and the view model write it to filterState). */
enum class ContactsTab { All, Imported, Restricted, Groups }

/** A contact row of the contacts tab. */
data class ContactSummary(
    val contactId: Long,
    val name: String,
    val phone: String,
    val source: String,
    val suppressed: Boolean
)

data class ContactGroupSummary(val groupId: Long, val name: String)

/** A do-not-contact number with its reason. */
data class SuppressedPhone(val phone: String, val reason: String)

/**
 * The contacts of the chosen tab (the Groups tab lists no contacts), narrowed by the search text: a name
 * containing it, ignoring case, or a number containing its digits.
 */
fun ContactFilterMapper(
    tab: ContactsTab,
    contacts: List<ContactEntity>,
    imported: List<ContactEntity>,
    restricted: List<ContactEntity>,
    query: String
): List<ContactSummary> {
    val source = when (tab) {
        ContactsTab.All -> contacts
        ContactsTab.Imported -> imported
        ContactsTab.Restricted -> restricted
        ContactsTab.Groups -> emptyList()
    }
    val text = query.trim()
    val digits = text.filter { it.isDigit() }
    return source
        .filter {
            text.isEmpty() || it.displayName.contains(text, ignoreCase = true) ||
                (digits.isNotEmpty() && it.phoneE164.contains(digits))
        }
        .map { ContactSummary(it.id, it.displayName, it.phoneE164, it.source, it.suppressed) }
}

fun SuppressionStateMapper(
    groups: List<ContactGroupEntity>,
    suppressions: List<SuppressionEntity>,
    feedback: Pair<String, Boolean>?,
    busy: Boolean,
    summary: ImportSummary?
): ContactsMeta = ContactsMeta(
    groups.map { ContactGroupSummary(it.id, it.name) },
    suppressions.map { SuppressedPhone(it.phoneE164, it.reason) },
    feedback,
    busy,
    summary
)

fun ContactStateMapper(tab: ContactsTab, query: String, contacts: List<ContactSummary>, meta: ContactsMeta) =
    ContactsUiState(
        tab, query, contacts, meta.groups, meta.suppressions, meta.msg?.first, meta.msg?.second ?: false,
        meta.busy, meta.summary
    )
