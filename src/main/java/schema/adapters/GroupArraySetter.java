/*
 * Replaces the child group at a given position in a schema group model with a supplied object. The
 * selector fixed at construction picks the sequence, all or choice list.
 */
package schema.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.All;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupArraySetter implements BiConsumer<Integer, Object> {
    public final int kind;
    public final RealGroupImpl target;

    public GroupArraySetter(RealGroupImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Integer index, Object value) {
        // The untyped value is cast to the element type of the chosen list. A value of the wrong
        // type therefore throws ClassCastException before the target is touched. Sequence and
        // choice take ExplicitGroup, while all takes All.
        switch (this.kind) {
            case 0:// sequence
                target.setSequenceArray(index, (ExplicitGroup) value); break;
            case 1:// all
                target.setAllArray(index, (All) value); break;
            default:// choice
                target.setChoiceArray(index, (ExplicitGroup) value);
        }
    }
}
