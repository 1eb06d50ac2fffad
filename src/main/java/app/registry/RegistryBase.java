/*
 * Gives each registry its own mutable map that keeps entries in the order they were added.
 */
package app.registry;

import java.util.LinkedHashMap;

public abstract class RegistryBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
