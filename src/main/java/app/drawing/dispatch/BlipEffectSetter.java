package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * Wraps one of two indexed effect setters of a CTBlipImpl as a raw BiConsumer; op index 0 picks
 * alphaModFix and any other value picks duotone.
 */
public final class BlipEffectSetter implements BiConsumer
{
  public final int           opIndex;
  public final CTBlipImpl blip;

  /**
   * Instantiates a new blip effect setter.
   * @param blip1 the blip impl
   * @param opIndex1 the operation index
   */
  public BlipEffectSetter(CTBlipImpl blip1, int opIndex1)
  {
    opIndex   = opIndex1;
    blip      = blip1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void accept(Object index, Object val)
  {
    final int opIdx = opIndex;
    // A null or non-Integer index fails in this unboxing cast.
    final int idx   = (int) index;

    // the op index selects which array setter this instance stands for
    switch(opIdx)
    {
      case  0:blip.setAlphaModFixArray(idx, (CTAlphaModulateFixedEffect) val);
                                                            break;
      // Reached for every op index except 0, so a mistyped index quietly sets a duotone effect,
      // and val must then be a CTDuotoneEffect.
      default:blip.setDuotoneArray(idx, (CTDuotoneEffect) val);
    }
  }
}
