/*
 * Maps an Integer index to a particle of one model group, reading from or inserting into its
 * group, all, choice, element, any or sequence array according to the selector.
 */
package schema.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupChildAccessor implements Function {
    // Picks which particle array of the group is read or inserted into.
    public final int selector;
    public final GroupImpl target;

    public GroupChildAccessor(GroupImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        final int i = (Integer) index;
        switch (this.selector) {
            case 0:
                return target.getGroupArray(i);
            case 1:
                return target.getAllArray(i);
            case 2:
                return target.insertNewAll(i);
            case 3:
                return target.getChoiceArray(i);
            case 4:
                return target.insertNewChoice(i);
            case 5:
                return target.getElementArray(i);
            case 6:
                return target.insertNewElement(i);
            case 7:
                return target.getAnyArray(i);
            case 8:
                return target.insertNewAny(i);
            case 9:
                // Group reads at 0 but inserts at 9, unlike the other arrays, which read and
                // insert on adjacent selectors.
                return target.insertNewGroup(i);
            case 10:
                return target.getSequenceArray(i);
        }
        // Selectors outside 0 to 10, negatives included, leave the switch and insert a new
        // sequence.
        return target.insertNewSequence(i);
    }
}
