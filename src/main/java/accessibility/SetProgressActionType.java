package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of set progress actions.
 */
public abstract class SetProgressActionType extends CursorUtil {
}
