/*
 * Immutable contacts-screen state: tab, query, lists, the current message and its error flag, busy
 * state and last import summary.
 */
package app.contacts3

import app.contacts2.ImportSummary

data class ContactsUiState(
    val tab: ContactsTab,
    val query: String,
    val contacts: List<ContactSummary>,
    val groups: List<ContactGroupSummary>,
    val suppressions: List<SuppressedPhone>,
    val message: String?,
    val messageIsError: Boolean,
    val busy: Boolean,
    val lastImportSummary: ImportSummary?
)
