/*
 * An empty abstract command-arguments type, paired with the set-progress action.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetProgressActionType extends AccessibilityViewCommand.CommandArguments {
}
