/*
 * Holds one composable lambda wrapping NavKeyContent.INSTANCE, created once on class load and
 * shared statically.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavKeys {
    public static final ComposableLambda key = ComposableLambdaKt.composableLambdaInstance(127448943, false, NavKeyContent.INSTANCE);
}
