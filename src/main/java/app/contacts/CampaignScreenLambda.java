/*
 * Holds the arguments of a campaign content call so the call can be replayed later as a
 * two-argument callback. invoke takes the Composer from its first argument, ignores the second,
 * and forwards the stored campaign id, contact, rules and both callbacks to
 * NumberFormatter.campaignContent.
 */
package app.contacts;

import app.common.Unit;
import app.entity.ContactAutomationEntity;
import app.format.NumberFormatter;
import callback.ClickCallback;
import callback.ComposableFunction3;
import callback.DualCallback;
import java.util.List;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class CampaignScreenLambda implements DualCallback {

    public final long campaignId;
    public final ContactAutomationEntity contact;

    public final List rules;

    public final ClickCallback onClick;

    public final ComposableFunction3 onDismiss;
    public final int changedBits;

    public CampaignScreenLambda(long campaignId, ContactAutomationEntity contact, List rules, ClickCallback onClick,
            ComposableFunction3 onDismiss, int changedBits) {
        this.campaignId = campaignId;
        this.contact = contact;
        this.rules = rules;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer p1 = (Composer) obj;
        // The lowest bit of the captured changedBits is always set before
        // ComposerUpdater.updateChangedFlags turns them into the flags passed on; for example, 4
        // becomes 5.
        final int changedInstance = ComposerUpdater.updateChangedFlags(changedBits | 1);

        NumberFormatter.campaignContent(campaignId, contact, rules, onClick, onDismiss, p1, changedInstance);
        return Unit.instance;
    }
}
