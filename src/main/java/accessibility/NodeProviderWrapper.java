package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.support.WorkScheduler;

import java.util.List;

/**
 * Passes platform node provider calls to WorkScheduler, wrapping and unwrapping
 * AccessibilityNodeInfoCompat at the boundary.
 */
public final class NodeProviderWrapper extends AccessibilityNodeProvider {

    public final WorkScheduler delegate;

    public NodeProviderWrapper(WorkScheduler workScheduler) {
        this.delegate = workScheduler;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.onSessionEvent(virtualViewId, new AccessibilityNodeInfoCompat(info), extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Null from findDetail means there is no node for this virtual id, and null goes back to
        // the platform.
        AccessibilityNodeInfoCompat findDetail = this.delegate.findDetail(virtualViewId);
        if (findDetail == null) {
            return null;
        }
        return findDetail.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // getClass() throws NullPointerException if delegate is null. Otherwise this always
        // returns null, meaning no text matches.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is not passed on, so every focus type gets the same node.
        AccessibilityNodeInfoCompat pendingSession = this.delegate.getPendingSession();
        if (pendingSession == null) {
            return null;
        }
        return pendingSession.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.onResultReceived(virtualViewId, action, arguments);
    }
}
