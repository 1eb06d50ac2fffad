/*
 * Saves edited template fields by updating or inserting, then posts a status message and passes
 * the resulting id to onSaved.
 */
package app.templates2

import kotlinx.coroutines.CoroutineScope

class SaveTemplateAction(
    private val id: Long?,
    private val owner: TemplatesViewModel,
    private val title: String,
    private val description: String,
    private val tag: String,
    private val onSaved: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A positive id updates the existing template, anything else inserts a new one.
            val savedId = if (id != null && id > 0L) {
                owner.repository.updateTemplate(id, title, description, tag)
                id
            } else {
                owner.repository.createTemplate(title, description, tag)
            }
            // compareAndSet against null leaves an already pending message in place.
            owner.uiState.compareAndSet(null, Pair("Template saved", false))
            // onSaved runs only after a successful save. An exception thrown from it is caught and
            // reported as a save failure.
            onSaved.invoke(savedId)
        } catch (error: Exception) {
            owner.uiState.compareAndSet(
                null,
                Pair(error.message ?: "Save failed", true),
            )
        }
    }
}
