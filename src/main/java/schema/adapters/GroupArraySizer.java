/*
 * Reports how many child groups of one kind a schema group model holds. The selector fixed at
 * construction chooses whether the sequence, all or choice count is read.
 */
package schema.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupArraySizer implements Supplier<Integer> {
    public final int kind;
    public final RealGroupImpl target;

    public GroupArraySizer(RealGroupImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Integer get() {
        // Kind 0 counts sequence children and 1 counts all children. Every other value counts
        // choice children, and the int result is boxed to Integer.
        switch (this.kind) {
            case 0:// sequence
                return target.sizeOfSequenceArray();
            case 1:// all
                return target.sizeOfAllArray();
            default:// choice
                return target.sizeOfChoiceArray();
        }
    }
}
