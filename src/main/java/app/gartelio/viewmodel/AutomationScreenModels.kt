package app.gartelio.viewmodel

import app.entity.AutomationProduct
import app.entity.AutomationSettingsEntity
import app.entity.AutomationTemplateEntity
import app.entity.BusinessProfileEntity
import app.entity.CallEventEntity
import app.entity.FollowUpEntity
import app.entity.PromoQueueEntity

/** One active SIM line of the phone. */
data class SimLine(val subscriptionId: Int, val label: String)

/** A runtime permission the automation needs, with its label. */
data class PermissionInfo(val permission: String, val label: String)

/** The five repository flows the automation screen combines first. */
data class SettingsCombined6(
    val settings: AutomationSettingsEntity,
    val profile: BusinessProfileEntity,
    val templates: List<AutomationTemplateEntity>,
    val eventsToday: Int,
    val recentEvents: List<CallEventEntity>
)

/** Open follow-ups, products and the promo queue of the automation screen. */
data class RuntimeStatus(
    val followUps: List<FollowUpEntity>,
    val products: List<AutomationProduct>,
    val promos: List<PromoQueueEntity>,
    val promosSentToday: Int
)
