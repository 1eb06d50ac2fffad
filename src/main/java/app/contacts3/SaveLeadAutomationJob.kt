/*
 * Writes one automation settings row for a lead through the contact automation DAO of messageDao,
 * then posts a non-error confirmation. Null job arguments are passed through as null.
 */
package app.contacts3

import app.entity.ContactAutomationEntity

class SaveLeadAutomationJob(
    private val viewModel: ContactsViewModel,
    private val leadId: Long,
    private val automated: Boolean?,
    private val followUp: Boolean?,
    private val maxAttempts: Int?,
    private val priority: Int?,
    private val channel: Int?,
    private val scheduledAt: Long?,
    private val expiresAt: Long?,
) {
    suspend fun run() {
        // Arguments are positional: followUp comes before automated, the reverse of this class's
        // parameter order. The two literal nulls and the current time in milliseconds fill the
        // fourth, eighth and last slots.
        viewModel.messageDao.contactAutomationDao.save(
            ContactAutomationEntity(
                leadId,
                followUp,
                automated,
                null,
                priority,
                channel,
                maxAttempts,
                null,
                scheduledAt,
                expiresAt,
                System.currentTimeMillis(),
            ),
        )
        viewModel.postMessage("Lead automation saved", false)
    }
}
