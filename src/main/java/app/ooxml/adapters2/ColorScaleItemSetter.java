/*
 * Replaces the entry at a boxed index in a color scale: operation 0 stores the item as a cfvo, and
 * any other code stores it as a color.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleItemSetter implements BiConsumer {

    public final int operation;
    public final CTColorScaleImpl target;

    public ColorScaleItemSetter( CTColorScaleImpl target, int operation ) {

        this.operation = operation;

        this.target = target;

    }

    @Override
    public final void accept( Object boxedIndex, Object item ) {
        int index = (Integer) boxedIndex;

        switch ( operation ) {

            case 0:
                // The item must match the chosen list, so a color passed under operation 0 fails
                // this cast with ClassCastException before anything is written.
                CTCfvo cfvo = (CTCfvo) item;

                target.setCfvoArray( index, cfvo );
                break;

            default:
                CTColor color = (CTColor) item;

                target.setColorArray( index, color );
                break;

        }

    }

}
