/*
 * Duplicates a template and reports the outcome as a message. A failure uses the exception text,
 * or a default text, flagged as an error. Either message is posted only while none is pending.
 */
package app.templates2

import kotlinx.coroutines.CoroutineScope

class DuplicateTemplateAction(
    private val owner: TemplatesViewModel,
    private val templateId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.repository.duplicateTemplate(templateId)
            owner.uiState.compareAndSet(null, Pair("Template duplicated", false))
        } catch (error: Exception) {
            owner.uiState.compareAndSet(
                null,
                Pair(error.message ?: "Duplicate failed", true),
            )
        }
    }
}
