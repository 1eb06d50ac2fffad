/*
 * Reports how many cfvo entries (operation 0) or color entries (any other code) a color scale
 * holds, returned from get as a boxed Integer.
 */
package app.ooxml.adapters2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSizeSupplier implements Supplier {

    public final int operation;
    public final CTColorScaleImpl target;

    public ColorScaleSizeSupplier( CTColorScaleImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object get( ) {

        // The count is read on every call, so it follows later inserts and removals.
        return switch ( operation ) {

            case 0 -> target.sizeOfCfvoArray( );

            default -> target.sizeOfColorArray( );

        };

    }

}
