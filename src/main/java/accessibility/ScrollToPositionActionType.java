package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of scroll to position actions.
 */
public abstract class ScrollToPositionActionType extends CursorUtil {
}
