/*
 * Presents a single XML cells element's singleXmlCell array as a Function from index to entry.
 * Mode 0 reads and any other mode inserts a new cell at that index. Replacing a cell uses
 * IndexedArraySetter with mode 1.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTSingleXmlCellsImpl target;

    public SingleXmlCellArrayAccessor(
            final CTSingleXmlCellsImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // The index is unboxed in either branch, so it must be a non-null Integer.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getSingleXmlCellArray((int)index);

            default:
                return target.insertNewSingleXmlCell((int)index);
        }
    }

}
