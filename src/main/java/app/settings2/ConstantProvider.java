/*
 * Supplies one of two fixed values through Kotlin's no-argument function interface, picked by the
 * index given at construction.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;
import theme.AppThemeKt;

public final class ConstantProvider implements Function0<Object> {
    public final int index;

    public ConstantProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return 5;
            // Any index except 0, including negatives, returns the light colors.
            default:
                return AppThemeKt.getLightColors();
        }
    }
}
