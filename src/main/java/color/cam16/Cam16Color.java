/*
 * Converts colors between packed ARGB integers and the CAM16 appearance model. fromInt runs a
 * color forward through linearization, two matrix products, chromatic adaptation and nonlinear
 * compression under ViewingConditions.DEFAULT to get hue, chroma and lightness; fromJch builds an
 * instance straight from those three. toInt reverses the chain from hue, chroma and lightness
 * alone, under whatever viewing conditions it is given, and hands the resulting XYZ to
 * ColorUtils.argbFromXyz. Instances are immutable.
 */
package color.cam16;

import android.graphics.Color;

import colors.ColorUtils;

public final class Cam16Color
{
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }
    public static Cam16Color fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redL = RgbConverter.linearized(Color.red(argb));
        float greenL = RgbConverter.linearized(Color.green(argb));
        float blueL = RgbConverter.linearized(Color.blue(argb));
        float[][] matrix = RgbConverter.SRGB_TO_XYZ;
        float fX = (matrix[0][0] * redL) + (matrix[0][1] * greenL) + (matrix[0][2] * blueL);
        float fY = (matrix[1][0] * redL) + (matrix[1][1] * greenL) + (matrix[1][2] * blueL);
        float fZ = (matrix[2][0] * redL) + (matrix[2][1] * greenL) + (matrix[2][2] * blueL);
        float[][] mat = RgbConverter.XYZ_TO_CAM16RGB;
        float rT = (mat[0][0] * fX) + (mat[0][1] * fY) + (mat[0][2] * fZ);
        float gT = (mat[1][0] * fX) + (mat[1][1] * fY) + (mat[1][2] * fZ);
        float bT = (mat[2][0] * fX) + (mat[2][1] * fY) + (mat[2][2] * fZ);
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        // Raises the magnitude to the 0.42 power and restores the sign through signum below, so a
        // negative adapted component stays negative instead of yielding NaN from a fractional
        // power of a negative number.
        float fLA = (float) Math.pow(((Math.abs(rD) * viewingConditions.fl) / 100.0d), 0.42d);
        float fLB = (float) Math.pow(((Math.abs(gD) * viewingConditions.fl) / 100.0d), 0.42d);
        float fLC = (float) Math.pow(((Math.abs(bD) * viewingConditions.fl) / 100.0d), 0.42d);
        float rA = ((400.0f * Math.signum(rD)) * fLA) / (fLA + 27.13f);
        float gA = ((400.0f * Math.signum(gD)) * fLB) / (fLB + 27.13f);
        float bA = ((400.0f * Math.signum(bD)) * fLC) / (fLC + 27.13f);
        // u only feeds the denominator of t, and p2, scaled by nbb, is the achromatic value behind
        // lightness.
        float a = (float) (((rA * 11.0d) + (gA * -12.0d)) + bA) / 11.0f;
        float b = (float) ((rA + gA) - (bA * 2.0d)) / 9.0f;
        float u = (((20.0f * rA) + (20.0f * gA)) + (21.0f * bA)) / 20.0f;
        float p2 = (((40.0f * rA) + (20.0f * gA)) + bA) / 20.0f;
        // Converts the atan2 angle to degrees and wraps negative results by adding 360, so -30
        // degrees becomes 330.
        float atanDegrees = (((float) Math.atan2(b, a)) * 180.0f) / 3.1415927f;
        if (atanDegrees < 0.0f) {
            atanDegrees += 360.0f;
        } else if (atanDegrees >= 360.0f) {
            atanDegrees -= 360.0f;
        }
        float atanDegrees2 = (atanDegrees * 3.1415927f) / 180.0f;
        float e = p2 * viewingConditions.nbb;
        float f = viewingConditions.aw;
        float nbb = viewingConditions.c;
        // Lightness is 100 times the ratio of the achromatic value to aw, raised to c·z; a color
        // whose value equals aw gets 100.
        float j3 = 100.0f * ((float) Math.pow(e / f, viewingConditions.z * nbb));
        // Computed but unused
        Math.sqrt(j3 / 100.0f);
        // t combines a hue-dependent cosine factor, the factors nc and ncb, and the opponent
        // magnitude sqrt(a²+b²), divided by u + 0.305.
        float t = (float) (Math.cos((atanDegrees < 20.14d ? atanDegrees + 360.0f : atanDegrees) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * ((float) Math.sqrt((b * b) + (a * a))) / (u + 0.305f);
        float alpha = ((float) Math.pow(t, 0.9d)) * ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d));
        // Chroma is alpha times the square root of lightness over 100, so lightness 0 gives chroma
        // 0 whenever alpha is finite.
        float c = alpha * ((float) Math.sqrt(j3 / 100.0d));
        float m = viewingConditions.flRoot * c;
        float mApostrophe = 43.85965f * ((float) Math.log((m * 0.0228f) + 1.0f));
        float aApostrophe = mApostrophe * ((float) Math.cos(atanDegrees2));
        float bApostrophe = mApostrophe * ((float) Math.sin(atanDegrees2));
        // Computed but unused
        Math.sqrt((nbb * alpha) / (f + 4.0f));
        // The brightness argument is 1.7·J/(0.007·J+1); for J = 50 that is 85/1.35, about 62.96.
        return new Cam16Color(atanDegrees, c, j3, 1.7f * j3 / ((0.007f * j3) + 1.0f), aApostrophe, bApostrophe);
    }
    /**
     * Takes lightness j, chroma c and hue h in degrees as given, with no range checks, and derives
     * the other three fields under the default conditions.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Computed but unused
        Math.sqrt(j / 100.0d);
        Math.sqrt(c / ((float) Math.sqrt(j / 100.0d)) * viewingConditions.c / (viewingConditions.aw + 4.0f));
        float m = viewingConditions.flRoot * c;
        // Same log compression as fromInt; with c = 0 both a' and b' come out 0.
        float mApostrophe = 43.85965f * ((float) Math.log((m * 0.0228d) + 1.0d));
        float aApostrophe = mApostrophe * ((float) Math.cos((h * 3.1415927f) / 180.0f));
        float bApostrophe = mApostrophe * ((float) Math.sin((h * 3.1415927f) / 180.0f));
        return new Cam16Color(h, c, j, (1.7f * j) / ((0.007f * j) + 1.0f), aApostrophe, bApostrophe);
    }

    /**
     * Only hue, chroma and lightness are read, so the other three fields play no part in the
     * result.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float a;
        float j = this.lightness;
        float c = this.chroma;
        float h = this.hue;

        // Zero chroma or zero lightness sets alpha to 0 rather than dividing by sqrt(0).
        if (c != 0.0f && j != 0.0f) {
            a = c / ((float) Math.sqrt(j / 100.0d));
        } else {
            a = 0.0f;
        }
        // Inverts alpha = t^0.9 · (1.64 − 0.29^n)^0.73 to recover t, using the exponent 1/0.9.
        float b = (float) Math.pow(a / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double radians = (h * 3.1415927f) / 180.0f;
        float ej = ((float) (Math.cos(2.0d + radians) + 3.8d)) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        // Recovers the achromatic value by inverting the c·z power, then divides by nbb to undo
        // the scaling fromInt applies.
        float ac = viewingConditions.aw * ((float) Math.pow(j / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z));
        float ny = ac / viewingConditions.nbb;
        float sin = ((float) Math.sin(radians));
        float cos = ((float) Math.cos(radians));
        // When t is 0, as for a gray, ok is 0, so both opponent parts vanish and p2 alone drives
        // all three channels equally.
        float ok = (0.305f + ny) * 23.0f * b / (b * 108.0f * sin + (11.0f * b * cos + ej * 23.0f));
        float aPart = cos * ok;
        float bPart = ok * sin;
        float p2 = ny * 460.0f;
        float doh = (288.0f * bPart + (451.0f * aPart + p2)) / 1403.0f;
        float doa = (p2 - 891.0f * aPart - 261.0f * bPart) / 1403.0f;
        float dob = (p2 - aPart * 220.0f - bPart * 6300.0f) / 1403.0f;
        float scale = 100.0f / viewingConditions.fl;
        // Reverses the 400·x/(x+27.13) compression per channel; Math.max clamps to 0 when a
        // magnitude exceeds 400 and the denominator turns negative, and the 2.38 power undoes the
        // 0.42 power.
        float raBase = (float) Math.max(0.0d, Math.abs(doh) * 27.13d / (400.0d - Math.abs(doh)));
        float ra = Math.signum(doh) * scale * ((float) Math.pow(raBase, 2.380952380952381d));
        float gaBase = (float) Math.max(0.0d, Math.abs(doa) * 27.13d / (400.0d - Math.abs(doa)));
        float ga = Math.signum(doa) * scale * ((float) Math.pow(gaBase, 2.380952380952381d));
        float baBase = (float) Math.max(0.0d, Math.abs(dob) * 27.13d / (400.0d - Math.abs(dob)));
        float ba = Math.signum(dob) * scale * ((float) Math.pow(baBase, 2.380952380952381d));
        float[] rA = viewingConditions.rgbD;
        // Dividing by rgbD undoes the adaptation factors fromInt multiplied in.
        float rC = ra / rA[0];
        float gC = ga / rA[1];
        float bC = ba / rA[2];
        float[][] matrix = RgbConverter.CAM16RGB_TO_XYZ;
        float x = (matrix[0][0] * rC) + (matrix[0][1] * gC) + (matrix[0][2] * bC);
        float y = (matrix[1][0] * rC) + (matrix[1][1] * gC) + (matrix[1][2] * bC);
        float z = (matrix[2][0] * rC) + (matrix[2][1] * gC) + (matrix[2][2] * bC);
        return ColorUtils.argbFromXyz(x, y, z);
    }
}
