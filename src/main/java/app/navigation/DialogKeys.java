/*
 * Holds one composable lambda wrapping DialogKeyContent.INSTANCE, built once on class load and
 * read by DialogDestination and DialogNavigator.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogKeys {
    public static final ComposableLambda key = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, DialogKeyContent.INSTANCE);
}
