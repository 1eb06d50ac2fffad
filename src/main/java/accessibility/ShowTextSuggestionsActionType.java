package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of show text suggestions actions.
 */
public abstract class ShowTextSuggestionsActionType extends CursorUtil {
}
