/*
 * An empty abstract command-arguments type, paired with action ids 1024 and 2048.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class HtmlElementActionType extends AccessibilityViewCommand.CommandArguments {
}
