/*
 * Plain mutable holder grouping layout direction, density, font resolver and text style with an
 * untyped resolved value and a packed long. It has no behavior of its own; callers set and read
 * the fields directly.
 */
package app.scroll;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutState {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamily.Resolver fontResolver;
    public TextStyle style;
    public Object resolvedValue;
    public long packedValue;
}
