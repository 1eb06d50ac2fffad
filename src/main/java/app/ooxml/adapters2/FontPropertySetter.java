/*
 * Writes a given element into one of a CTFontImpl's property arrays at an Integer index, as a
 * BiConsumer whose kind picks the array. The element is cast to the type that array holds, so each
 * kind must be paired with a matching element: kind 6 needs a CTColor, kind 1 needs a CTFontSize,
 * and the boolean-style properties need a CTBooleanProperty. The numbering differs from
 * FontAccessor, FontRemover and FontSizer; for example, kind 2 here sets underline.
 */
package app.ooxml.adapters2;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertySetter implements BiConsumer {
   public final CTFontImpl target;
   // Selects which font property array the element is set in.
   public final int kind;

   public FontPropertySetter(CTFontImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
   }

   @Override
   public final void accept(Object indexValue, Object element) {
      int kind = this.kind;
      // The index is passed on still boxed, so a null index throws NullPointerException when it is
      // unboxed for the setter call.
      Integer index = (Integer)indexValue;
      // booleanProperty is shared by the seven cases that take a CTBooleanProperty (kinds 0, 3, 5,
      // 9, 12, 13 and 14), while underline is used only by kind 2.
      CTBooleanProperty booleanProperty;
      CTUnderlineProperty underline;
      switch(kind) {
      case 0:
         // The cast comes before the setter, so an element of the wrong type throws
         // ClassCastException and leaves the font unchanged.
         booleanProperty = (CTBooleanProperty)element;
         this.target.setIArray(index, booleanProperty);
         return;
      case 1:
         CTFontSize size = (CTFontSize)element;
         this.target.setSzArray(index, size);
         return;
      case 2:
         underline = (CTUnderlineProperty)element;
         this.target.setUArray(index, underline);
         return;
      case 3:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setCondenseArray(index, booleanProperty);
         return;
      case 4:
         CTFontName name = (CTFontName)element;
         this.target.setNameArray(index, name);
         return;
      case 5:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setBArray(index, booleanProperty);
         return;
      case 6:
         CTColor color = (CTColor)element;
         this.target.setColorArray(index, color);
         return;
      case 7:
         CTFontScheme scheme = (CTFontScheme)element;
         this.target.setSchemeArray(index, scheme);
         return;
      case 8:
         CTFontFamily family = (CTFontFamily)element;
         this.target.setFamilyArray(index, family);
         return;
      case 9:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setStrikeArray(index, booleanProperty);
         return;
      case 10:
         CTVerticalAlignFontProperty vertAlign = (CTVerticalAlignFontProperty)element;
         this.target.setVertAlignArray(index, vertAlign);
         return;
      case 11:
         CTIntProperty charset = (CTIntProperty)element;
         this.target.setCharsetArray(index, charset);
         return;
      case 12:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setOutlineArray(index, booleanProperty);
         return;
      case 13:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setExtendArray(index, booleanProperty);
         return;
      // Kind 14 and any value outside 0 to 13 set shadow. For example, kind 20 writes into the
      // shadow array, so the element must then be a CTBooleanProperty.
      case 14:
      default:
         booleanProperty = (CTBooleanProperty)element;
         this.target.setShadowArray(index, booleanProperty);
      }
   }
}
