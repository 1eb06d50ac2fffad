/*
 * Deletes a template by id through the view model's repository, then posts a confirmation only if
 * no message is showing. Failures propagate.
 */
package app.templates2

import kotlinx.coroutines.CoroutineScope

class DeleteTemplateAction(
    private val owner: TemplatesViewModel,
    private val templateId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.deleteTemplate(templateId)
        owner.uiState.compareAndSet(null, Pair("Template deleted", false))
    }
}
