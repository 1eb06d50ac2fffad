/*
 * Replaces one entry in a run's formatting property lists, taking a boxed index and the new
 * element; the operation code given at construction picks the list. Its numbering differs from
 * RunPropertyFunction's over the same element: here 0 is charset and 2 is outline, while there 1
 * reads charset and 0 reads outline, so the codes cannot be shared between the two classes.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertySetter implements BiConsumer {

    public final int operation;
    public final CTRPrEltImpl target;

    public RunPropertySetter( CTRPrEltImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final void accept( Object boxedIndex, Object item ) {
        // A null boxed index fails with NullPointerException on unboxing, before item is looked
        // at.
        int index = (Integer) boxedIndex;

        // Each case casts item to the type its list holds before calling the setter, so a
        // mismatched item, e.g. a CTColor under operation 0, throws ClassCastException and leaves
        // the list unchanged.
        switch ( operation ) {

            case 0:
                // Charset here and family under operation 10 both hold CTIntProperty items.
                CTIntProperty intProperty = (CTIntProperty) item;

                target.setCharsetArray( index, intProperty );
                break;

            case 1:
                // Strike, outline, condense, i, b, shadow and extend all take CTBooleanProperty,
                // so the cast alone does not catch an item meant for a different boolean list.
                CTBooleanProperty booleanProperty = (CTBooleanProperty) item;

                target.setStrikeArray( index, booleanProperty );
                break;

            case 2:
                CTBooleanProperty booleanProperty1 = (CTBooleanProperty) item;

                target.setOutlineArray( index, booleanProperty1 );
                break;

            case 3:
                // Underline uses its own property type rather than a boolean one.
                CTUnderlineProperty underlineProperty = (CTUnderlineProperty) item;

                target.setUArray( index, underlineProperty );
                break;

            case 4:
                CTColor color = (CTColor) item;

                target.setColorArray( index, color );
                break;

            case 5:
                CTBooleanProperty booleanProperty2 = (CTBooleanProperty) item;

                target.setCondenseArray( index, booleanProperty2 );
                break;

            case 6:
                CTBooleanProperty booleanProperty3 = (CTBooleanProperty) item;

                target.setIArray( index, booleanProperty3 );
                break;

            case 7:
                CTFontScheme fontScheme = (CTFontScheme) item;

                target.setSchemeArray( index, fontScheme );
                break;

            case 8:
                CTBooleanProperty booleanProperty4 = (CTBooleanProperty) item;

                target.setBArray( index, booleanProperty4 );
                break;

            case 9:
                CTFontSize fontSize = (CTFontSize) item;

                target.setSzArray( index, fontSize );
                break;

            case 10:
                CTIntProperty intProperty1 = (CTIntProperty) item;

                target.setFamilyArray( index, intProperty1 );
                break;

            case 11:
                CTFontName fontName = (CTFontName) item;

                target.setRFontArray( index, fontName );
                break;

            case 12:
                CTBooleanProperty booleanProperty5 = (CTBooleanProperty) item;

                target.setShadowArray( index, booleanProperty5 );
                break;

            case 13:
                CTVerticalAlignFontProperty verticalAlignFontProperty = (CTVerticalAlignFontProperty) item;

                target.setVertAlignArray( index, verticalAlignFontProperty );
                break;

            // Extend is the target for operation 14 and for any code not listed, negative codes
            // included.
            default:
                CTBooleanProperty booleanProperty0 = (CTBooleanProperty) item;

                target.setExtendArray( index, booleanProperty0 );
                break;

        }

    }

}
