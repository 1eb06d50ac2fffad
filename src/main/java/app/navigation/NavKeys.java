package app.navigation;

import graphics.ComposableLambda;

/**
 * One shared ComposableLambda, built once around NavKeyContent.INSTANCE.
 */
public abstract class NavKeys {
    public static final ComposableLambda key = new ComposableLambda(127448943, NavKeyContent.INSTANCE, false);
}
