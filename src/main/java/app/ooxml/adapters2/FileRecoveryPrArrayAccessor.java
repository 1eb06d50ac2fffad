/*
 * Presents a workbook element's fileRecoveryPr array as a Function from index to entry. Mode 0
 * reads and any other mode inserts a new entry. Replacing an entry goes through IndexedArraySetter
 * with mode 8.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class FileRecoveryPrArrayAccessor implements Function {
    // 0 reads an entry, anything else inserts a new one
    public final int mode;

    public final CTWorkbookImpl target;

    public FileRecoveryPrArrayAccessor(
            final CTWorkbookImpl target,
            final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        // A null or non-Integer index throws on unboxing in either branch.
        int mode2 = mode;

        switch (mode2) {
            case 0:
                return target.getFileRecoveryPrArray((int)index);

            default:
                return target.insertNewFileRecoveryPr((int)index);
        }
    }

}
