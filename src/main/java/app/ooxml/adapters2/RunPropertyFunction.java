/*
 * Exposes a run's formatting property lists as one Function over indexes, with the operation code
 * fixed at construction naming both the property list and whether apply reads an existing entry or
 * inserts a new one. The codes mostly pair up as a read followed by an insert, but not for every
 * property: outline is read by 0 and inserted by 9, and vertAlign is read by 22 and inserted by
 * the default.
 */
package app.ooxml.adapters2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyFunction implements Function {

    public final int operation;
    public final CTRPrEltImpl target;

    public RunPropertyFunction( CTRPrEltImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final Object apply( Object boxedIndex ) {
        // A null argument throws NullPointerException when unboxed.
        int index = (Integer) boxedIndex;

        // Any code outside 0 to 28, such as 29 or -1, falls to the default and inserts a vertAlign
        // entry at the index.
        return switch ( operation ) {

            case 0 -> target.getOutlineArray( index );

            case 1 -> target.getCharsetArray( index );

            case 2 -> target.insertNewCharset( index );

            case 3 -> target.getStrikeArray( index );

            case 4 -> target.insertNewStrike( index );

            case 5 -> target.getUArray( index );

            case 6 -> target.insertNewU( index );

            case 7 -> target.getColorArray( index );

            case 8 -> target.insertNewColor( index );

            case 9 -> target.insertNewOutline( index );

            case 10 -> target.getCondenseArray( index );

            case 11 -> target.insertNewCondense( index );

            case 12 -> target.getIArray( index );

            case 13 -> target.insertNewI( index );

            case 14 -> target.getSchemeArray( index );

            case 15 -> target.insertNewScheme( index );

            case 16 -> target.getBArray( index );

            case 17 -> target.insertNewB( index );

            case 18 -> target.getSzArray( index );

            case 19 -> target.insertNewSz( index );

            case 20 -> target.getFamilyArray( index );

            case 21 -> target.insertNewFamily( index );

            case 22 -> target.getVertAlignArray( index );

            // Codes 23 and 24 read and insert rFont entries.
            case 23 -> target.getRFontArray( index );

            case 24 -> target.insertNewRFont( index );

            case 25 -> target.getShadowArray( index );

            case 26 -> target.insertNewShadow( index );

            case 27 -> target.getExtendArray( index );

            case 28 -> target.insertNewExtend( index );

            default -> target.insertNewVertAlign( index );

        };

    }

}
