/*
 * Provides one shared registry object that uses the insertion-ordered entries map of its base
 * class.
 */
package app.registry;

public final class DefaultRegistry extends RegistryBase {
    public static final DefaultRegistry instance = new DefaultRegistry();
}
