/*
 * Wraps an accessibility action as an integer id plus a platform AccessibilityAction object, and
 * builds instances for the standard action ids when the class loads. Equality and hashing use only
 * the platform object. toString prints the androidx symbolic name for the id, or the platform
 * label when androidx does not know the id. Some instances are kept in public static fields so
 * callers can compare against them.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionCompat {
    /**
     * Assigned inside the static block, and shared by every caller for the life of the class.
     */
    public static final AccessibilityActionCompat accessibilityFocus;
    public static final AccessibilityActionCompat clearAccessibilityFocus;
    public static final AccessibilityActionCompat scrollDown;
    public static final AccessibilityActionCompat scrollLeft;
    public static final AccessibilityActionCompat scrollRight;
    public static final AccessibilityActionCompat scrollUp;
    /**
     * These two get their values from their own initializers, which run before the static block
     * because static initialization runs in source order.
     */
    public static final AccessibilityActionCompat scrollForward = new AccessibilityActionCompat(null, 4096, null, null);
    public static final AccessibilityActionCompat scrollBackward = new AccessibilityActionCompat(null, 8192, null, null);

    /**
     * The integer action id, stored unchanged; toString uses it to look up a symbolic name.
     */
    public final int actionId;

    /**
     * Not null after either constructor, because a null action argument is replaced by a platform
     * action built from the id and label. equals and hashCode read only this field.
     */
    public final Object platformAction;

    static {
        // The legacy ids are powers of two, from 1 up to 2097152. Each is passed with a null
        // action, so the constructor builds the platform object from the id with a null label.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        accessibilityFocus = new AccessibilityActionCompat(null, 64, null, null);
        clearAccessibilityFocus = new AccessibilityActionCompat(null, 128, null, null);
        // The last argument pairs the id with one of the empty command-arguments classes in this
        // package.
        new AccessibilityActionCompat(null, 256, null, MovementGranularityActionType.class);
        new AccessibilityActionCompat(null, 512, null, MovementGranularityActionType.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlElementActionType.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlElementActionType.class);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetTextActionType.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, ShowTextSuggestionsActionType.class);
        // Read once. Each version check below compares against it, so an action newer than the
        // running level gets a null first argument.
        int sdk = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionActionType.class);
        scrollUp = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Below level 29 null is passed here, so the constructor builds new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null) instead of using the
        // platform constant.
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressActionType.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowActionType.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // The scroll-in-direction action is only read from level 34 on.
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Short form for custom actions, with no platform object and no command type, so the platform
     * action is built from actionId and label. For example, (id, "Archive") gives a platform
     * action labelled "Archive".
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null);
    }

    /**
     * A non-null action is stored as is, and label is then unused; only a null action makes the
     * constructor create a platform AccessibilityAction.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, Class commandType) {
        this.actionId = actionId;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = action;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types never compare equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        // Two wrappers are equal when their platform actions are equal, whatever their actionId
        // fields hold; two null platform actions also count as equal.
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object action = this.platformAction;
        if (action == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!action.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so equal wrappers share a hash. A null
        // platform action gives 0.
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        // substring(27) drops the 27-character "AccessibilityActionCompat: " prefix of the
        // androidx string, which leaves just the symbolic action name.
        String actionSymbolicName = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(this.actionId, null).toString().substring(27);
        Object action = this.platformAction;
        // For an id that androidx does not know, a non-null platform label replaces
        // ACTION_UNKNOWN. With no label the output stays "AccessibilityActionCompat:
        // ACTION_UNKNOWN".
        if (actionSymbolicName.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            actionSymbolicName = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
        }
        builder.append(actionSymbolicName);
        return builder.toString();
    }
}
