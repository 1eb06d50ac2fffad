/*
 * Reads the column definition at a boxed index of a cols element when operation is 0; for any
 * other operation code it inserts a new column there and returns it.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;

public final class ColumnItemFunction implements Function {

    public final int operation;
    public final CTColsImpl target;

    public ColumnItemFunction( CTColsImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getColArray( index );

            default -> target.insertNewCol( index );

        };

    }

}
