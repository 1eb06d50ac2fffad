/*
 * An empty abstract command-arguments type, paired with the scroll-to-position action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class ScrollToPositionActionType extends AccessibilityViewCommand.CommandArguments {
}
