/*
 * Removes the child at an Integer position from a VML round rect, the kind fixed by the selector
 * at construction. Cases 0 to 21 each name one kind, and any other value removes bordertop. The
 * removal acts on the shared round rect at once, so a count for that kind taken earlier through
 * RoundRectChildCountSupplier is one too high afterwards.
 */
package app.vml.adapters;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

// Selector-driven removal of indexed child elements of a VML round rect.
public final class RoundRectChildRemover implements Consumer {
      public final int selector;
      public final CTRoundRectImpl target;
      public RoundRectChildRemover(CTRoundRectImpl target, int i) {
         this.selector = i;
         this.target = target;
      }

      /**
       * To clear every child of one kind, remove at index 0 repeatedly or work from the highest
       * index down; stepping upward by index skips children, because later ones move down one
       * place after each removal.
       */
      @Override
      public final void accept(Object param) {
         // Unboxed once into an int, so a null argument throws NullPointerException here, before
         // anything is removed.
         int index = (Integer)param;
         CTRoundRectImpl roundRect = this.target;
         switch (this.selector) {
            // Selectors 9 to 11 and from 20 upward are ordered differently than in the count
            // supplier: 9 removes formulas here but counts callout there, and 20 removes
            // borderright here but counts anchorlock there.
            case 0:
               roundRect.removeShadow(index);
               break;
            case 1:
               roundRect.removeFill(index);
               break;
            case 2:
               roundRect.removeClippath(index);
               break;
            case 3:
               roundRect.removePath(index);
               break;
            case 4:
               roundRect.removeBorderleft(index);
               break;
            case 5:
               roundRect.removeTextdata(index);
               break;
            case 6:
               roundRect.removeHandles(index);
               break;
            case 7:
               roundRect.removeBorderbottom(index);
               break;
            case 8:
               roundRect.removeSkew(index);
               break;
            case 9:
               roundRect.removeFormulas(index);
               break;
            case 10:
               roundRect.removeCallout(index);
               break;
            case 11:
               roundRect.removeClientData(index);
               break;
            case 12:
               roundRect.removeTextbox(index);
               break;
            case 13:
               roundRect.removeWrap(index);
               break;
            case 14:
               roundRect.removeImagedata(index);
               break;
            case 15:
               roundRect.removeSignatureline(index);
               break;
            case 16:
               roundRect.removeTextpath(index);
               break;
            case 17:
               roundRect.removeLock(index);
               break;
            case 18:
               roundRect.removeExtrusion(index);
               break;
            case 19:
               roundRect.removeStroke(index);
               break;
            case 20:
               roundRect.removeBorderright(index);
               break;
            case 21:
               roundRect.removeAnchorlock(index);
               break;
            default:
               roundRect.removeBordertop(index);
         }

      }
   }
