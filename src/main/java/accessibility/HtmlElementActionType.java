package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of HTML element actions.
 */
public abstract class HtmlElementActionType extends CursorUtil {
}
