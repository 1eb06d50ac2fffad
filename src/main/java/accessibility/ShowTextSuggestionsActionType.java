/*
 * An empty abstract command-arguments type, paired with action id 2097152.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class ShowTextSuggestionsActionType extends AccessibilityViewCommand.CommandArguments {
}
