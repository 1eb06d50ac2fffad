package accessibility;

import util.CursorUtil;

/**
 * Marker type naming the arguments of movement granularity actions.
 */
public abstract class MovementGranularityActionType extends CursorUtil {
}
