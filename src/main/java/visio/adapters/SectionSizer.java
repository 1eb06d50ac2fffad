/*
 * Supplier giving the boxed count of an XML section's children: rows for kind 0, triggers for 1,
 * cells for any other value, in the same numbering as SectionRemover and SectionSetter.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Supplier;

public final class SectionSizer implements Supplier {
    public final int kind;
    public final SectionTypeImpl impl;

    public SectionSizer(SectionTypeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return impl.sizeOfRowArray();
            case 1:
                return impl.sizeOfTriggerArray();
            default:
                return impl.sizeOfCellArray();
        }
    }

}
