/*
 * A text span that, when clicked, has its owning accessibility node perform the stored action,
 * passing the span's id in the argument bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final int spanId;
    public final AccessibilityNodeInfoCompat owner;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat owner, int action) {
        this.spanId = spanId;
        this.owner = owner;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The node receives the span id under this bundle key, together with the action.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.owner.unwrap().performAction(this.action, bundle);
    }
}
