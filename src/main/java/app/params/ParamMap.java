/*
 * Wraps a map and passes equality, hashing and the string form straight through to it. A shared
 * empty instance is provided.
 */
package app.params;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamMap {
    public static final ParamMap EMPTY;
    public final Map values;

    static {
        // The shared empty instance wraps an unmodifiable map, so callers cannot add entries to
        // it.
        EMPTY = new ParamMap(Collections.unmodifiableMap(new HashMap()));
    }

    public ParamMap(Map map) {
        super();
        // The given map is stored as-is, so later changes to it show through this instance.
        this.values = map;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ParamMap && this.values.equals(((ParamMap)object).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}
