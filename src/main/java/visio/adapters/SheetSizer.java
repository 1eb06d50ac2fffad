/*
 * Supplier returning the boxed count of an XML sheet's children: cells for kind 0, sections for 1,
 * and triggers for any other value, in SheetRemover's and SheetSetter's numbering.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

public final class SheetSizer implements Supplier {
    public final int kind;

    public final SheetTypeImpl impl;

    public SheetSizer(SheetTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return impl.sizeOfCellArray();
            case 1:
                return impl.sizeOfSectionArray();
            default:
                return impl.sizeOfTriggerArray();
        }
    }
}
