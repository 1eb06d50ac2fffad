/*
 * Holds the template list with an optional status message and whether that message reports an
 * error.
 */
package app.templates2

import app.entity.TemplateEntity

data class TemplatesUiState(
    val templates: List<TemplateEntity>,
    val message: String?,
    val messageIsError: Boolean,
)
