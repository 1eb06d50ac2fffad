/*
 * A text span that paints characters with a shader taken from derived state, after applying a
 * fixed scale to the paint.
 */
package text.style;

import runtime.ComposerUpdater;
import runtime.MutableState;
import runtime.State;
import runtime.StatePolicies;

import text.TextPaintHelper;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.Size;

import graphics.Brush;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {

    public final MutableState sizeState;
    public final State shader;

    public final Brush gradient;
    public final float scale;

    public ShaderTextStyle(Brush gradient, float scale) {
        this.gradient = gradient;
        this.scale = scale;

        // initial size, packed into a long
        sizeState = ComposerUpdater.state(new Size(9205357640488583168L), StatePolicies.DEFAULT);
        shader = ComposerUpdater.derivedState(new ShaderProvider(this, 0));
    }

    /**
     * Scales the paint first, then sets the shader.
     */
    @Override
    public void updateDrawState(TextPaint paint) {
        TextPaintHelper.applyScale(paint, scale);
        // The derived shader is read on every draw-state update, so each update uses its value at
        // that moment. The value must be a Shader, or the cast throws.
        paint.setShader((Shader) shader.getValue());
    }
}
