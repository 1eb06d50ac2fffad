/*
 * Reads the pivot cache entry at a boxed index when operation is 0; for any other operation code
 * it inserts a new entry at that index, and apply returns the inserted element.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;

public final class PivotCacheItemFunction implements Function {

    public final int operation;
    public final CTPivotCachesImpl target;

    public PivotCacheItemFunction( CTPivotCachesImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        return switch ( operation ) {

            case 0 -> target.getPivotCacheArray( index );

            default -> target.insertNewPivotCache( index );

        };

    }

}
