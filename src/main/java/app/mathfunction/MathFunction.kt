/*
 * Implements numeric functions chosen by an integer kind, and builds typefaces for other kinds.
 * evaluate reads the first inputCount entries of the argument array. acceptsArgCount states which
 * argument counts each kind allows, and toString gives the kind's call signature. All three switch
 * on the same kind numbers, so a new function needs a branch in each. createTypeface maps a weight
 * to a sans-serif family and falls back to plain sans-serif when that family resolves to a
 * platform default.
 */
package app.mathfunction

import android.graphics.Typeface
import continuation.ContextKey
import font.DbUtil
import font.FontFamilyName
import font.FontWeight
import font.TypefaceFactory
import support.FontSupport
import kotlin.math.E
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class MathFunction(val kind: Int) : MathOperation, TypefaceFactory, ContextKey {
    /**
     * Kind 24 has no branch of its own, so it takes the else branch of every switch here.
     */
    constructor() : this(24) {
        FontSupport()
    }

    override fun evaluate(value: DoubleArray, inputCount: Int): Double = when (kind) {
        0 -> cos(value[0])
        // Hyperbolic cosine from exponentials: x = 0 gives (1 + 1) / 2 = 1.
        1 -> (E.pow(value[0]) + E.pow(-value[0])) / 2.0
        2 -> E
        3 -> exp(value[0])
        // The argument is truncated toward zero before the factorial, so 3.7 gives 3! = 6 and
        // anything below 2 gives 1.
        4 -> value[0].toInt().factorialKnown()
        5 -> floor(value[0])
        // Base-2 logarithm by change of base: 8 gives ln 8 / ln 2 = 3.
        6 -> ln(value[0]) / ln(2.0)
        7 -> ln(value[0])
        // One argument gives base 10, and a second argument becomes the base, so log(8, 2) = 3.
        8 -> if (inputCount == 1) {
            ln(value[0]) / ln(10.0)
        } else {
            ln(value[0]) / ln(value[1])
        }

        // The fold starts from the most negative finite double, so max(3, 7, 5) = 7. NaN entries
        // never win the comparison and are skipped.
        9 -> if (inputCount == 0) {
            Double.MAX_VALUE
        } else {
            (0 until inputCount).fold(-1.7976931348623157E308) { max, index ->
                val item = value[index]
                if (item > max) item else max
            }
        }

        // With no arguments this returns Double.MIN_VALUE, the smallest positive double. Otherwise
        // min(3, 7, 5) folds down to 3.
        10 -> if (inputCount == 0) {
            Double.MIN_VALUE
        } else {
            (0 until inputCount).fold(Double.MAX_VALUE) { min, index ->
                val item = value[index]
                if (item < min) item else min
            }
        }

        // Kotlin's remainder keeps the dividend's sign: mod(-7, 3) = -1.
        11 -> value[0] % value[1]
        12 -> PI
        13 -> value[0].pow(value[1])
        14 -> Math.random()
        15 -> {
            val item = value[0]
            // Values outside the Long range are returned unchanged.
            if (!(item >= 9.223372036854776E18) && !(item <= -9.223372036854776E18)) {
                // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
                Math.round(item).toDouble()
            } else {
                item
            }
        }

        // NaN fails both comparisons and yields 0.0.
        16 -> if (value[0] > 0.0) {
            1.0
        } else if (value[0] < 0.0) {
            -1.0
        } else {
            0.0
        }

        17 -> sin(value[0])
        18 -> (E.pow(value[0]) - E.pow(-value[0])) / 2.0
        19 -> sqrt(value[0])
        // acceptsArgCount requires at least one argument for sum.
        20 -> (0 until inputCount).fold(0.0) { sum, index -> sum + value[index] }
        21 -> tan(value[0])
        else -> {
            // Hyperbolic tangent as (e^2x - 1) / (e^2x + 1). Above about x = 355 the exponential
            // becomes infinite and the quotient becomes NaN.
            val exp = E.pow(value[0] * 2.0)
            (exp - 1.0) / (exp + 1.0)
        }
    }

    /**
     * Kind 26 goes straight to the compat path. Other kinds map weight hundreds to a family: 300
     * gives light, 700 plain sans-serif, 950 black, and 1100 or more plain sans-serif.
     */
    fun createTypeface(family: FontFamilyName, weight: FontWeight, style: Int): Typeface = when (kind) {
        26 -> createTypefaceCompat("sans-serif", weight, style)
        else -> {
            val familyName = when (weight.weight / 100) {
                in 0..1 -> "sans-serif-thin"
                in 2..3 -> "sans-serif-light"
                4 -> "sans-serif"
                5 -> "sans-serif-medium"
                in 6..7 -> "sans-serif"
                in 8..10 -> "sans-serif-black"
                else -> "sans-serif"
            }
            var typeface: Typeface? = null
            if (familyName.length != 0) {
                val candidate = createTypefaceFallback(familyName, weight, style)
                // A family that resolves to a platform default counts as missing.
                if (candidate != Typeface.create(Typeface.DEFAULT, DbUtil.typefaceStyle(weight, style)) &&
                    candidate != createTypefaceFallback(null, weight, style)
                ) {
                    typeface = candidate
                }
            }
            // Only a family that resolved to a distinct typeface survives; otherwise plain
            // sans-serif is used with the same weight and style.
            typeface ?: createTypefaceFallback("sans-serif", weight, style)
        }
    }

    /**
     * Only max and min accept zero arguments.
     */
    override fun acceptsArgCount(inputCount: Int): Boolean = when (kind) {
        0 -> inputCount == 1
        1 -> inputCount == 1
        2 -> inputCount == 0
        3 -> inputCount == 1
        4 -> inputCount == 1
        5 -> inputCount == 1
        6 -> inputCount == 1
        7 -> inputCount == 1
        8 -> inputCount == 1 || inputCount == 2
        9 -> inputCount >= 0
        10 -> inputCount >= 0
        11 -> inputCount == 2
        12 -> inputCount == 0
        13 -> inputCount == 2
        14 -> inputCount == 0
        15 -> inputCount == 1
        16 -> inputCount == 1
        17 -> inputCount == 1
        18 -> inputCount == 1
        19 -> inputCount == 1
        20 -> inputCount > 0
        21 -> inputCount == 1
        else -> inputCount == 1
    }

    /**
     * Multiplies down from n to 2, so 5 gives 120. Past 170 the Double product overflows to
     * Infinity.
     */
    private fun Int.factorialKnown(): Double {
        var result = 1.0
        for (value in this downTo 2) {
            result *= value.toDouble()
        }
        return result
    }

    override fun toString(): String = when (kind) {
        0 -> "cos(x)"
        1 -> "cosh(x)"
        2 -> "e()"
        3 -> "exp(x)"
        4 -> "fact(n)"
        5 -> "floor(x)"
        6 -> "lg(x)"
        7 -> "ln(x)"
        8 -> "log(x):log(x, y)"
        9 -> "max(x1, x2, ..., xn)"
        10 -> "min(x1, x2, ..., xn)"
        11 -> "mod(x, y)"
        12 -> "pi()"
        13 -> "pow(x, y)"
        14 -> "rand()"
        15 -> "round(x)"
        16 -> "sign(x)"
        17 -> "sin(x)"
        18 -> "sinh(x)"
        19 -> "sqrt(x)"
        20 -> "sum(x1, x2, ..., xn)"
        21 -> "tan(x)"
        22 -> "tanh(x)"
        else -> super.toString()
    }

    companion object {
        fun createTypefaceCompat(
            font: String?,
            weight: FontWeight,
            style: Int,
        ): Typeface {
            // A normal, upright request with no family returns the shared default typeface without
            // creating anything.
            if (style == 0 && weight == FontWeight.Normal && (font == null || font.length == 0)) {
                return Typeface.DEFAULT
            }
            val baseTypeface = font?.let {
                Typeface.create(
                    it,
                    0,
                )
            } ?: Typeface.DEFAULT
            // Only style 1 counts as italic, and the exact numeric weight is applied to the base
            // family.
            return Typeface.create(baseTypeface, weight.weight, style == 1)
        }

        fun createTypefaceFallback(
            font: String?,
            weight: FontWeight,
            style: Int,
        ): Typeface {
            if (style == 0 && weight == FontWeight.Normal && (font == null || font.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = DbUtil.typefaceStyle(weight, style)
            // Without a family name the platform default for the computed style is returned;
            // otherwise the named family is created.
            return if (font == null || font.length == 0) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(font, typefaceStyle)
            }
        }
    }
}
