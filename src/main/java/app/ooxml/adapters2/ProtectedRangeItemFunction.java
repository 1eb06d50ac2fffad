/*
 * Looks up or creates protected range entries by index: apply unboxes its argument, then returns
 * the existing protected range at that index for operation 0, or inserts and returns a new one for
 * every other operation code.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;

public final class ProtectedRangeItemFunction implements Function {

    public final int operation;
    public final CTProtectedRangesImpl target;

    public ProtectedRangeItemFunction( CTProtectedRangesImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getProtectedRangeArray( index );

            default -> target.insertNewProtectedRange( index );

        };

    }

}
