/*
 * Removes the entry at a boxed index from a color scale's cfvo list when operation is 0, or from
 * its color list for any other operation code.
 */
package app.ooxml.adapters2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemRemover implements Consumer {

    public final int operation;
    public final CTColorScaleImpl target;

    public ColorScaleItemRemover( CTColorScaleImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final void accept( Object boxedIndex ) {
        // A null index fails here with NullPointerException during unboxing.
        int index = (Integer) boxedIndex;

        switch ( operation ) {

            case 0 -> target.removeCfvo( index );

            default -> target.removeColor( index );

        }

    }

}
