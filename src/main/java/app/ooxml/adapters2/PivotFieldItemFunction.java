/*
 * Turns a pivot fields element into a Function from index to element: operation 0 returns the
 * pivot field already at that index, and any other code creates a new one there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;

public final class PivotFieldItemFunction implements Function {

    public final int operation;
    public final CTPivotFieldsImpl target;

    public PivotFieldItemFunction( CTPivotFieldsImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getPivotFieldArray( index );

            default -> target.insertNewPivotField( index );

        };

    }

}
