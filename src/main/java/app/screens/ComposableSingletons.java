/*
 * Builds two shared values once, in the static initializer, each wrapping a singleton content
 * object with a fixed integer key and false.
 */
package app.screens;

public abstract class ComposableSingletons {
    public static final a0.b_2 fabContent;
    public static final a0.b_2 iconContent;

    static {
        FabContent fab = FabContent.INSTANCE;
        fabContent = new a0.b_2(-1027532963, fab, false);
        IconContent icon = IconContent.INSTANCE;
        iconContent = new a0.b_2(-1492235805, icon, false);
    }
}
