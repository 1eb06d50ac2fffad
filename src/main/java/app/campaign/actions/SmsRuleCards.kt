/*
 * Three private settings cards each cover one SMS automation rule. Each card shows a toggle bound
 * to one enabled flag of AutomationSettingsEntity and, only while that flag is true, minute
 * choosers for the rule's timings. The cards only read settings. Every toggle and choice goes
 * through a GarteLioViewModel setter passed as a method reference, so new values appear only once
 * the caller recomposes with updated settings.
 */
package app.campaign.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.gartelio.viewmodel.GarteLioViewModel
import app.entity.AutomationSettingsEntity

@Composable
private fun SmsPromoRuleCard(settings: AutomationSettingsEntity, viewModel: GarteLioViewModel) {
    SoftCard {
        SmsAutoReplyToggle(title = stringResource(R.string.sms_rule_promo), subtitle = stringResource(R.string.sms_rule_promo_body), checked = settings.promoEnabled, onChecked = viewModel::setSmsPromoEnabled)
        // Turning promo off only hides the choosers, and this card leaves the two minute values
        // untouched.
        if (settings.promoEnabled) {
            MinuteChooser(stringResource(R.string.sms_promo_delay_minutes), settings.promoDelayMinutes, onSelected = viewModel::setSmsPromoDelayMinutes, accent = true)
            MinuteChooser(
                label = stringResource(R.string.sms_promo_product_gap_minutes),
                selected = settings.promoProductGapMinutes,
                onSelected = viewModel::setSmsPromoCooldownMinutes,
                accent = true,
            )
        }
    }
}

@Composable
private fun SmsAutoReplyRuleCard(settings: AutomationSettingsEntity, viewModel: GarteLioViewModel) {
    SoftCard {
        SmsAutoReplyToggle(title = stringResource(R.string.sms_rule_auto_reply), subtitle = stringResource(R.string.sms_rule_auto_reply_body), checked = settings.smsAutoReplyEnabled, onChecked = viewModel::setSmsAutoReplyEnabled)
        if (settings.smsAutoReplyEnabled) {
            // Of all the choosers in these cards, only this auto-reply delay passes a hint.
            MinuteChooser(stringResource(R.string.sms_auto_reply_delay_minutes), settings.smsAutoReplyDelayMinutes, onSelected = viewModel::setSmsAutoReplyDelayMinutes, accent = true, hint = stringResource(R.string.delay_hint))
            MinuteChooser(
                label = stringResource(R.string.sms_auto_reply_cooldown_minutes),
                selected = settings.smsAutoReplyCooldownMinutes,
                onSelected = viewModel::setSmsAutoReplyCooldownMinutes,
                accent = true,
            )
        }
    }
}

@Composable
private fun SmsFollowUpRuleCard(settings: AutomationSettingsEntity, viewModel: GarteLioViewModel) {
    SoftCard {
        SmsAutoReplyToggle(title = stringResource(R.string.sms_rule_follow_up), subtitle = stringResource(R.string.sms_rule_follow_up_body), checked = settings.followUpEnabled, onChecked = viewModel::setSmsFollowUpEnabled)
        if (settings.followUpEnabled) {
            // The follow-up delay is the one chooser that leaves accent at MinuteChooser's
            // default, while the repeat interval below sets it to true.
            MinuteChooser(stringResource(R.string.sms_follow_up_delay_minutes), settings.followUpDelayMinutes, onSelected = viewModel::setSmsFollowUpDelayMinutes)
            MinuteChooser(stringResource(R.string.sms_follow_up_repeat_minutes), settings.followUpRepeatMinutes, onSelected = viewModel::setSmsFollowUpRepeatMinutes, accent = true)
        }
    }
}
