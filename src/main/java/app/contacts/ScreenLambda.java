/*
 * Replays a schedule content call later as a two-argument callback. It passes the stored campaign
 * id and MarketingViewModel, together with the Composer from its first argument, to
 * NumberFormatter.scheduleContent.
 */
package app.contacts;

import app.campaign4.MarketingViewModel;
import app.common.Unit;
import app.format.NumberFormatter;
import callback.DualCallback;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ScreenLambda implements DualCallback {
    public final long campaignId;
    public final MarketingViewModel state;
    public final int changedBits;

    public ScreenLambda(long campaignId, MarketingViewModel state, int changedBits) {
        this.campaignId = campaignId;
        this.state = state;
        this.changedBits = changedBits;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer p1 = (Composer) obj;
        // The lowest flag bit is always set on the captured bits before they are converted. The
        // second argument is ignored.
        final int changedInstance = ComposerUpdater.updateChangedFlags(changedBits | 1);

        NumberFormatter.scheduleContent(campaignId, state, p1, changedInstance);
        return Unit.instance;
    }
}
