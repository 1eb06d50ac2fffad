/*
 * Exposes one map info element as a Function from index to entry. The fixed mode picks both the
 * array, schema or map, and the action, reading an existing entry or inserting a new one at that
 * index.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoAccessor implements Function {
    // 0/1 read or insert a schema, 2/other read or insert a map
    public final int mode;

    public final CTMapInfoImpl target;

    public MapInfoAccessor(
            final CTMapInfoImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // Modes 0 and 2 only read. Mode 1 inserts a schema, and every mode above 2 or below 0
        // inserts a map, so a mode out of range changes the map array.
        switch (mode) {
            case 0:
                return target.getSchemaArray((int)index);

            case 1:
                return target.insertNewSchema((int)index);

            case 2:
                return target.getMapArray((int)index);

            default:
                return target.insertNewMap((int)index);
        }
    }

}
