package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorTransformAccessor implements Function {
public final CTPresetColorImpl target;
public final int opcode;

public PresetColorTransformAccessor(CTPresetColorImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    switch (this.opcode) {
        case 0 -> {
            // Every branch unboxes x through an Integer cast, so a null or non-Integer argument
            // throws before the node is read or changed.
            return this.target.getAlphaArray((int) (Integer) x);
        }
        case 1 -> {
            return this.target.getGreenModArray((int) (Integer) x);
        }
        case 2 -> {
            return this.target.insertNewGreenMod((int) (Integer) x);
        }
        case 3 -> {
            return this.target.getHueModArray((int) (Integer) x);
        }
        case 4 -> {
            return this.target.insertNewHueMod((int) (Integer) x);
        }
        case 5 -> {
            return this.target.getGreenArray((int) (Integer) x);
        }
        case 6 -> {
            return this.target.getRedModArray((int) (Integer) x);
        }
        case 7 -> {
            return this.target.insertNewRedMod((int) (Integer) x);
        }
        case 8 -> {
            return this.target.getInvArray((int) (Integer) x);
        }
        case 9 -> {
            return this.target.insertNewInv((int) (Integer) x);
        }
        case 10 -> {
            return this.target.getBlueModArray((int) (Integer) x);
        }
        case 11 -> {
            return this.target.insertNewBlueMod((int) (Integer) x);
        }
        case 12 -> {
            return this.target.getAlphaOffArray((int) (Integer) x);
        }
        case 13 -> {
            return this.target.insertNewAlphaOff((int) (Integer) x);
        }
        case 14 -> {
            return this.target.insertNewGreen((int) (Integer) x);
        }
        case 15 -> {
            return this.target.getGammaArray((int) (Integer) x);
        }
        case 16 -> {
            return this.target.insertNewGamma((int) (Integer) x);
        }
        case 17 -> {
            return this.target.getShadeArray((int) (Integer) x);
        }
        case 18 -> {
            return this.target.insertNewShade((int) (Integer) x);
        }
        case 19 -> {
            return this.target.getLumArray((int) (Integer) x);
        }
        case 20 -> {
            return this.target.insertNewLum((int) (Integer) x);
        }
        case 21 -> {
            return this.target.getHueOffArray((int) (Integer) x);
        }
        case 22 -> {
            return this.target.insertNewHueOff((int) (Integer) x);
        }
        case 23 -> {
            return this.target.getTintArray((int) (Integer) x);
        }
        case 24 -> {
            return this.target.insertNewTint((int) (Integer) x);
        }
        case 25 -> {
            return this.target.insertNewAlpha((int) (Integer) x);
        }
        case 26 -> {
            return this.target.getRedOffArray((int) (Integer) x);
        }
        case 27 -> {
            return this.target.insertNewRedOff((int) (Integer) x);
        }
        case 28 -> {
            return this.target.getBlueArray((int) (Integer) x);
        }
        // Every opcode not matched above, including negatives and anything past 28, reaches this
        // branch and inserts a blue child.
        default -> {
            return this.target.insertNewBlue((int) (Integer) x);
        }
    }
};

}
