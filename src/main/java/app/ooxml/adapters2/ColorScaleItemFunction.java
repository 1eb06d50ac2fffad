/*
 * Gives index-based access to a color scale's cfvo and color lists: the operation code fixed at
 * construction decides whether apply reads the item at the boxed index or inserts a new one there.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemFunction implements Function {

    public final int operation;
    public final CTColorScaleImpl target;

    public ColorScaleItemFunction( CTColorScaleImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        int index = (Integer) boxedIndex;

        // Code 1 inserts a cfvo and code 2 reads a color; any code other than 0 to 2, such as 5,
        // inserts a new color.
        return switch ( operation ) {

            case 0 -> target.getCfvoArray( index );

            case 1 -> target.insertNewCfvo( index );

            case 2 -> target.getColorArray( index );

            default -> target.insertNewColor( index );

        };

    }

}
