/*
 * Makes the merge cell entries of a CTMergeCellsImpl reachable through a raw Function of an
 * Integer index, the selector choosing reading or inserting.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellsFunction implements Function {
    
    public final CTMergeCellsImpl target;
    public final int selector;
    
    public MergeCellsFunction(CTMergeCellsImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final Object apply(Object index) {
        switch (selector) {
            case 0 : {
                int i = ((Integer)index).intValue();
                return target.getMergeCellArray(i);
            }
            default : {
                int i = ((Integer)index).intValue();
                // Every selector except 0 comes here, returning the newly created merge cell at
                // position i.
                return target.insertNewMergeCell(i);
            }
        }
    }
}
