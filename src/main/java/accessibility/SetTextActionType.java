package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of set text actions.
 */
public abstract class SetTextActionType extends CursorUtil {
}
