package app.navigation;

import graphics.ComposableLambda;

/**
 * One shared ComposableLambda around DialogKeyContent.INSTANCE; every DialogDestination takes it
 * as its key.
 */
public abstract class DialogKeys {
    public static final ComposableLambda key = new ComposableLambda(-1092249270, DialogKeyContent.INSTANCE, false);
}
