/*
 * An empty abstract command-arguments type, paired with action ids 256 and 512.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class MovementGranularityActionType extends AccessibilityViewCommand.CommandArguments {
}
