package app.drawing.dispatch;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorTransformSetter implements BiConsumer {
public final CTPresetColorImpl target;
public final int opcode;

public PresetColorTransformSetter(CTPresetColorImpl target, int opcode
) {
    this.opcode = opcode;
    this.target = target;
}


    @Override
public final void accept(java.lang.Object x, java.lang.Object y) {
    // Both casts run before the node is touched, so a non-Integer or null x, or a y of the wrong
    // schema type for the chosen opcode, throws and leaves the list unchanged. A null y passes the
    // cast and reaches the setter as is.
    switch (this.opcode) {
        case 0 -> {
            // For example, new PresetColorTransformSetter(node, 0).accept(2, pct) writes pct at
            // index 2 of the green-mod list. With opcode 8, the same call would need a
            // CTPositiveFixedPercentage and would write to the alpha list instead.
            this.target.setGreenModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 1 -> {
            this.target.setHueModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) y);
            return;
        }
        case 2 -> {
            this.target.setRedModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 3 -> {
            this.target.setGreenArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 4 -> {
            this.target.setBlueModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 5 -> {
            this.target.setAlphaOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage) y);
            return;
        }
        case 6 -> {
            // Shade, alpha (opcode 8) and tint (opcode 9) share the CTPositiveFixedPercentage
            // type, so a value built for one of them passes the cast for the others.
            this.target.setShadeArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) y);
            return;
        }
        case 7 -> {
            this.target.setLumArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 8 -> {
            this.target.setAlphaArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) y);
            return;
        }
        case 9 -> {
            this.target.setTintArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) y);
            return;
        }
        case 10 -> {
            this.target.setRedOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 11 -> {
            this.target.setBlueArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 12 -> {
            this.target.setSatArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 13 -> {
            this.target.setSatOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 14 -> {
            this.target.setCompArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform) y);
            return;
        }
        case 15 -> {
            this.target.setGreenOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 16 -> {
            this.target.setLumOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 17 -> {
            this.target.setBlueOffArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 18 -> {
            this.target.setHueArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle) y);
            return;
        }
        case 19 -> {
            this.target.setLumModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        case 20 -> {
            this.target.setAlphaModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) y);
            return;
        }
        case 21 -> {
            this.target.setRedArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
        // Any opcode outside 0 to 21 reaches this branch and sets a sat-mod child, so y must then
        // be a CTPercentage.
        default -> {
            this.target.setSatModArray((int) (Integer) x, (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) y);
            return;
        }
    }
};

}
