package app.drawing.dispatch;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorTransformRemover implements java.util.function.Consumer {
public final CTPresetColorImpl target;
public final int opcode;

public PresetColorTransformRemover(CTPresetColorImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final void accept(java.lang.Object x) {
    // Each call removes one child by position, and the later children of that list then sit one
    // index lower. A caller deleting several children by index should therefore go from the
    // highest index down.
    switch (this.opcode) {
        case 0 -> {
            this.target.removeGreenMod((int) (Integer) x);
            return;
        }
        case 1 -> {
            this.target.removeHueMod((int) (Integer) x);
            return;
        }
        case 2 -> {
            this.target.removeRedMod((int) (Integer) x);
            return;
        }
        case 3 -> {
            this.target.removeInv((int) (Integer) x);
            return;
        }
        case 4 -> {
            this.target.removeBlueMod((int) (Integer) x);
            return;
        }
        case 5 -> {
            this.target.removeAlphaOff((int) (Integer) x);
            return;
        }
        case 6 -> {
            this.target.removeGamma((int) (Integer) x);
            return;
        }
        case 7 -> {
            this.target.removeShade((int) (Integer) x);
            return;
        }
        case 8 -> {
            this.target.removeGreen((int) (Integer) x);
            return;
        }
        case 9 -> {
            this.target.removeLum((int) (Integer) x);
            return;
        }
        case 10 -> {
            this.target.removeHueOff((int) (Integer) x);
            return;
        }
        case 11 -> {
            this.target.removeTint((int) (Integer) x);
            return;
        }
        case 12 -> {
            this.target.removeRedOff((int) (Integer) x);
            return;
        }
        case 13 -> {
            this.target.removeBlue((int) (Integer) x);
            return;
        }
        case 14 -> {
            this.target.removeAlpha((int) (Integer) x);
            return;
        }
        case 15 -> {
            this.target.removeSat((int) (Integer) x);
            return;
        }
        case 16 -> {
            this.target.removeSatOff((int) (Integer) x);
            return;
        }
        case 17 -> {
            this.target.removeComp((int) (Integer) x);
            return;
        }
        case 18 -> {
            this.target.removeGray((int) (Integer) x);
            return;
        }
        case 19 -> {
            this.target.removeGreenOff((int) (Integer) x);
            return;
        }
        case 20 -> {
            this.target.removeLumOff((int) (Integer) x);
            return;
        }
        case 21 -> {
            this.target.removeHue((int) (Integer) x);
            return;
        }
        case 22 -> {
            this.target.removeLumMod((int) (Integer) x);
            return;
        }
        case 23 -> {
            this.target.removeAlphaMod((int) (Integer) x);
            return;
        }
        case 24 -> {
            this.target.removeRed((int) (Integer) x);
            return;
        }
        case 25 -> {
            this.target.removeBlueOff((int) (Integer) x);
            return;
        }
        case 26 -> {
            this.target.removeInvGamma((int) (Integer) x);
            return;
        }
        // Opcodes outside 0 to 26 reach this branch and remove a sat-mod child.
        default -> {
            this.target.removeSatMod((int) (Integer) x);
            return;
        }
    }
};

}
