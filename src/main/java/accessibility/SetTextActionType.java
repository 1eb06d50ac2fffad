/*
 * An empty abstract command-arguments type, paired with action id 131072.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class SetTextActionType extends AccessibilityViewCommand.CommandArguments {
}
