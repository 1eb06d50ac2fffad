/*
 * Composable body that shows the fixed heading "CSV or Excel" in the typography's h style, a
 * 6-unit spacer, and a one-line explanation in the k style with a color taken from R3.c_2.c. Like
 * the dialog's other bodies, it is skipped through s.Q() when the 0x11 bits of the changed mask
 * equal 16 and s.D() is true.
 */
package app.ui.dialog

import M0.I_2
import P.C2_2
import P.J2_2
import P.K2_2
import S.p
import W3.o_2
import e0.l_2

object CsvImportHintComposable : j4.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val s = p2 as p
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && s.D()) {
            s.Q()
        } else {
            // The typography local is read twice, once for each text style.
            val typographyLocal = K2_2.a
            C2_2.b(
                "CSV or Excel",
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (s.k(typographyLocal) as J2_2).h,
                s,
                6,
                0,
                65534,
            )
            z.c_2.a(s, androidx.compose.foundation.layout.c_2.d(l_2.a, 6))
            val style: I_2 = (s.k(typographyLocal) as J2_2).k
            // The mask 65530 differs from 65534 only by bit value 4, which matches the third
            // argument (the color) being supplied here instead of left at its default.
            C2_2.b(
                "Import numbers from .csv / .xlsx. Map columns, preview, then save locally.",
                null,
                (s.k(R3.c_2.c) as R3.e_2).g,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                s,
                6,
                0,
                65530,
            )
        }
        return o_2.a
    }
}
