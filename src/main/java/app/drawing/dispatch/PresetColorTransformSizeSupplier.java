package app.drawing.dispatch;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorTransformSizeSupplier implements java.util.function.Supplier {
public final CTPresetColorImpl target;
public final int opcode;

public PresetColorTransformSizeSupplier(CTPresetColorImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final java.lang.Object get() {
    // The count is read from the node on every get rather than cached, so it reflects inserts and
    // removals made through other wrappers on the same node. For example, after two inserts and
    // one removal on an empty hue list, opcode 21 yields 1.
    switch (this.opcode) {
        case 0 -> {
            return this.target.sizeOfGreenModArray();
        }
        case 1 -> {
            return this.target.sizeOfHueModArray();
        }
        case 2 -> {
            return this.target.sizeOfRedModArray();
        }
        case 3 -> {
            return this.target.sizeOfInvArray();
        }
        case 4 -> {
            return this.target.sizeOfBlueModArray();
        }
        case 5 -> {
            return this.target.sizeOfAlphaOffArray();
        }
        case 6 -> {
            return this.target.sizeOfGammaArray();
        }
        case 7 -> {
            return this.target.sizeOfShadeArray();
        }
        case 8 -> {
            return this.target.sizeOfGreenArray();
        }
        case 9 -> {
            return this.target.sizeOfLumArray();
        }
        case 10 -> {
            return this.target.sizeOfHueOffArray();
        }
        case 11 -> {
            return this.target.sizeOfTintArray();
        }
        case 12 -> {
            return this.target.sizeOfRedOffArray();
        }
        case 13 -> {
            return this.target.sizeOfBlueArray();
        }
        case 14 -> {
            return this.target.sizeOfSatArray();
        }
        case 15 -> {
            return this.target.sizeOfSatOffArray();
        }
        case 16 -> {
            return this.target.sizeOfAlphaArray();
        }
        case 17 -> {
            return this.target.sizeOfCompArray();
        }
        case 18 -> {
            return this.target.sizeOfGrayArray();
        }
        case 19 -> {
            return this.target.sizeOfGreenOffArray();
        }
        case 20 -> {
            return this.target.sizeOfLumOffArray();
        }
        case 21 -> {
            return this.target.sizeOfHueArray();
        }
        case 22 -> {
            return this.target.sizeOfLumModArray();
        }
        case 23 -> {
            return this.target.sizeOfAlphaModArray();
        }
        case 24 -> {
            return this.target.sizeOfRedArray();
        }
        case 25 -> {
            return this.target.sizeOfInvGammaArray();
        }
        case 26 -> {
            return this.target.sizeOfSatModArray();
        }
        // Any opcode outside 0 to 26 counts blue-off children.
        default -> {
            return this.target.sizeOfBlueOffArray();
        }
    }
};

}
