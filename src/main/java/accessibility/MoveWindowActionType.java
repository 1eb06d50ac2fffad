/*
 * An empty abstract command-arguments type, paired with the move-window action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MoveWindowActionType extends AccessibilityViewCommand.CommandArguments {
}
