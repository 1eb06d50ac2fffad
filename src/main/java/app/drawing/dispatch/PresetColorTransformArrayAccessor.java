package app.drawing.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorTransformArrayAccessor implements Function {
public final CTPresetColorImpl target;
public final int opcode;

public PresetColorTransformArrayAccessor(CTPresetColorImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object apply(java.lang.Object x) {
    // Most lists use consecutive opcodes for read and then insert, such as sat at 0 and 1. Blue
    // off is split: it reads at 8 and inserts at 17, with green off and others in between.
    switch (this.opcode) {
        case 0 -> {
            return this.target.getSatArray((int) (Integer) x);
        }
        case 1 -> {
            return this.target.insertNewSat((int) (Integer) x);
        }
        case 2 -> {
            return this.target.getSatOffArray((int) (Integer) x);
        }
        case 3 -> {
            return this.target.insertNewSatOff((int) (Integer) x);
        }
        case 4 -> {
            return this.target.getCompArray((int) (Integer) x);
        }
        case 5 -> {
            return this.target.insertNewComp((int) (Integer) x);
        }
        case 6 -> {
            return this.target.getGrayArray((int) (Integer) x);
        }
        case 7 -> {
            return this.target.insertNewGray((int) (Integer) x);
        }
        case 8 -> {
            return this.target.getBlueOffArray((int) (Integer) x);
        }
        case 9 -> {
            return this.target.getGreenOffArray((int) (Integer) x);
        }
        case 10 -> {
            return this.target.insertNewGreenOff((int) (Integer) x);
        }
        case 11 -> {
            return this.target.getLumOffArray((int) (Integer) x);
        }
        case 12 -> {
            return this.target.insertNewLumOff((int) (Integer) x);
        }
        case 13 -> {
            return this.target.getHueArray((int) (Integer) x);
        }
        case 14 -> {
            return this.target.insertNewHue((int) (Integer) x);
        }
        case 15 -> {
            return this.target.getLumModArray((int) (Integer) x);
        }
        case 16 -> {
            return this.target.insertNewLumMod((int) (Integer) x);
        }
        case 17 -> {
            return this.target.insertNewBlueOff((int) (Integer) x);
        }
        case 18 -> {
            return this.target.getAlphaModArray((int) (Integer) x);
        }
        case 19 -> {
            return this.target.insertNewAlphaMod((int) (Integer) x);
        }
        case 20 -> {
            return this.target.getRedArray((int) (Integer) x);
        }
        case 21 -> {
            return this.target.insertNewRed((int) (Integer) x);
        }
        case 22 -> {
            return this.target.getInvGammaArray((int) (Integer) x);
        }
        case 23 -> {
            return this.target.insertNewInvGamma((int) (Integer) x);
        }
        case 24 -> {
            return this.target.getSatModArray((int) (Integer) x);
        }
        // Any opcode outside 0 to 24, such as 25 or -1, reaches this branch and inserts a sat-mod
        // child.
        default -> {
            return this.target.insertNewSatMod((int) (Integer) x);
        }
    }
};

}
