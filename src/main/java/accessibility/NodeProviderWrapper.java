/*
 * Each platform callback goes to the one delegate fixed at construction. Compat nodes the delegate
 * returns are unwrapped to platform nodes before they go back, and a null result passes through as
 * null.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.List;

/**
 * Passes platform node provider calls to an AccessibilityNodeProviderCompat, wrapping and unwrapping
 * AccessibilityNodeInfoCompat at the boundary.
 */
public final class NodeProviderWrapper extends AccessibilityNodeProvider {

    /**
     * The target of every forwarded call; it is final, so it can't be swapped after construction.
     */
    public final AccessibilityNodeProviderCompat delegate;

    /**
     * The parameter name is kept as it stands; it is the provider that receives all calls.
     */
    public NodeProviderWrapper(AccessibilityNodeProviderCompat workScheduler) {
        this.delegate = workScheduler;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The platform node is wrapped so the delegate works on it through the compat API; virtual
        // id, key and arguments pass unchanged.
        this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Null from createAccessibilityNodeInfo means there is no node for this virtual id, and null goes back to
        // the platform.
        AccessibilityNodeInfoCompat findDetail = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        if (findDetail == null) {
            return null;
        }
        return findDetail.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not forwarded, and every call returns null. getClass() only throws
        // NullPointerException when the delegate is null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        // The focus type is passed unchanged. A null result means no focused node and is returned
        // as null, not unwrapped.
        AccessibilityNodeInfoCompat pendingSession = this.delegate.findFocus(focus);
        if (pendingSession == null) {
            return null;
        }
        return pendingSession.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's boolean is returned as is, so whether the action was handled is decided
        // there.
        return this.delegate.performAction(virtualViewId, action, arguments);
    }
}
