/*
 * Holds one immutable snapshot of the account screen state. Jobs change it through copy, and busy,
 * message and messageIsError together carry progress and feedback.
 */
package app.sms.account

import app.sms2.SenderIdItem

data class AccountUiState(
    val connected: Boolean = false,
    val apiIdMasked: String = "—",
    val senderId: String = "",
    val balanceText: String = "—",
    val currency: String = "",
    val lastRefreshedLabel: String = "Never",
    val busy: Boolean = false,
    val message: String? = null,
    val messageIsError: Boolean = false,
    val senderIds: List<SenderIdItem> = emptyList(),
    val smsType: String = "P",
    val encoding: String = "T",
    val performanceMode: String = "balanced"
)
