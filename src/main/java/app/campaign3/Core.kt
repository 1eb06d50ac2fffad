/*
 * Bundle of the five wizard inputs that state combines first.
 */
package app.campaign3

data class Core(
    val step: WizardStep,
    val name: String,
    val body: String,
    val ids: Set<Long>,
    val groupId: Long?,
)
