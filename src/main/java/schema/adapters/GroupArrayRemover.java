/*
 * Removes the child group at a given position from a schema group model. The selector fixed at
 * construction chooses which list of child groups loses the element.
 */
package schema.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupArrayRemover implements Consumer<Integer> {
    public final int kind;
    public final RealGroupImpl target;

    public GroupArrayRemover(RealGroupImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Integer index) {
        // Kind 0 removes from the sequence list and 1 from the all list. Any other value, negative
        // ones included, falls through to the choice list.
        switch (this.kind) {
            case 0:// sequence
                target.removeSequence(index); break;
            case 1:// all
                target.removeAll(index); break;
            default:// choice
                target.removeChoice(index);
        }
    }
}
