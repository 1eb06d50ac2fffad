/*
 * Holds one immutable snapshot of everything the automation screen shows. GarteLioViewModel
 * rebuilds it from its combined flows.
 */
package app.gartelio.viewmodel

import app.entity.AutomationSettingsEntity
import app.entity.BusinessProfileEntity
import app.entity.AutomationProduct as AutomationProductEntity
import app.entity.FollowUpEntity
import app.entity.AutomationTemplateEntity as AutoRuleEntity
import app.entity.CallEventEntity
import app.entity.PromoQueueEntity

/**
 * Every field has a default, so GarteLioUiState() can be the StateFlow's initial value before any
 * source emits. A null message means none is shown, and messageIsError then stays false.
 */
data class GarteLioUiState(
    val settings: AutomationSettingsEntity = AutomationSettingsEntity(),
    val profile: BusinessProfileEntity = BusinessProfileEntity(),
    val templates: List<AutoRuleEntity> = emptyList(),
    val products: List<AutomationProductEntity> = emptyList(),
    val permissionsGranted: Boolean = false,
    val missingPermissions: List<PermissionInfo> = emptyList(),
    val eventsToday: Int = 0,
    val recentEvents: List<CallEventEntity> = emptyList(),
    val openFollowUps: List<FollowUpEntity> = emptyList(),
    val scheduledPromos: List<PromoQueueEntity> = emptyList(),
    val promosSentToday: Int = 0,
    val simLines: List<SimLine> = emptyList(),
    val monitoring: Boolean = false,
    val batteryUnrestricted: Boolean = true,
    val message: String? = null,
    val messageIsError: Boolean = false
)
