package app.scroll;

import app.text.TextStyle;
import app.util.FontResolver;
import unit.Density;
import unit.LayoutDirection;

/**
 * Mutable holder of the inputs, the resolved value and a packed value. Fields are assigned
 * directly by callers.
 */
public final class LayoutState {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontResolver fontResolver;
    public TextStyle style;
    public Object resolvedValue;
    public long packedValue;
}
