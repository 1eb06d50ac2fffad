package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of move window actions.
 */
public abstract class MoveWindowActionType extends CursorUtil {
}
