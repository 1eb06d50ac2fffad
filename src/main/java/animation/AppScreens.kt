/*
 * Collects shared helpers and Compose screen functions in one companion. The helpers cover byte
 * arrays, GF(2) polynomial arithmetic, a certificate pin string, stream readers, cached vector
 * icons and an arithmetic expression parser. The screens cover tools, settings, nurture sequences,
 * contact import, sender IDs, welcome messages and template editing. Each screen gets its view
 * model through N1.a_2.e with the activity read from AndroidCompositionLocals_androidKt.b, reads
 * that view model's flows, and keeps local text and flag values it reads back with composer.M and
 * creates when that yields S.l_2.a. The screens then lay out a column of cards whose actions call
 * back into the view model. Every function that starts with composer.X ends, on normal return, by
 * putting a restarter built from its arguments, or the values resolved for them, into the scope
 * returned by composer.u().
 */
package animation

import B.W_2
import B.X_2
import B.b0_2
import B.d0_2
import B.e0_2
import C4.k_2
import C4.s_2
import D5.w_2
import E0.z0_2
import K0.i_2
import K0.t_2
import M0.F_2
import P.C2_2
import P.I2_2
import P.J2_2
import P.J_2
import P.K2_2
import P.M0_2
import P.Z_2
import P.c0_2
import P4.m_2
import R3.d_2
import S.S_2
import S.Y_2
import S.p
import X0.h_2
import X3.l_2
import a0.g_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import callbacks.BackScreenRestarter
import callbacks.ClickContent
import com.google.firebase.c_2
import com.tanclick.messages.data.db.AppDatabase_Impl
import common.CompositeCardContent
import common.ConfirmAction
import common.ContentRestarter
import common.DialogSlotContent
import common.LauncherResultCallback
import common.StateCardContent
import app.screens.TextContent
import app.ui.components.UiComponents
import dao.TemplateDaoImpl
import app.db.dao.TemplateQueryCallable
import dialogs.BoundSetterReference
import dialogs.ProductFormFields
import dialogs.TwoCallbackRestarter
import drip.NurtureStats
import e0.o_2
import app.db.dao.B0_2
import entities.ContactGroup
import entities.DripSequence
import entities.FollowUp
import entities.Offer
import entities.Product
import entities.Template
import importing.ColumnPickerContent
import importing.ColumnSelection
import importing.ImportComposables
import importing.ImportLoadEffect
import importmodel.PreviewRow
import importvm.ImportUiState
import importvm.ImportViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import l0.P_2
import l0.u_2
import nurture.BackNavigationIcon
import nurture.GroupsEffect
import nurture.NurtureCardContent
import nurture.NurtureComposables
import nurture.NurtureFormContent
import nurture.NurtureStatusEffect
import nurture.SequenceSelectionEffect
import nurture.SequencesEffect
import nurture.TextStateSetter
import nurture.WelcomeComposables
import nurture.WelcomeStatusEffect
import nurturevm.NurtureUiState
import nurturevm.NurtureViewModel
import r0.e_2
import r0.f_2
import r0.v_2
import screens.ColumnPickerRestarter
import screens.DialogComposables
import screens.FlagDialogRestarter
import screens.ImportConfirmButton
import screens.NameFieldContent
import screens.NurtureSequenceContent
import screens.OpenGroupAction
import screens.ProductSaveButton
import screens.StateFlagAction
import sendermodel.SenderId
import senderid.BoundActionReference
import senderid.ConfirmDialogRestarter
import app.sms.SenderIdComposables
import senderid.SenderIdsLoadEffect
import senderid.ViewModelAction
import sendervm.SenderIdUiState
import sendervm.SenderIdViewModel
import settings.ComposableRestarter
import settings.InfoCardContent
import settings.InsertVariableAction
import settings.LaunchAction
import settings.LauncherCardContent
import settings.RowRestarter
import settings.SettingsCardContent
import settings.SettingsComposables
import settings.SettingsFieldEffect
import settings.SettingsLauncherCallback
import settings.SettingsLoadEffect
import settings.SettingsScreenRestarter
import settings.SwitchRowRestarter
import settings.TemplateTitleContent
import settings.ValueCardContent
import settingsvm.SettingsUiState
import app.settings.SettingsViewModel
import templateedit.TemplateLoadEffect
import templatevm.TemplateEditViewModel
import theme.AppColors
import theme.ThemeLocals
import tools.SaveTemplateAction
import tools.ToolsCardContent
import tools.ToolsComposables
import z.K_2
import z.O_2
import z.Q_2
import z.r_2

abstract class AppScreens {

    /**
     * Subclasses supply the interval structure; getKey calls its h(index) to find the interval
     * that holds a flat index.
     */
    abstract fun getIntervals(): e0_2

    /**
     * Returns a key for a flat index: the interval's own key function when it exists and gives a
     * non-null value, otherwise the fallback from B.f_2.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().h(index)
        // Turns the flat index into a position inside the found interval. An interval whose a is
        // 10 turns index 12 into localIndex 2, and that local position is what the key function
        // receives.
        val localIndex = index - interval.a
        val key = interval.c.key
        // Two separate null checks: an interval with no key function, and a key function that
        // returns null for this position, both fall through to the same fallback.
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        // The fallback is computed from the flat index, not from the local position.
        return B.f_2(index)
    }

    companion object {
        /**
         * Holds the Filled.Add vector once getAddIcon has built it. It is null until then, and
         * getAddIcon is the only code here that writes it.
         */
        @JvmField
        var cachedAddIcon: f_2? = null

        /**
         * Holds the Outlined.Delete vector after the first getDeleteIcon call; null before that.
         */
        @JvmField
        var cachedDeleteIcon: f_2? = null

        /**
         * Holds the Outlined.Search vector after the first getSearchIcon call; null before that.
         */
        @JvmField
        var cachedSearchIcon: f_2? = null

        /**
         * Joins the arrays in order into one new array. The first pass sums the sizes and the
         * second copies each part at a running offset. Example: [1, 2] and [3] give [1, 2, 3]. An
         * empty outer array gives an empty result, and empty parts add nothing.
         */
        @JvmStatic
        fun concat(arrays: Array<ByteArray>): ByteArray {
            var total = 0
            for (i in arrays.indices) {
                total += arrays[i].size
            }
            val result = ByteArray(total)
            var offset = 0
            for (i in arrays.indices) {
                val part = arrays[i]
                // The offset advances by each part's length, so the parts sit back to back with no
                // gaps.
                System.arraycopy(part, 0, result, offset, part.size)
                offset += arrays[i].size
            }
            return result
        }

        /**
         * Returns to - from bytes, starting at index from of bytes. A negative length throws
         * IllegalArgumentException with the text "from > to". Note that the range comes before the
         * array in the parameter list.
         */
        @JvmStatic
        fun copyOfRange(from: Int, to: Int, bytes: ByteArray): ByteArray {
            val length = to - from
            if (length < 0) {
                throw IllegalArgumentException("$from > $to")
            }
            val result = ByteArray(length)
            // Math.min limits the copy to the bytes that exist, and the rest of result stays zero.
            // Example: from 2, to 6 on a 4-byte array gives length 4, copies 2 bytes and leaves 2
            // zeros. A from beyond bytes.size makes the count negative, and System.arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(bytes, from, result, 0, Math.min(bytes.size - from, length))
            return result
        }

        /**
         * Creates a fresh O2.a_2 and sets its a field to a two-element array, with x first and y
         * second.
         */
        @JvmStatic
        fun pointOf(x: Double, y: Double): O2.a_2 {
            val point = O2.a_2()
            point.a = doubleArrayOf(x, y)
            return point
        }

        /** Doubles a 16-byte block in GF(2^128), as used for CMAC subkeys. */
        @JvmStatic
        fun doubleBlock(block: ByteArray): ByteArray {
            // Any length other than 16 throws before anything is computed, so the loop below can
            // index up to 15 without checks.
            if (block.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (i in 0 until 16) {
                // Each byte is shifted left one place, and the 0xfe mask drops the bit that would
                // spill past eight bits.
                val shifted = ((block[i].toInt() shl 1) and 0xfe).toByte()
                result[i] = shifted
                if (i < 15) {
                    // Bytes 0 to 14 take the top bit of the following byte as their new low bit.
                    // toInt on a negative byte sign-extends, so shr 7 gives -1, and "and 1" turns
                    // that into a carry of 1.
                    result[i] = (((block[i + 1].toInt() shr 7) and 1) or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // If block[0] had its top bit set, the sign-extended shift gives -1 and the 0x87 mask
            // survives, so the last byte is XORed with 0x87; otherwise the shift gives 0 and the
            // last byte keeps its shifted value. Example: 0x80 followed by fifteen zero bytes
            // gives fifteen zero bytes and a final 0x87.
            result[15] = (((block[0].toInt() shr 7) and 0x87) xor last.toInt()).toByte()
            return result
        }

        /** Index of the highest set bit, or -1 for zero. */
        @JvmStatic
        fun degree(value: Int): Int {
            // Counts right shifts until nothing is left. 0b1011 needs four shifts and gives 3, 1
            // gives 0, and zero skips the loop and returns -1.
            var result = -1
            var remaining = value
            // ushr rather than shr lets negative inputs finish: their sign bit moves down like any
            // other, so they take 32 shifts and return 31.
            while (remaining != 0) {
                result++
                remaining = remaining ushr 1
            }
            return result
        }

        /**
         * Turns an epoch-millisecond expiry into text relative to System.currentTimeMillis at the
         * moment of the call. Null gives an em dash. A past or present expiry gives a fixed
         * resource text, under an hour gives a minute count, under a day gives an hour count, and
         * anything later gives an absolute date. The text is computed once per call and only
         * changes when the caller composes again.
         */
        @JvmStatic
        fun formatTimeRemaining(expiresAt: Long?, composer: p): String {
            // The null path calls composer.p(false) before returning, and every other path reaches
            // the composer.p(false) near the end, so each exit closes this V exactly once.
            composer.V(-218903960)
            if (expiresAt == null) {
                composer.p(false)
                return "\u2014"
            }
            val remaining = expiresAt - System.currentTimeMillis()
            val text: String
            // Zero or negative remaining time, meaning the expiry is now or already past, takes
            // the resource text produced by c_2.j.
            if (remaining <= 0L) {
                text = c_2.j(composer, -1022387736, 2131558476, composer, false)
            } else {
                val unit = TimeUnit.HOURS
                val minimum = 1L
                // Below one hour, minutes are truncated and clamped to at least 1. With 30 seconds
                // left, toMinutes gives 0 and the text shows 1; with 59 minutes 59 seconds left it
                // shows 59.
                if (remaining < unit.toMillis(1L)) {
                    composer.V(-1022384507)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
                    text = formattedStringResource(2131558475, arrayOf<Any?>(if (minutes >= 1L) minutes else minimum), composer)
                    composer.p(false)
                } else if (remaining < TimeUnit.DAYS.toMillis(1L)) {
                    composer.V(-1022378428)
                    val hours = TimeUnit.MILLISECONDS.toHours(remaining)
                    text = formattedStringResource(2131558474, arrayOf<Any?>(if (hours >= 1L) hours else minimum), composer)
                    composer.p(false)
                } else {
                    composer.V(-1022371706)
                    composer.p(false)
                    // From one day on, the expiry is shown as day, short month name and 24-hour
                    // time in the default locale. A new SimpleDateFormat is created on each call.
                    text = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault()).format(Date(expiresAt))
                }
            }
            composer.p(false)
            return text
        }

        /**
         * Maps exact lowercase protocol identifiers to s_2 constants. Matching uses string
         * equality, so case and surrounding spaces matter: "HTTP/1.1" does not match "http/1.1".
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): s_2 {
            if (protocol == "http/1.0") {
                return s_2.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return s_2.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return s_2.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return s_2.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return s_2.SPDY_3
            }
            // "quic" is checked last. Any identifier not matched above or here throws IOException
            // with the identifier in its message.
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: $protocol")
            }
            return s_2.QUIC
        }

        /**
         * Builds the vector on the first call and caches it in cachedAddIcon; later calls return
         * that same object without rebuilding.
         */
        @JvmStatic
        fun getAddIcon(): f_2 {
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            // The builder gets the icon name, four 24.0f values, 0L, 0, false and 96. The three
            // icon getters here pass identical values apart from the name, and the same P_2(u_2.b)
            // fill.
            val builder = e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(u_2.b)
            val path = k_2(3)
            // The calls on path, from k(19.0f, 13.0f) through d(), build the node list path.c,
            // which e_2.a then attaches to the builder with the fill.
            path.k(19.0f, 13.0f)
            path.h(-6.0f)
            path.q(6.0f)
            path.h(-2.0f)
            path.q(-6.0f)
            path.g(5.0f)
            path.q(-2.0f)
            path.h(6.0f)
            path.p(5.0f)
            path.h(2.0f)
            path.q(6.0f)
            path.h(6.0f)
            path.q(2.0f)
            path.d()
            e_2.a(builder, path.c, fill)
            val icon = builder.b()
            // The cache is written only after builder.b() returns, so an exception during the
            // build leaves it null and the next call tries again.
            cachedAddIcon = icon
            return icon
        }

        /**
         * Same build-once pattern as getAddIcon, cached in cachedDeleteIcon.
         */
        @JvmStatic
        fun getDeleteIcon(): f_2 {
            val cached = cachedDeleteIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(u_2.b)
            val path = k_2(3)
            path.k(16.0f, 9.0f)
            path.q(10.0f)
            path.g(8.0f)
            path.p(9.0f)
            path.h(8.0f)
            // nodes is the list read from path.c. The v_2 node is added to it directly, between
            // the calls before and after, and the same nodes value is what e_2.a receives below.
            val nodes = path.c
            nodes.add(v_2(-1.5f, -6.0f))
            path.h(-5.0f)
            path.j(-1.0f, 1.0f)
            path.g(5.0f)
            path.q(2.0f)
            path.h(14.0f)
            path.p(4.0f)
            path.h(-3.5f)
            path.j(-1.0f, -1.0f)
            path.d()
            // A second run of calls, from k(18.0f, 7.0f) to the next d(), adds more nodes after
            // the first run.
            path.k(18.0f, 7.0f)
            path.g(6.0f)
            path.q(12.0f)
            path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.h(8.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.p(7.0f)
            path.d()
            e_2.a(builder, nodes, fill)
            val icon = builder.b()
            cachedDeleteIcon = icon
            return icon
        }

        /**
         * Accepts only keys whose c flag is true; other keys throw
         * IllegalArgumentException("public key found"). That check sits outside the try, so it
         * reaches the caller. Any exception from d_2.G or k() becomes a null return instead, so
         * callers must check for null.
         */
        @JvmStatic
        fun encodePrivateKey(key: N5.a_2, params: w_2): ByteArray? {
            if (!key.c) {
                throw IllegalArgumentException("public key found")
            }
            return try {
                d_2.G(key, params).k()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Mirror of encodePrivateKey: key.c must be false, encoding goes through m_2.q(key).k(),
         * and an encoding failure yields null while the wrong kind of key throws.
         */
        @JvmStatic
        fun encodePublicKey(key: N5.a_2): ByteArray? {
            if (key.c) {
                throw IllegalArgumentException("private key found")
            }
            return try {
                m_2.q(key).k()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns whatever config.c.get(key) yields, with null passed through unchanged.
         */
        @JvmStatic
        fun getOrNull(config: i_2, key: t_2): Any? {
            val value = config.c.get(key)
            return if (value == null) null else value
        }

        /**
         * Same build-once pattern as getAddIcon, cached in cachedSearchIcon; its path has two runs
         * of calls, each ended by d().
         */
        @JvmStatic
        fun getSearchIcon(): f_2 {
            val cached = cachedSearchIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(u_2.b)
            val path = k_2(3)
            path.k(15.5f, 14.0f)
            path.h(-0.79f)
            path.j(-0.28f, -0.27f)
            path.e(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.e(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.l(3.0f, 5.91f, 3.0f, 9.5f)
            path.l(5.91f, 16.0f, 9.5f, 16.0f)
            path.f(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.j(0.27f, 0.28f)
            path.q(0.79f)
            path.j(5.0f, 4.99f)
            path.i(20.49f, 19.0f)
            path.j(-4.99f, -5.0f)
            path.d()
            // The second run of calls starts at k(9.5f, 14.0f) and adds its nodes to the same
            // path.c list as the first run.
            path.k(9.5f, 14.0f)
            path.e(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.l(7.01f, 5.0f, 9.5f, 5.0f)
            path.l(14.0f, 7.01f, 14.0f, 9.5f)
            path.l(11.99f, 14.0f, 9.5f, 14.0f)
            path.d()
            e_2.a(builder, path.c, fill)
            val icon = builder.b()
            cachedSearchIcon = icon
            return icon
        }

        /**
         * Chooses between layout.a(offset) and layout.i(offset). With non-empty text, layout.a is
         * used when the character position before or after offset is on the same line as offset,
         * by layout.e; otherwise, and always for empty text, layout.i is used. Example: in a
         * single-line "ab", offsets 0, 1 and 2 each have a same-line neighbour and go to layout.a.
         */
        @JvmStatic
        fun directionAt(layout: F_2, offset: Int): h_2 {
            val input = layout.a
            if (input.a.c.length != 0) {
                val line = layout.e(offset)
                // The guards keep lookups inside the text: offset 0 skips the lookup at -1, and
                // offset equal to the length skips the lookup at length + 1.
                if (offset != 0 && line == layout.e(offset - 1) || offset != input.a.c.length && line == layout.e(offset + 1)) {
                    return layout.a(offset)
                }
            }
            return layout.i(offset)
        }

        /**
         * Null gives 0. Otherwise the hash starts at size + 1 and folds the bytes from last to
         * first as hash * 257 xor byte, using sign-extended bytes and wrapping Int overflow.
         * Example: [1] gives 2 * 257 xor 1 = 515, and an empty array gives 1.
         */
        @JvmStatic
        fun hashBytes(data: ByteArray?): Int {
            if (data == null) {
                return 0
            }
            var index = data.size
            var hash = index + 1
            // The pre-decrement makes the first index size - 1 and stops the loop right after
            // index 0.
            while (--index >= 0) {
                hash = (hash * 257) xor data[index].toInt()
            }
            return hash
        }

        /** Multiplies two polynomials over GF(2) modulo the given polynomial. */
        @JvmStatic
        fun multiplyMod(first: Int, second: Int, modulus: Int): Int {
            // Both factors are reduced by polyMod first, so inputs of any degree are accepted and
            // the loop works on remainders only.
            var left = polyMod(first, modulus)
            var right = polyMod(second, modulus)
            var result = 0
            // A zero second factor skips the loop and returns 0, which also covers a second factor
            // that reduces to zero.
            if (right != 0) {
                // limit is the single bit at the modulus degree; whenever right reaches it, an XOR
                // with the modulus brings it back below. Example with modulus 0b111: 0b10 times
                // 0b10 first shifts right to 0b100, which reduces to 0b11; the second round adds
                // 0b11 to result, giving 0b11.
                val limit = 1 shl degree(modulus)
                while (left != 0) {
                    if ((left and 1) == 1) {
                        result = result xor right
                    }
                    left = left ushr 1
                    right = right shl 1
                    // Before the shift right is below limit, after it below twice limit, and the
                    // XOR clears the limit bit because the modulus has that bit set.
                    if (right >= limit) {
                        right = right xor modulus
                    }
                }
            }
            return result
        }

        /** Builds a "sha256/" pin from the base64 SHA-256 of the certificate's public key. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Pin(certificate: X509Certificate): String {
            // The result is the literal prefix "sha256/" followed by the padded base64 text of the
            // digest. A SHA-256 digest is 32 bytes, so the encoded part is 44 characters ending in
            // one '='.
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            val byteCount = encoded.size.toLong()
            // index is shared by the main encoding loop and the remainder handling after it, so
            // the remainder code starts where the loop stopped.
            var index = 0
            // The range check runs on the encoded key's length before l_2.t0 copies bytes 0 to
            // length into keyBytes.
            l4.a_2.D(byteCount, 0, length)
            val keyBytes = l_2.t0(0, length, encoded)
            val keyString = P4.i_2(keyBytes)
            val digest = MessageDigest.getInstance("SHA-256")
            // The digest is fed keyBytes from 0 for keyString.a() bytes, after keyBytes has been
            // wrapped in P4.i_2.
            digest.update(keyBytes, 0, keyString.a())
            val hash = digest.digest()
            P4.i_2(hash)
            val map = P4.a_2.a
            // Room for 4 characters per started 3-byte group: (32 + 2) / 3 * 4 = 44 for a SHA-256
            // digest.
            val encodedChars = ByteArray((hash.size + 2) / 3 * 4)
            // end is the largest multiple of 3 that does not exceed the digest length. For 32
            // bytes it is 30, leaving 2 bytes for the remainder branch.
            val end = hash.size - hash.size % 3
            var outIndex = 0
            // Each full group of three bytes becomes four 6-bit lookups in P4.a_2.a: the top 6
            // bits of the first byte, its low 2 bits with the top 4 of the second, the second's
            // low 4 bits with the top 2 of the third, and the third's low 6 bits.
            while (index < end) {
                val first = hash[index]
                val thirdIndex = index + 2
                val second = hash[index + 1]
                index += 3
                val third = hash[thirdIndex]
                // "and 0xff" turns the signed byte into 0..255 before shifting, so a negative byte
                // cannot push sign bits into the index.
                encodedChars[outIndex] = map[(first.toInt() and 0xff) shr 2]
                encodedChars[outIndex + 1] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
                val lastIndex = outIndex + 3
                encodedChars[outIndex + 2] = map[((second.toInt() and 0xf) shl 2) or ((third.toInt() and 0xff) shr 6)]
                outIndex += 4
                encodedChars[lastIndex] = map[third.toInt() and 0x3f]
            }
            val remainder = hash.size - end
            // A remainder of 0 writes nothing more. A remainder of 2 writes three characters and
            // one '=' (value 61), and a remainder of 1 writes two characters and two '='. A
            // SHA-256 digest always takes the remainder-2 branch.
            if (remainder != 1) {
                if (remainder == 2) {
                    val first = hash[index]
                    val second = hash[index + 1]
                    encodedChars[outIndex] = map[(first.toInt() and 0xff) shr 2]
                    val thirdIndex = outIndex + 2
                    encodedChars[1 + outIndex] = map[((first.toInt() and 3) shl 4) or ((second.toInt() and 0xff) shr 4)]
                    outIndex += 3
                    encodedChars[thirdIndex] = map[(second.toInt() and 0xf) shl 2]
                    encodedChars[outIndex] = 61
                }
            } else {
                val first = hash[index]
                encodedChars[outIndex] = map[(first.toInt() and 0xff) shr 2]
                val thirdIndex = 2 + outIndex
                encodedChars[1 + outIndex] = map[(first.toInt() and 3) shl 4]
                outIndex += 3
                encodedChars[thirdIndex] = 61
                encodedChars[outIndex] = 61
            }
            // The encoded bytes become a String through the charset s4.a_2.a and are appended
            // after the prefix.
            val charset = s4.a_2.a
            return builder.append(String(encodedChars, charset)).toString()
        }

        /**
         * Reads in 4096-byte chunks until read returns a negative count, then returns everything
         * collected. The whole content is held in memory, and the stream is left open for the
         * caller to close.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAll(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (true) {
                // A read that returns 0 just loops again; only a negative count ends the loop and
                // returns the data.
                val read = stream.read(buffer, 0, 4096)
                if (read < 0) {
                    return output.toByteArray()
                }
                output.write(buffer, 0, read)
            }
        }

        /**
         * Fills buffer from index 0 until length bytes are read or the stream ends, and returns
         * the count actually read. The count is below length only at end of stream. A length of 0
         * or less returns 0 without reading, and buffer must hold at least length bytes or
         * InputStream.read throws IndexOutOfBoundsException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: InputStream, length: Int, buffer: ByteArray): Int {
            var total = 0
            while (total < length) {
                val read = stream.read(buffer, total, length - total)
                if (read < 0) {
                    break
                }
                total += read
            }
            return total
        }

        /** Remainder of polynomial division over GF(2). */
        @JvmStatic
        fun polyMod(value: Int, modulus: Int): Int {
            // A zero modulus prints a message to System.err and returns 0 instead of throwing, so
            // callers cannot tell it apart from a true zero remainder.
            if (modulus == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            var remainder = value
            // Each step XORs in the modulus, shifted so that its top bit lines up with the
            // remainder's top bit, which clears that bit. Example: 0b1011 mod 0b11 goes 0b1011,
            // 0b0111, 0b0001 and returns 1.
            while (degree(remainder) >= degree(modulus)) {
                remainder = remainder xor (modulus shl (degree(remainder) - degree(modulus)))
            }
            return remainder
        }

        /**
         * Reads the Context provided through AndroidCompositionLocals_androidKt.b and returns
         * Resources.getString(id). The cast throws if that local holds something else, and an
         * unknown id throws Resources.NotFoundException.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: p): String {
            composer.k(AndroidCompositionLocals_androidKt.a)
            return (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(id)
        }

        /**
         * Same Context lookup, then Resources.getString(id, formatArgs) with a copy of args spread
         * as the format arguments. Missing arguments, or types that do not fit the placeholders in
         * the resource text, make the formatting throw.
         */
        @JvmStatic
        fun formattedStringResource(id: Int, args: Array<Any?>, composer: p): String {
            composer.k(AndroidCompositionLocals_androidKt.a)
            return (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                .getString(id, *Arrays.copyOf(args, args.size))
        }

        /**
         * Always throws IllegalArgumentException with the message. The declared return type is
         * Unit, so the compiler does not treat the call as ending the caller's control flow.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Always throws IllegalStateException with the message; like throwIllegalArgument, it is
         * declared as returning Unit.
         */
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Shows a dialog built from items, with onDismiss for the dismiss paths and onSelect
         * handed to the list content.
         */
        @JvmStatic
        fun PickerDialog(items: ArrayList<*>, onDismiss: j4.a_2, onSelect: j4.c_2, composer: p, changed: Int) {
            composer.X(-1443875801)
            // items adds 4 when composer.h reports it and 2 otherwise, and onSelect adds 256 or
            // 128. The body is bypassed through composer.Q() only when the bits under 0x93 equal
            // 146 and composer.D() is true. That value needs bit 0 clear and bits 1, 4 and 7 set,
            // and the slot at bits 4 and 5 takes its value from changed alone.
            if (((changed or (if (composer.h(items)) 4 else 2) or (if (composer.h(onSelect)) 256 else 128)) and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                // M0_2.a receives onDismiss first, then DialogComposables.pickerConfirmButton, a
                // ClickContent around onDismiss, DialogComposables.pickerTitle, and a
                // DialogSlotContent of variant 2 built from items and onSelect. The 1772598 and
                // 16276 values are passed as given.
                M0_2.a(onDismiss, DialogComposables.pickerConfirmButton, null, g_2.b(1867258141, ClickContent(onDismiss, 16), composer), DialogComposables.pickerTitle,
                        g_2.b(810916986, DialogSlotContent(2, items, onSelect), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                        16276)
            }
            // This runs after both branches: when composer.u() returns a scope, its d field gets a
            // ComposableRestarter holding the same items, onDismiss, onSelect and changed, with
            // variant 3.
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposableRestarter(items, onDismiss, onSelect, changed, 3)
            }
        }

        /**
         * A second helper that throws IllegalStateException, with the same behaviour as
         * throwIllegalState.
         */
        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Tools screen: a top bar with a back icon, then a scrolling column of four cards and a
         * footer, driven by a ToolsViewModel and one activity-result launcher.
         */
        @JvmStatic
        fun ToolsScreen(onBack: j4.a_2, composer: p, changed: Int) {
            composer.X(-720271334)
            // Only onBack is compared. composer.h(onBack) adds 4 or 2, and the body is bypassed
            // when bits 0 and 1 of the result equal 2 and composer.D() is true.
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b
                // The same local supplies both the c.m_2 activity, which owns the view-model
                // lookup, and the Context given to the result callback. Either cast throws if the
                // provided object has another type.
                val activity = composer.k(localContext) as c.m_2
                val context = composer.k(localContext) as Context
                composer.W(1729797275)
                // N1.a_2.e resolves the view model from the ToolsViewModel class, the activity and
                // its defaultViewModelCreationExtras, and the result is cast to
                // toolsvm.ToolsViewModel.
                val viewModel = N1.a_2.e(ToolsViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as toolsvm.ToolsViewModel
                // state is the result of K4.l_2.F on viewModel.state. Every ToolsCardContent and
                // the LauncherCardContent below receive it.
                val state = K4.l_2.F(viewModel.state, composer)
                val contract = g.b_2(2)
                composer.V(97498777)
                // The result callback is rebuilt when composer.h flags context or viewModel, or
                // when composer.M() yields S.l_2.a. Otherwise the stored LauncherResultCallback of
                // variant 10 is reused.
                val callbackChanged = composer.h(context) or composer.h(viewModel)
                var onResult = composer.M()
                if (callbackChanged || onResult == S.l_2.a) {
                    onResult = LauncherResultCallback(10, context, viewModel)
                    composer.f0(onResult)
                }
                val resultCallback = onResult as j4.c_2
                composer.p(false)
                // R0.h_2.V pairs the g.b_2(2) contract with that callback. The returned launcher
                // goes only to the LauncherCardContent card.
                val launcher = R0.h_2.V(contract, resultCallback, composer, 0)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                // Layout node setup: composer.Z(), then composer.l(constructor) when composer.O is
                // true or composer.i0() otherwise, then the measure policy, locals, hash and
                // modifier through the D0.i_2 setters. The same sequence opens every Column and
                // Row in this file, and each is matched later by one composer.p(true).
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                // c_2.v runs when composer.O is true or when composer.M() returns something other
                // than hash; the other setters run on every pass.
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = ToolsComposables.title
                val navigationIcon = g_2.b(415176362, BackNavigationIcon(onBack, 4), composer)
                val colorScheme = c0_2.a
                // The top bar gets ToolsComposables.title and the back icon wrapping onBack. Its
                // colours come from I2_2.a with the n and o fields of the P.a0_2 read from c0_2.a,
                // where the other screens use AppColors.titleColor instead of o.
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a((composer.k(colorScheme) as P.a0_2).n, (composer.k(colorScheme) as P.a0_2).o, composer), composer, 390,
                        186)
                // Content modifier: fillMaxSize wrapped by r2.E_2.n with r2.E_2.l(composer), then
                // two layout.b_2 calls taking 16f and 28f. SettingsScreen, ImportContactsScreen,
                // SenderIdsScreen and TemplateEditScreen build the same chain.
                val contentModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize,
                        r2.E_2.l(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                // The content column passes 12f through z.k_2.g as its arrangement, where the
                // outer column uses z.k_2.c.
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                // The cards are emitted in this fixed order. The three ToolsCardContent cards
                // differ only in variants 0, 1 and 2, and LauncherCardContent variant 3 is the
                // only one given the launcher and context.
                r2.E_2.c(null, g_2.b(-166351114, ToolsCardContent(viewModel, state, 0), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(-1684719073, ToolsCardContent(viewModel, state, 1), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(1274874494, LauncherCardContent(launcher, context, viewModel, state, 3), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(-60499235, ToolsCardContent(viewModel, state, 2), composer), composer, 48, 1)
                r2.E_2.c(null, ToolsComposables.footer, composer, 48, 1)
                // Two composer.p(true) calls close the content column and then the outer column,
                // in the reverse order of their composer.Z() calls.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = BackScreenRestarter(onBack, changed, 16)
            }
        }

        /**
         * Settings screen: status messages, warning and permission cards, navigation rows for
         * profile, templates and products, and a series of settings cards, all driven by one
         * SettingsViewModel.
         */
        @JvmStatic
        fun SettingsScreen(onBack: j4.a_2, onOpenProfile: j4.a_2, onOpenTemplates: j4.a_2, onOpenProducts: j4.a_2, composer: p,
                changed: Int) {
            composer.X(803592232)
            // dirty gives one slot to each lambda: onBack at 2/4, onOpenProfile at 16/32,
            // onOpenTemplates at 128/256 and onOpenProducts at 1024/2048. The mask 0x493 keeps bit
            // 0 and the low bit of each slot, and the bypass needs exactly 1170, with each low bit
            // supplied by a false composer.h result.
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onOpenProfile)) 32 else 16) or (if (composer.h(onOpenTemplates)) 256 else 128) or
                    (if (composer.h(onOpenProducts)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as c.m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(SettingsViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as SettingsViewModel
                val uiState = K4.l_2.F(viewModel.uiState, composer)
                // Contract g.b_2(1) pairs with SettingsLauncherCallback variant 0. That callback
                // is rebuilt only when composer.h flags viewModel or nothing is stored yet.
                val contract = g.b_2(1)
                composer.V(1284981308)
                val callbackChanged = composer.h(viewModel)
                var onResult = composer.M()
                val empty = S.l_2.a
                if (callbackChanged || onResult == empty) {
                    onResult = SettingsLauncherCallback(viewModel, 0)
                    composer.f0(onResult)
                }
                val resultCallback = onResult as j4.c_2
                composer.p(false)
                val launcher = R0.h_2.V(contract, resultCallback, composer, 0)
                val unit = W3.o_2.a
                composer.V(1284983644)
                val loadChanged = composer.h(viewModel)
                var loadEffect = composer.M()
                if (loadChanged || loadEffect == empty) {
                    loadEffect = SettingsLoadEffect(viewModel, null)
                    composer.f0(loadEffect)
                }
                val loadBlock = loadEffect as j4.e_2
                composer.p(false)
                // The load block goes to S.d_2.e with W3.o_2.a as its key argument. The block
                // object itself is rebuilt only when viewModel is flagged.
                S.d_2.e(composer, loadBlock, unit)
                val errorMessage = (uiState.value as SettingsUiState).errorMessage
                composer.V(1284986363)
                // The error-message effect is rebuilt when uiState or viewModel is flagged, and
                // S.d_2.e receives the current errorMessage as its key argument.
                val messageChanged = composer.f(uiState) or composer.h(viewModel)
                var messageEffect = composer.M()
                if (messageChanged || messageEffect == empty) {
                    messageEffect = SettingsFieldEffect(viewModel, uiState, null)
                    composer.f0(messageEffect)
                }
                val messageBlock = messageEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, messageBlock, errorMessage)
                // activeProducts keeps the products whose active flag is true, in list order. It
                // feeds the promotion warning, the products summary and the CompositeCardContent
                // card.
                val products: Iterable<*> = (uiState.value as SettingsUiState).products
                val activeProducts = ArrayList<Any?>()
                for (product in products) {
                    if ((product as Product).active) {
                        activeProducts.add(product)
                    }
                }
                val firstActive = X3.m_2.y0(activeProducts) as Product?
                composer.V(1284995730)
                // warnings gathers one resource string for each check below that fires, so it
                // holds at most four. Each check sits in its own composer.V and p(false) pair, and
                // the list goes through m_2.g to become warningList.
                val warnings = m_2.p()
                composer.V(1284995940)
                if (!(uiState.value as SettingsUiState).permissionsGranted) {
                    warnings.add(stringResource(2131558604, composer))
                }
                composer.p(false)
                composer.V(1284998987)
                // The same s4.h_2.I test on businessName drives this warning and the profile
                // summary below, so the two agree.
                if (s4.h_2.I((uiState.value as SettingsUiState).profile.businessName)) {
                    warnings.add(stringResource(2131558606, composer))
                }
                composer.p(false)
                composer.V(1285002291)
                // Promotion enabled with a null firstActive adds a warning. firstActive is the
                // value X3.m_2.y0 gives for activeProducts.
                if ((uiState.value as SettingsUiState).preferences.productPromotionEnabled && firstActive == null) {
                    warnings.add(stringResource(2131558605, composer))
                }
                composer.p(false)
                composer.V(1285006853)
                // Auto-reply enabled while senderIdConfigured is false adds the fourth warning.
                if ((uiState.value as SettingsUiState).preferences.autoReplyEnabled && !(uiState.value as SettingsUiState).senderIdConfigured) {
                    warnings.add(stringResource(2131558550, composer))
                }
                composer.p(false)
                val warningList = m_2.g(warnings)
                composer.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = SettingsComposables.title
                val navigationIcon = g_2.b(1758956216, ClickContent(onBack, 11), composer)
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a((composer.k(c0_2.a) as P.a0_2).n, (composer.k(ThemeLocals.localColors) as AppColors).titleColor, composer),
                        composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize,
                        r2.E_2.l(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                UiComponents.StatusMessages((uiState.value as SettingsUiState).errorMessage, (uiState.value as SettingsUiState).infoMessage, composer, 0)
                r2.E_2.c(null, g_2.b(934254084, SettingsCardContent(viewModel, uiState, 5), composer), composer, 48, 1)
                UiComponents.SectionLabel(stringResource(2131558578, composer), composer, 0)
                r2.E_2.c(null, g_2.b(854717293, SettingsCardContent(viewModel, uiState, 6), composer), composer, 48, 1)
                composer.V(-2029565709)
                // The warnings card appears only when at least one check fired. The card receives
                // warningList, not the mutable warnings.
                if (!warningList.isEmpty()) {
                    r2.E_2.c(null, g_2.b(-1789463351, ValueCardContent(warningList, 0), composer), composer, 48, 1)
                }
                composer.p(false)
                composer.V(-2029542261)
                // The permission card receives the launcher built above and is shown only while
                // permissionsGranted is false.
                if (!(uiState.value as SettingsUiState).permissionsGranted) {
                    r2.E_2.c(null, g_2.b(-1002654478, ValueCardContent(launcher, 1), composer), composer, 48, 1)
                }
                composer.p(false)
                UiComponents.SectionLabel(stringResource(2131558579, composer), composer, 0)
                val profileTitle = stringResource(2131558531, composer)
                composer.V(-2029504413)
                val profileSummary: String
                // When s4.h_2.I is true for businessName, the summary is a fixed resource.
                // Otherwise businessName, location and phone go through l_2.y0 and X3.m_2.C0 with
                // the separator " · ", where location and phone are replaced by null when s4.h_2.I
                // is true for them.
                if (s4.h_2.I((uiState.value as SettingsUiState).profile.businessName)) {
                    profileSummary = stringResource(2131558526, composer)
                } else {
                    val businessName = (uiState.value as SettingsUiState).profile.businessName
                    val location = (uiState.value as SettingsUiState).profile.location
                    val locationPart = if (s4.h_2.I(location)) null else location
                    val phone = (uiState.value as SettingsUiState).profile.phone
                    profileSummary = X3.m_2.C0(l_2.y0(arrayOf<String?>(businessName, locationPart, if (s4.h_2.I(phone)) null else phone)), " \u00b7 ", null, null, null, 62)
                }
                composer.p(false)
                // (dirty shl 3) and 0x380 moves onOpenProfile's bits from 16/32 up to 128/256, the
                // third-parameter slot, which is where NavigationRow's lambda sits.
                UiComponents.NavigationRow(profileTitle, profileSummary, onOpenProfile, composer, (dirty shl 3) and 0x380)
                val templatesTitle = stringResource(2131558603, composer)
                val templateCount = (uiState.value as SettingsUiState).templates.size
                // The count shown never drops below 4: 2 templates show 4 and 7 show 7.
                // onOpenTemplates already sits at 128/256, so dirty and 0x380 passes its slot
                // unshifted.
                UiComponents.NavigationRow(templatesTitle, formattedStringResource(2131558599, arrayOf<Any?>(if (templateCount < 4) 4 else templateCount), composer), onOpenTemplates, composer, dirty and 0x380)
                val productsTitle = stringResource(2131558523, composer)
                val productsSummary: String
                // Three cases: no products uses a fixed resource, at least one active product
                // shows the active count, and only inactive products show the total count.
                if ((uiState.value as SettingsUiState).products.isEmpty()) {
                    productsSummary = c_2.j(composer, 1510842071, 2131558516, composer, false)
                } else if (!activeProducts.isEmpty()) {
                    composer.V(1510975681)
                    productsSummary = formattedStringResource(2131558509, arrayOf<Any?>(activeProducts.size), composer)
                    composer.p(false)
                } else {
                    composer.V(1511097480)
                    productsSummary = formattedStringResource(2131558512, arrayOf<Any?>((uiState.value as SettingsUiState).products.size), composer)
                    composer.p(false)
                }
                // (dirty shr 3) and 0x380 brings onOpenProducts down from 1024/2048 to 128/256.
                UiComponents.NavigationRow(productsTitle, productsSummary, onOpenProducts, composer, (dirty shr 3) and 0x380)
                UiComponents.SectionLabel(stringResource(2131558576, composer), composer, 0)
                r2.E_2.c(null, g_2.b(1513100172, SettingsCardContent(viewModel, uiState, 7), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(-2123484245, SettingsCardContent(viewModel, uiState, 8), composer), composer, 48, 1)
                UiComponents.SectionLabel(stringResource(2131558577, composer), composer, 0)
                r2.E_2.c(null, g_2.b(-1465101366, SettingsCardContent(viewModel, uiState, 9), composer), composer, 48, 1)
                // SettingsCardContent runs as variants 5, 6, 7, 8, 9, 0, 1 and 2 with viewModel
                // first, and variants 3 and 4 further down take uiState first. Keep each
                // constructor call's argument order as it is when moving cards.
                r2.E_2.c(null, g_2.b(-806718487, SettingsCardContent(viewModel, uiState, 0), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(-148335608, CompositeCardContent(viewModel, activeProducts, uiState, 5), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(510047271, SettingsCardContent(viewModel, uiState, 1), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(1168430150, SettingsCardContent(viewModel, uiState, 2), composer), composer, 48, 1)
                UiComponents.SectionLabel(stringResource(2131558575, composer), composer, 0)
                r2.E_2.c(null, g_2.b(1826813029, SettingsCardContent(uiState, viewModel, 3), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(1194274937, SettingsCardContent(uiState, viewModel, 4), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(1852657816, StateCardContent(uiState, 6), composer), composer, 48, 1)
                // Closes the content column, then the outer column, in the reverse order of their
                // composer.Z() calls.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SettingsScreenRestarter(onBack, onOpenProfile, onOpenTemplates, onOpenProducts, changed, 0)
            }
        }

        /**
         * Places content in a row whose policy comes from O_2.a with z.k_2.g(8f) and e0.b_2.A.
         * Only bits 0 and 1 of changed decide the bypass, because content itself is never
         * compared.
         */
        @JvmStatic
        fun ActionRow(content: a0.b_2, composer: p, changed: Int) {
            composer.X(2061114028)
            if ((changed and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val spacing = z.k_2.g(8f)
                val modifier = e0.l_2.a
                val rowPolicy = O_2.a(spacing, e0.b_2.A, composer, 6)
                val hash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, modifier)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, D0.i_2.e, rowPolicy)
                S.d_2.S(composer, D0.i_2.d, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                S.d_2.S(composer, D0.i_2.c, materialized)
                // content is invoked with 6 inside the row node, after the setters and before
                // composer.p(true) closes the row.
                content.invoke(composer, 6)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ContentRestarter(content, changed, 2)
            }
        }

        /**
         * A confirm/dismiss dialog with a title, body text and a labelled confirm action.
         */
        @JvmStatic
        fun ConfirmDialog(title: String, text: String, confirmLabel: String, onDismiss: j4.a_2, onConfirm: j4.a_2, composer: p, changed: Int) {
            composer.X(701852696)
            // Only onConfirm is compared, and it adds 16384 or 8192 at the fifth slot. The mask
            // 0x2493 needs bit 0 clear and bits 1, 4, 7, 10 and 13 set. TemplateEditScreen passes
            // 3510, which supplies bits 1, 4, 7 and 10, so there the bypass depends on onConfirm
            // and composer.D().
            if (((changed or (if (composer.h(onConfirm)) 16384 else 8192)) and 0x2493) == 9362 && composer.D()) {
                composer.Q()
            } else {
                // The confirm slot wraps onConfirm and confirmLabel in DialogSlotContent variant
                // 3, the dismiss slot wraps onDismiss in ClickContent variant 17, and title and
                // text each go through their own TextContent.
                M0_2.a(onDismiss, g_2.b(1825748064, DialogSlotContent(3, onConfirm, confirmLabel), composer), null,
                        g_2.b(-1022638366, ClickContent(onDismiss, 17), composer), g_2.b(423942500, TextContent(title, 7), composer),
                        g_2.b(1147232933, TextContent(text, 8), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                // ConfirmDialogRestarter takes all five values and changed, with no variant
                // number.
                scope.d = ConfirmDialogRestarter(title, text, confirmLabel, onDismiss, onConfirm, changed)
            }
        }

        /**
         * A dialog asking for a group name, whose confirm slot passes that name to onCreate.
         */
        @JvmStatic
        fun CreateGroupDialog(onDismiss: j4.a_2, onCreate: j4.c_2, composer: p, changed: Int) {
            composer.X(1152983291)
            // onCreate's slot is 16/32, and the bypass needs the bits under 0x13 to be 18: bit 0
            // clear and bits 1 and 4 set. onDismiss's slot at 2/4 comes from changed alone.
            if (((changed or (if (composer.h(onCreate)) 32 else 16)) and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                composer.V(1265404520)
                var remembered = composer.M()
                // No key is checked here, so the name state is created with "" and policy S_2.w
                // only when composer.M() yields S.l_2.a.
                if (remembered == S.l_2.a) {
                    remembered = S.d_2.L("", S_2.w)
                    composer.f0(remembered)
                }
                val name = remembered as Y_2
                composer.p(false)
                // The same name state is passed both to the confirm slot together with onCreate
                // and to the NameFieldContent field of variant 1.
                M0_2.a(onDismiss, g_2.b(-537780301, DialogSlotContent(4, onCreate, name), composer), null,
                        g_2.b(2139746545, ClickContent(onDismiss, 18), composer), DialogComposables.createTitle, g_2.b(1861069518, NameFieldContent(name, 1), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = TwoCallbackRestarter(changed, 1, onDismiss, onCreate)
            }
        }

        /**
         * Nurture settings screen: it combines four view-model flows with a set of local form
         * values for a custom three-step sequence, plus effects that react to sequence, group and
         * error changes.
         */
        @JvmStatic
        fun NurtureSettingsScreen(onBack: j4.a_2, composer: p, changed: Int) {
            composer.X(-1653338555)
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as c.m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(NurtureViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as NurtureViewModel
                // Four flows of the same NurtureViewModel are read: uiState, sequences, stats and
                // queue. Each result is handed to an effect or a card below.
                val uiState = K4.l_2.F(viewModel.uiState, composer)
                val sequences = K4.l_2.F(viewModel.sequences, composer)
                val stats = K4.l_2.F(viewModel.stats, composer)
                val queue = K4.l_2.F(viewModel.queue, composer)
                composer.V(-999432003)
                var groupIdValue = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                // On first composition, the selected group id starts as the id of the first group
                // in uiState, or null when there are none. No key is checked, so a later groups
                // list does not reset it here; GroupsEffect below also receives this state.
                if (groupIdValue == empty) {
                    val firstGroup = X3.m_2.y0((uiState.value as NurtureUiState).groups) as ContactGroup?
                    groupIdValue = S.d_2.L(if (firstGroup != null) firstGroup.id else null, policy)
                    composer.f0(groupIdValue)
                }
                val selectedGroupId = groupIdValue as Y_2
                // Every further value is read with N1.a_2.f and its own key, and when that returns
                // S.l_2.a it is created and stored with composer.f0, or through N1.a_2.d for the
                // delays.
                var sequenceIdValue = N1.a_2.f(-999429382, composer, false)
                // The selected sequence id starts from the first entry of sequences.value, or null
                // when that list is empty, and like the group id it is not rebuilt when the list
                // changes.
                if (sequenceIdValue == empty) {
                    val firstSequence = X3.m_2.y0(sequences.value as List<*>) as DripSequence?
                    sequenceIdValue = S.d_2.L(if (firstSequence != null) firstSequence.id else null, policy)
                    composer.f0(sequenceIdValue)
                }
                val selectedSequenceId = sequenceIdValue as Y_2
                var nameValue = N1.a_2.f(-999426865, composer, false)
                if (nameValue == empty) {
                    // The custom sequence name starts as "Custom nurture". It is sent to
                    // NurtureSequenceContent together with the three delays and the three
                    // messages.
                    nameValue = S.d_2.L("Custom nurture", policy)
                    composer.f0(nameValue)
                }
                val sequenceName = nameValue as Y_2
                val firstDelayValue = N1.a_2.f(-999424832, composer, false)
                // The three delays start at 0, 4320 and 10080. Each is created through N1.a_2.d
                // with its starting value and the shared policy, rather than through S.d_2.L and
                // composer.f0.
                val firstDelay = (if (firstDelayValue == empty) N1.a_2.d(0, policy, composer) else firstDelayValue) as Y_2
                val secondDelayValue = N1.a_2.f(-999423254, composer, false)
                val secondDelay = (if (secondDelayValue == empty) N1.a_2.d(4320, policy, composer) else secondDelayValue) as Y_2
                val thirdDelayValue = N1.a_2.f(-999421366, composer, false)
                val thirdDelay = (if (thirdDelayValue == empty) N1.a_2.d(10080, policy, composer) else thirdDelayValue) as Y_2
                var firstMessageValue = N1.a_2.f(-999419452, composer, false)
                if (firstMessageValue == empty) {
                    // Each default message text contains the {{first_name}} and {{business_name}}
                    // placeholders.
                    firstMessageValue = S.d_2.L("Karibu {{first_name}}! Asante kwa kuwasiliana na {{business_name}}.", policy)
                    composer.f0(firstMessageValue)
                }
                val firstMessage = firstMessageValue as Y_2
                var secondMessageValue = N1.a_2.f(-999415733, composer, false)
                if (secondMessageValue == empty) {
                    secondMessageValue = S.d_2.L("Hi {{first_name}}, bado tuko hapa kwa ofa maalum kutoka {{business_name}}.", policy)
                    composer.f0(secondMessageValue)
                }
                val secondMessage = secondMessageValue as Y_2
                var thirdMessageValue = N1.a_2.f(-999411808, composer, false)
                if (thirdMessageValue == empty) {
                    thirdMessageValue = S.d_2.L("{{first_name}}, usikose ofa ya mwisho kutoka {{business_name}}!", policy)
                    composer.f0(thirdMessageValue)
                }
                val thirdMessage = thirdMessageValue as Y_2
                // Closes the V(-999432003) group that began the run of local values.
                composer.p(false)
                val sequenceList = sequences.value as List<*>
                composer.V(-999407741)
                // SequencesEffect is rebuilt when sequences or viewModel is flagged, receives
                // selectedSequenceId, and is given the current sequenceList as the key argument to
                // S.d_2.e.
                val sequencesChanged = composer.f(sequences) or composer.h(viewModel)
                var sequencesEffect = composer.M()
                if (sequencesChanged || sequencesEffect == empty) {
                    sequencesEffect = SequencesEffect(selectedSequenceId, sequences, viewModel, null)
                    composer.f0(sequencesEffect)
                }
                val sequencesBlock = sequencesEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, sequencesBlock, sequenceList)
                // sequenceId, the current selection, is the key argument for
                // SequenceSelectionEffect, whose block is rebuilt only when viewModel is flagged.
                val sequenceId = selectedSequenceId.value as Long?
                composer.V(-999402662)
                val selectionChanged = composer.h(viewModel)
                var selectionEffect = composer.M()
                if (selectionChanged || selectionEffect == empty) {
                    selectionEffect = SequenceSelectionEffect(selectedSequenceId, null, viewModel)
                    composer.f0(selectionEffect)
                }
                val selectionBlock = selectionEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, selectionBlock, sequenceId)
                val groups = (uiState.value as NurtureUiState).groups
                composer.V(-999399761)
                // GroupsEffect receives selectedGroupId and uiState, is rebuilt when uiState is
                // flagged, and is keyed on the current groups list.
                val groupsChanged = composer.f(uiState)
                var groupsEffect = composer.M()
                if (groupsChanged || groupsEffect == empty) {
                    groupsEffect = GroupsEffect(selectedGroupId, uiState, null)
                    composer.f0(groupsEffect)
                }
                val groupsBlock = groupsEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, groupsBlock, groups)
                val errorMessage = (uiState.value as NurtureUiState).errorMessage
                composer.V(-999396186)
                // NurtureStatusEffect is rebuilt when uiState or viewModel is flagged, and its key
                // argument is errorMessage.
                val statusChanged = composer.f(uiState) or composer.h(viewModel)
                var statusEffect = composer.M()
                if (statusChanged || statusEffect == empty) {
                    statusEffect = NurtureStatusEffect(uiState, null, viewModel)
                    composer.f0(statusEffect)
                }
                val statusBlock = statusEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, statusBlock, errorMessage)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = NurtureComposables.title
                val navigationIcon = g_2.b(-1152198219, ClickContent(onBack, 26), composer)
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a((composer.k(c0_2.a) as P.a0_2).n, (composer.k(ThemeLocals.localColors) as AppColors).titleColor, composer),
                        composer, 390, 186)
                // Here the content column uses a single layout.b_2.g call with 16f, not the
                // two-call chain with 28f used by most other screens.
                val contentModifier = androidx.compose.foundation.layout.b_2.g(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                UiComponents.StatusMessages((uiState.value as NurtureUiState).errorMessage, (uiState.value as NurtureUiState).infoMessage, composer, 0)
                r2.E_2.c(null, g_2.b(-636133143, NurtureCardContent(viewModel, uiState, 1), composer), composer, 48, 1)
                // NurtureSequenceContent takes viewModel and the name, then a delay and message
                // for each of the three steps in turn. That interleaved order differs from the
                // order in which the values were declared above.
                r2.E_2.c(null, g_2.b(1397424992, NurtureSequenceContent(viewModel, sequenceName, firstDelay, firstMessage, secondDelay, secondMessage, thirdDelay, thirdMessage), composer), composer, 48, 1)
                // NurtureFormContent variant 0 receives both selection states and both flows.
                // WelcomeMessageScreen uses the same class as variant 1 with a different set of
                // arguments.
                r2.E_2.c(null, g_2.b(-1733961119, NurtureFormContent(viewModel, sequences, selectedSequenceId, uiState, selectedGroupId, 0), composer), composer, 48, 1)
                val currentStats = stats.value as NurtureStats?
                composer.V(-1397792635)
                // The stats card appears only once stats holds a non-null NurtureStats, and it is
                // inside its own composer.V group.
                if (currentStats != null) {
                    r2.E_2.c(null, g_2.b(724484782, ValueCardContent(currentStats, 7), composer), composer, 48, 1)
                }
                composer.p(false)
                // The last card receives the queue state, viewModel and selectedSequenceId.
                r2.E_2.c(null, g_2.b(-570379934, CompositeCardContent(queue, viewModel, selectedSequenceId, 8), composer), composer, 48, 1)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = BackScreenRestarter(onBack, changed, 10)
            }
        }

        /**
         * A full-width row with a text label and a switch bound to checked and onCheckedChange.
         */
        @JvmStatic
        fun SwitchRow(label: String, checked: Boolean, onCheckedChange: j4.c_2, composer: p, changed: Int) {
            composer.X(-1431360334)
            // All three arguments are compared: label through composer.f at 2/4, checked through
            // composer.g at 16/32, and onCheckedChange through composer.h at 128/256.
            val dirty = changed or (if (composer.f(label)) 4 else 2) or (if (composer.g(checked)) 32 else 16) or (if (composer.h(onCheckedChange)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                val modifier = e0.l_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val centerVertically = e0.b_2.C
                val rowPolicy = O_2.a(z.k_2.a, centerVertically, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, fillMaxWidth)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, D0.i_2.e, rowPolicy)
                S.d_2.S(composer, D0.i_2.d, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                S.d_2.S(composer, D0.i_2.c, materialized)
                val rowScope = Q_2.a
                val textStyle = (composer.k(K2_2.a) as J2_2).k
                // The label is drawn with the modifier from Q_2.a(rowScope, modifier) and the k
                // style of the J2_2 read from K2_2.a. "dirty and 0xe" passes the label's slot
                // through as the first slot.
                C2_2.b(label, Q_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, dirty and 0xe, 0, 65532)
                // (dirty shr 3) and 0x7e moves checked from 16/32 to 2/4 and onCheckedChange from
                // 128/256 to 16/32, the first two slots of the switch call.
                androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, (dirty shr 3) and 0x7e)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = SwitchRowRestarter(label, checked, onCheckedChange, changed, 0)
            }
        }

        /**
         * Contact import screen: a four-step flow of file choice, column mapping, preview and
         * result, chosen by uiState.step. It calls onOpenGroup with the created group when there
         * is one.
         */
        @JvmStatic
        fun ImportContactsScreen(onBack: j4.a_2, onOpenGroup: j4.c_2, composer: p, changed: Int) {
            composer.X(-1464626007)
            // onBack is compared at 2/4 and onOpenGroup at 16/32. The 0x70 part of dirty is read
            // again below to decide when the open-group action is rebuilt.
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onOpenGroup)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val empty = S.l_2.a
                val localContext = AndroidCompositionLocals_androidKt.b
                val activity = composer.k(localContext) as c.m_2
                val context = composer.k(localContext) as Context
                composer.W(1729797275)
                val viewModel = N1.a_2.e(ImportViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as ImportViewModel
                val uiState = K4.l_2.F(viewModel.uiState, composer)
                val unit = W3.o_2.a
                composer.V(932332376)
                val loadChanged = composer.h(viewModel)
                var loadEffect = composer.M()
                if (loadChanged || loadEffect == empty) {
                    loadEffect = ImportLoadEffect(viewModel, null)
                    composer.f0(loadEffect)
                }
                val loadBlock = loadEffect as j4.e_2
                composer.p(false)
                // The load block goes to S.d_2.e with W3.o_2.a as its key argument and is rebuilt
                // only when viewModel is flagged.
                S.d_2.e(composer, loadBlock, unit)
                // This screen uses contract g.b_2(0) with LauncherResultCallback variant 9, built
                // from context and viewModel. ToolsScreen uses g.b_2(2) with variant 10.
                val contract = g.b_2(0)
                composer.V(932337232)
                val callbackChanged = composer.h(context) or composer.h(viewModel)
                var onResult = composer.M()
                if (callbackChanged || onResult == empty) {
                    onResult = LauncherResultCallback(9, context, viewModel)
                    composer.f0(onResult)
                }
                val resultCallback = onResult as j4.c_2
                composer.p(false)
                val launcher = R0.h_2.V(contract, resultCallback, composer, 0)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = ImportComposables.title
                val navigationIcon = g_2.b(-1236587495, ClickContent(onBack, 23), composer)
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a((composer.k(c0_2.a) as P.a0_2).n, (composer.k(ThemeLocals.localColors) as AppColors).titleColor, composer),
                        composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize,
                        r2.E_2.l(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                UiComponents.StatusMessages((uiState.value as ImportUiState).errorMessage, (uiState.value as ImportUiState).infoMessage, composer, 0)
                // The step's ordinal selects the panel: 0 is file choice, 1 column mapping, 2
                // preview and 3 result. Any other ordinal closes its group and throws D2.v_2.
                // Reordering the step enum's constants changes which panel each state shows.
                val step = (uiState.value as ImportUiState).step.ordinal
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                composer.V(600970791)
                                composer.p(false)
                                throw D2.v_2()
                            }
                            composer.V(1455474848)
                            r2.E_2.c(null, g_2.b(295929964, StateCardContent(uiState, 12), composer), composer, 48, 1)
                            composer.V(601157217)
                            // "Open group" is offered only when createdGroupId is non-null. Its
                            // action is rebuilt when onOpenGroup's slot reads 32, meaning
                            // composer.h flagged it, or when uiState is flagged.
                            if ((uiState.value as ImportUiState).createdGroupId != null) {
                                composer.V(601161973)
                                val openChanged = ((dirty and 0x70) == 32) or composer.f(uiState)
                                var openAction = composer.M()
                                if (openChanged || openAction == empty) {
                                    openAction = OpenGroupAction(onOpenGroup, uiState, 2)
                                    composer.f0(openAction)
                                }
                                val onOpen = openAction as j4.a_2
                                composer.p(false)
                                UiComponents.PrimaryButton("Open group", onOpen, null, false, false, false, composer, 6, 60)
                            }
                            composer.p(false)
                            // "Done" calls onBack directly. (dirty shl 3) and 0x70 moves onBack's
                            // slot from 2/4 to 16/32, and 6 fills the first slot for the constant
                            // label.
                            UiComponents.SecondaryButton("Done", onBack, null, false, false, composer, ((dirty shl 3) and 0x70) or 6, 28)
                            composer.p(false)
                        } else {
                            composer.V(1453107254)
                            // preview can be null. The preview card then receives null, no row
                            // cards are emitted, and the count used below falls back to 0.
                            val preview = (uiState.value as ImportUiState).preview
                            r2.E_2.c(null, g_2.b(1631303693, ValueCardContent(preview, 5), composer), composer, 48, 1)
                            val rows: Iterable<*>? = if (preview != null) preview.rows else null
                            composer.V(601076760)
                            if (rows != null) {
                                // One ValueCardContent card of variant 4 is emitted per preview
                                // row, in the order the rows are stored.
                                for (row in rows) {
                                    r2.E_2.c(null, g_2.b(944596537, ValueCardContent(row as PreviewRow, 4), composer), composer, 48, 1)
                                }
                            }
                            composer.p(false)
                            val centerVertically = e0.b_2.C
                            val baseModifier = e0.l_2.a
                            val start = z.k_2.a
                            val rowPolicy = O_2.a(start, centerVertically, composer, 48)
                            val rowHash = composer.P
                            val rowLocals = composer.m()
                            val rowMaterialized = e0.a_2.c(composer, baseModifier)
                            val rowConstructor = D0.i_2.b
                            composer.Z()
                            if (composer.O) {
                                composer.l(rowConstructor)
                            } else {
                                composer.i0()
                            }
                            val rowSetMeasurePolicy = D0.i_2.e
                            S.d_2.S(composer, rowSetMeasurePolicy, rowPolicy)
                            val rowSetLocals = D0.i_2.d
                            S.d_2.S(composer, rowSetLocals, rowLocals)
                            val rowSetHash = D0.i_2.f
                            if (composer.O || composer.M() != rowHash) {
                                c_2.v(rowHash, composer, rowHash, rowSetHash)
                            }
                            val rowSetModifier = D0.i_2.c
                            S.d_2.S(composer, rowSetModifier, rowMaterialized)
                            val createGroup = (uiState.value as ImportUiState).createGroup
                            composer.V(-905582707)
                            val createSetterChanged = composer.h(viewModel)
                            var createSetter = composer.M()
                            if (createSetterChanged || createSetter == empty) {
                                // A bound reference to viewModel.setCreateGroup, kept until
                                // viewModel is flagged and cast to j4.c_2 for the J_2.a switch.
                                createSetter = BoundSetterReference(1, viewModel, ImportViewModel::class.java, "setCreateGroup", "setCreateGroup(Z)V", 0, 8)
                                composer.f0(createSetter)
                            }
                            val onCreateGroupChange = createSetter as q4.e_2
                            composer.p(false)
                            J_2.a(createGroup, onCreateGroupChange as j4.c_2, null, false, null, composer, 0)
                            C2_2.b("Also create/save into a group", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 131070)
                            composer.p(true)
                            composer.V(601104815)
                            // The group name field is shown only while createGroup is true. Its
                            // text comes from uiState, and edits go through a bound reference to
                            // setGroupName.
                            if ((uiState.value as ImportUiState).createGroup) {
                                val groupName = (uiState.value as ImportUiState).groupName
                                composer.V(601109676)
                                val nameSetterChanged = composer.h(viewModel)
                                var nameSetter = composer.M()
                                if (nameSetterChanged || nameSetter == empty) {
                                    nameSetter = BoundSetterReference(1, viewModel, ImportViewModel::class.java, "setGroupName",
                                            "setGroupName(Ljava/lang/String;)V", 0, 9)
                                    composer.f0(nameSetter)
                                }
                                val onGroupNameChange = nameSetter as q4.e_2
                                composer.p(false)
                                UiComponents.LabeledTextField(groupName, onGroupNameChange as j4.c_2, "Group name", null, false, false, null, 0, composer, 384, 248)
                            }
                            composer.p(false)
                            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                            val buttonsPolicy = O_2.a(start, e0.b_2.A, composer, 0)
                            val buttonsHash = composer.P
                            val buttonsLocals = composer.m()
                            val buttonsMaterialized = e0.a_2.c(composer, fillMaxWidth)
                            composer.Z()
                            if (composer.O) {
                                composer.l(rowConstructor)
                            } else {
                                composer.i0()
                            }
                            S.d_2.S(composer, rowSetMeasurePolicy, buttonsPolicy)
                            S.d_2.S(composer, rowSetLocals, buttonsLocals)
                            if (composer.O || composer.M() != buttonsHash) {
                                c_2.v(buttonsHash, composer, buttonsHash, rowSetHash)
                            }
                            S.d_2.S(composer, rowSetModifier, buttonsMaterialized)
                            val rowScope = Q_2.a
                            composer.V(-905562744)
                            val backChanged = composer.h(viewModel)
                            var backAction = composer.M()
                            if (backChanged || backAction == empty) {
                                // "Back" here calls viewModel.backToMap, not onBack, so it returns
                                // to the mapping panel rather than leaving the screen.
                                backAction = BoundActionReference(0, viewModel, ImportViewModel::class.java, "backToMap", "backToMap()V", 0, 16)
                                composer.f0(backAction)
                            }
                            val onBackToMap = backAction as q4.e_2
                            composer.p(false)
                            UiComponents.SecondaryButton("Back", onBackToMap as j4.a_2, Q_2.a(rowScope, baseModifier), false, false, composer, 6, 24)
                            z.c_2.a(composer, androidx.compose.foundation.layout.b_2.g(baseModifier, 6f))
                            // The button label is built by S.q_2.j from the preview count, 0
                            // without a preview, and the strings "Import " and " contacts".
                            val importLabel = S.q_2.j(if (preview != null) preview.count else 0, "Import ", " contacts")
                            val loading = (uiState.value as ImportUiState).loading
                            // Import is enabled only for a positive count, and uiState.loading is
                            // passed to the button alongside it.
                            val canImport = (if (preview != null) preview.count else 0) > 0
                            composer.V(-905549048)
                            val importChanged = composer.h(viewModel)
                            var importAction = composer.M()
                            if (importChanged || importAction == empty) {
                                importAction = BoundActionReference(0, viewModel, ImportViewModel::class.java, "runImport", "runImport()V", 0, 17)
                                composer.f0(importAction)
                            }
                            val onImport = importAction as q4.e_2
                            composer.p(false)
                            val buttonModifier = Q_2.a(rowScope, baseModifier)
                            UiComponents.PrimaryButton(importLabel, onImport as j4.a_2, buttonModifier, canImport, loading, false, composer, 0, 32)
                            composer.p(true)
                            composer.p(false)
                        }
                    } else {
                        composer.V(1451468160)
                        r2.E_2.c(null, g_2.b(-1328289874, StateCardContent(uiState, 13), composer), composer, 48, 1)
                        val parsedFile = (uiState.value as ImportUiState).parsedFile
                        val parsedColumns: Any? = if (parsedFile != null) parsedFile.columns else null
                        // Without a parsed file, the column list is X3.v_2.c, the same value
                        // addComposableDestination uses for an empty argument list.
                        val columns = if (parsedColumns == null) X3.v_2.c else parsedColumns
                        val phoneColumn = (uiState.value as ImportUiState).mapping.phoneColumn
                        composer.V(601030620)
                        val phoneChanged = composer.h(viewModel)
                        var phoneSelection = composer.M()
                        if (phoneChanged || phoneSelection == empty) {
                            // ColumnSelection variants 0 to 4 pair with the phone, name, business,
                            // location and email pickers in that order. Each is rebuilt only when
                            // viewModel is flagged.
                            phoneSelection = ColumnSelection(viewModel, 0)
                            composer.f0(phoneSelection)
                        }
                        val onPhoneSelected = phoneSelection as j4.c_2
                        composer.p(false)
                        // Every picker gets the same columns list and its own selected index read
                        // from uiState.mapping.
                        ColumnPicker("Phone (required)", columns as List<*>, phoneColumn, onPhoneSelected, composer, 6)
                        val nameColumn = (uiState.value as ImportUiState).mapping.nameColumn
                        composer.V(601036059)
                        val nameChanged = composer.h(viewModel)
                        var nameSelection = composer.M()
                        if (nameChanged || nameSelection == empty) {
                            nameSelection = ColumnSelection(viewModel, 1)
                            composer.f0(nameSelection)
                        }
                        val onNameSelected = nameSelection as j4.c_2
                        composer.p(false)
                        ColumnPicker("Name", columns as List<*>, nameColumn, onNameSelected, composer, 6)
                        val businessColumn = (uiState.value as ImportUiState).mapping.businessColumn
                        composer.V(601041727)
                        val businessChanged = composer.h(viewModel)
                        var businessSelection = composer.M()
                        if (businessChanged || businessSelection == empty) {
                            businessSelection = ColumnSelection(viewModel, 2)
                            composer.f0(businessSelection)
                        }
                        val onBusinessSelected = businessSelection as j4.c_2
                        composer.p(false)
                        ColumnPicker("Business", columns as List<*>, businessColumn, onBusinessSelected, composer, 6)
                        val locationColumn = (uiState.value as ImportUiState).mapping.locationColumn
                        composer.V(601047519)
                        val locationChanged = composer.h(viewModel)
                        var locationSelection = composer.M()
                        if (locationChanged || locationSelection == empty) {
                            locationSelection = ColumnSelection(viewModel, 3)
                            composer.f0(locationSelection)
                        }
                        val onLocationSelected = locationSelection as j4.c_2
                        composer.p(false)
                        ColumnPicker("Location", columns as List<*>, locationColumn, onLocationSelected, composer, 6)
                        val emailColumn = (uiState.value as ImportUiState).mapping.emailColumn
                        composer.V(601053116)
                        val emailChanged = composer.h(viewModel)
                        var emailSelection = composer.M()
                        if (emailChanged || emailSelection == empty) {
                            emailSelection = ColumnSelection(viewModel, 4)
                            composer.f0(emailSelection)
                        }
                        val onEmailSelected = emailSelection as j4.c_2
                        composer.p(false)
                        ColumnPicker("Email", columns as List<*>, emailColumn, onEmailSelected, composer, 6)
                        composer.V(601058572)
                        val previewChanged = composer.h(viewModel)
                        var previewAction = composer.M()
                        if (previewChanged || previewAction == empty) {
                            // "Preview import" calls viewModel.buildPreview through a bound
                            // reference that is kept until viewModel is flagged.
                            previewAction = BoundActionReference(0, viewModel, ImportViewModel::class.java, "buildPreview", "buildPreview()V", 0, 18)
                            composer.f0(previewAction)
                        }
                        val onPreview = previewAction as q4.e_2
                        composer.p(false)
                        UiComponents.PrimaryButton("Preview import", onPreview as j4.a_2, null, false, false, false, composer, 6, 60)
                        composer.p(false)
                    }
                } else {
                    composer.V(1450132773)
                    r2.E_2.c(null, ImportComposables.intro, composer, 48, 1)
                    // While loading, the button label is "Reading…" and loading is also passed to
                    // the button. The action is LaunchAction variant 3 around the launcher,
                    // rebuilt when the launcher is flagged.
                    val buttonLabel = if ((uiState.value as ImportUiState).loading) "Reading\u2026" else "Choose file"
                    val loading = (uiState.value as ImportUiState).loading
                    composer.V(600989402)
                    val launcherChanged = composer.h(launcher)
                    var chooseAction = composer.M()
                    if (launcherChanged || chooseAction == empty) {
                        chooseAction = LaunchAction(launcher, 3)
                        composer.f0(chooseAction)
                    }
                    val onChoose = chooseAction as j4.a_2
                    composer.p(false)
                    UiComponents.PrimaryButton(buttonLabel, onChoose, null, false, loading, false, composer, 0, 44)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = TwoCallbackRestarter(changed, 2, onBack, onOpenGroup)
            }
        }

        /**
         * A row showing a follow-up's name, phone with due text, an optional note, and an icon
         * button that calls onClick.
         */
        @JvmStatic
        fun FollowUpRow(followUp: FollowUp, onClick: j4.a_2, composer: p, changed: Int) {
            composer.X(1528252823)
            // followUp is compared with composer.f at 2/4 and onClick with composer.h at 16/32;
            // the bypass needs 18 under the mask 0x13.
            val dirty = changed or (if (composer.f(followUp)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val dueAt: Number? = followUp.dueAt
                composer.V(-28568118)
                // A null dueAt leaves dueText null, and only then does the fallback resource below
                // apply, because formatTimeRemaining returns text for any non-null time.
                var dueText: String?
                if (dueAt == null) {
                    dueText = null
                } else {
                    dueText = formatTimeRemaining(dueAt.toLong(), composer)
                }
                composer.p(false)
                composer.V(-28568546)
                if (dueText == null) {
                    dueText = stringResource(2131558481, composer)
                }
                composer.p(false)
                val baseModifier = e0.l_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val centerVertically = e0.b_2.C
                val rowPolicy = O_2.a(z.k_2.a, centerVertically, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, fillMaxWidth)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, rowPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized)
                // The inner column uses the modifier from Q_2.a(Q_2.a, baseModifier), and its
                // measure policy comes from r_2.a with z.k_2.c and e0.b_2.D.
                val weightModifier = Q_2.a(Q_2.a, baseModifier)
                val columnPolicy = r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = e0.a_2.c(composer, weightModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                S.d_2.S(composer, setLocals, columnLocals)
                if (composer.O || composer.M() != columnHash) {
                    c_2.v(columnHash, composer, columnHash, setHash)
                }
                S.d_2.S(composer, setModifier, columnMaterialized)
                val typography = K2_2.a
                val titleStyle = (composer.k(typography) as J2_2).k
                val formatArgs = arrayOfNulls<Any>(2)
                C2_2.b(followUp.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                formatArgs[0] = followUp.phone
                formatArgs[1] = dueText
                // The subtitle resource receives two format arguments, the phone first and the due
                // text second.
                val subtitle = formattedStringResource(2131558477, formatArgs, composer)
                val bodyStyle = (composer.k(typography) as J2_2).l
                val localColors = ThemeLocals.localColors
                C2_2.b(subtitle, null, (composer.k(localColors) as AppColors).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                composer.V(970020652)
                val note = followUp.note
                // The note line is added only for a non-null note for which s4.h_2.I is false, and
                // it is drawn in accentTextColor.
                if (note != null && !s4.h_2.I(note)) {
                    val noteStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(note, null, (composer.k(localColors) as AppColors).accentTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530)
                }
                composer.p(false)
                // Closes the text column before the icon button, so the button is emitted as the
                // row's next child after the column.
                composer.p(true)
                // The icon button calls onClick. (dirty shr 3) and 0xe moves onClick from 16/32 to
                // the first slot, and 0x30000000 is ORed in as given.
                M0_2.g(onClick, null, false, null, null, null, SettingsComposables.followUpIcon, composer, ((dirty shr 3) and 0xe) or 0x30000000, 510)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = RowRestarter(followUp, onClick, changed, 1)
            }
        }

        /**
         * Pager wrapper: it resolves defaults for padding, size, spacing, alignment, fling, nested
         * scroll, snap position and scrolling, then hands everything to K4.l_2.m with pageContent.
         */
        @JvmStatic
        fun HorizontalPager(state: C.e_2, modifier: o_2, contentPadding: K_2, pageSize: C.n_2, pageSpacing: Float, verticalAlignment: e0.f_2, flingBehavior: x.g_2,
                userScrollEnabled: Boolean, pageNestedScrollConnection: C.a_2, snapPosition: x.l_2, pageContent: a0.b_2, composer: p, changed: Int) {
            composer.X(1870896258)
            // state and modifier are compared. 0x365b6d80 already sets every bit that the mask
            // 0x12492493 checks for slots 2 to 9, so the bypass depends only on state, modifier,
            // bit 0 of changed and composer.D().
            val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or 0x365b6d80
            var spacing = pageSpacing
            var scrollEnabled = userScrollEnabled
            val padding: K_2
            val size: C.n_2
            val alignment: e0.f_2
            val fling: x.g_2
            val connection: C.a_2
            val position: x.l_2
            // The bypass path copies the passed values into the locals, so the restarter at the
            // end still receives them.
            if ((0x12492493 and dirty) == 306783378 && composer.D()) {
                composer.Q()
                padding = contentPadding
                size = pageSize
                alignment = verticalAlignment
                fling = flingBehavior
                connection = pageNestedScrollConnection
                position = snapPosition
            } else {
                composer.S()
                val dirtyAfterDefaults: Int
                // The passed values are kept only when bit 0 of changed is set and composer.B() is
                // false. Otherwise every parameter from padding to scrollEnabled is replaced by
                // its default, including pageSpacing and userScrollEnabled.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                    // 0xfe3fffff clears bits 22 to 24 of dirty before it is split into the flags
                    // for K4.l_2.m; both branches apply it.
                    dirtyAfterDefaults = dirty and 0xfe3fffff.toInt()
                    padding = contentPadding
                    size = pageSize
                    alignment = verticalAlignment
                    fling = flingBehavior
                    connection = pageNestedScrollConnection
                    position = snapPosition
                } else {
                    val zero = 0f
                    // Defaults: all-zero padding, C.n_2.a page size, zero spacing, e0.b_2.C
                    // alignment, x.l_2.a snap position and scrolling enabled.
                    padding = K_2(zero, zero, zero, zero)
                    size = C.n_2.a
                    spacing = 0f
                    alignment = e0.b_2.C
                    val defaultsDirty = (dirty and 0xe) or 0x30000
                    val layoutInfoHolder = C.D_2()
                    val decaySpec = s.K_2.a(composer)
                    val snapSpec = t.d_2.p(1, 1f)
                    val density = composer.k(z0_2.f) as Y0.b_2
                    val layoutDirection = composer.k(z0_2.l) as Y0.k_2
                    // The fling behavior is rebuilt when state is flagged, through the slot test
                    // or composer.f(state), or when decaySpec, snapSpec, layoutInfoHolder, density
                    // or layoutDirection compare as changed.
                    val flingInvalid = ((((defaultsDirty and 0xe) xor 6) > 4 && composer.f(state)) || (defaultsDirty and 6) == 4) or composer.f(decaySpec) or composer.f(snapSpec) or
                            composer.f(layoutInfoHolder) or composer.f(density) or composer.f(layoutDirection)
                    var rememberedFling = composer.M()
                    val empty = S.l_2.a
                    if (flingInvalid || rememberedFling == empty) {
                        // The fling is made from a C.q_2 built from state and layoutDirection,
                        // held together with state in an e3.z0_2, plus the decay and snap specs.
                        val snapProvider = C.q_2(0, state, layoutDirection)
                        val snapBehavior = e3.z0_2()
                        snapBehavior.a = state
                        snapBehavior.b = snapProvider
                        rememberedFling = x.g_2(snapBehavior, decaySpec, snapSpec)
                        composer.f0(rememberedFling)
                    }
                    fling = rememberedFling as x.g_2
                    dirtyAfterDefaults = dirty and 0xfe3fffff.toInt()
                    val connectionDirty = (dirty and 0xe) or 0x1b0
                    // The nested-scroll connection depends only on state and is rebuilt under the
                    // same slot test used for the fling.
                    val connectionInvalid = if ((((connectionDirty and 0xe) xor 6) > 4 && composer.f(state)) || (connectionDirty and 6) == 4) 1 else 0
                    var rememberedConnection = composer.M()
                    if (connectionInvalid != 0 || rememberedConnection == empty) {
                        rememberedConnection = C.a_2(state)
                        composer.f0(rememberedConnection)
                    }
                    connection = rememberedConnection as C.a_2
                    position = x.l_2.a
                    scrollEnabled = true
                }
                composer.q()
                // K4.l_2.m gets the resolved values. The flag expression moves state's slot to
                // 16/32 and modifier's slot to 2/4 and ORs in fixed bits.
                K4.l_2.m(modifier, state, padding, fling, scrollEnabled, spacing, size, connection, alignment, position, pageContent, composer,
                        (((dirtyAfterDefaults shl 3) and 0x70) or (((dirtyAfterDefaults shr 3) and 0xe) or 0x6000)) or 0x36d80d80, 224688)
            }
            val scope = composer.u()
            if (scope != null) {
                // C.s_2 receives the resolved values rather than the raw parameters, so a restart
                // after defaults were applied passes those defaults back in.
                scope.d = C.s_2(state, modifier, padding, size, spacing, alignment, fling, scrollEnabled, connection, position, pageContent, changed)
            }
        }

        /**
         * Provides a b0_2 holder, obtained through R0.h_2.W with a saver and initializer, into the
         * b0.l_2.a local for content.
         */
        @JvmStatic
        fun LazySaveableStateHolderProvider(content: a0.b_2, composer: p, changed: Int) {
            composer.X(674185128)
            if ((changed and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val localRegistry = b0.l_2.a
                // registry is read from the local b0.l_2.a and is the only entry in inputs given
                // to R0.h_2.W.
                val registry = composer.k(localRegistry) as b0.j
                inputs[0] = registry
                val saveFunction = X_2.i
                val restoreFunction = W_2(registry, 1)
                // e3.q_2 combines X_2.i with W_2(registry, 1) into the saver that R0.h_2.W
                // receives with inputs and the d0_2 initializer.
                val saver = e3.q_2(saveFunction, restoreFunction)
                val registryChanged = composer.h(registry)
                var init = composer.M()
                // The d0_2 initializer is rebuilt when composer.h flags registry or nothing is
                // stored yet.
                if (registryChanged || init == S.l_2.a) {
                    init = d0_2(registry, 0)
                    composer.f0(init)
                }
                val holder = R0.h_2.W(inputs, saver, init as j4.a_2, composer, 0, 4) as b0_2
                // S.d_2.a receives localRegistry.a(holder) and a B.A_2 of variant 2 wrapping
                // holder and content; 56 is passed as given.
                S.d_2.a(localRegistry.a(holder), g_2.b(1863926504, B.A_2(2, holder, content), composer), composer, 56)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = B.c0_2(content, changed, 0)
            }
        }

        /**
         * A product form dialog with four text fields. Its confirm slot gets isSaving and onSave
         * along with the field states.
         */
        @JvmStatic
        fun ProductFormDialog(isSaving: Boolean, onDismiss: j4.a_2, onSave: j4.g_2, composer: p, changed: Int) {
            composer.X(-1057755855)
            // isSaving is compared through composer.g at 2/4 and onSave at 128/256. onDismiss's
            // slot comes from changed alone.
            if (((changed or (if (composer.g(isSaving)) 4 else 2) or (if (composer.h(onSave)) 256 else 128)) and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                composer.V(-1190181473)
                var firstValue = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                if (firstValue == empty) {
                    // All four field states start as "" and are created only when nothing is
                    // stored yet; no key is checked.
                    firstValue = S.d_2.L("", policy)
                    composer.f0(firstValue)
                }
                val firstField = firstValue as Y_2
                var secondValue = N1.a_2.f(-1190179905, composer, false)
                if (secondValue == empty) {
                    secondValue = S.d_2.L("", policy)
                    composer.f0(secondValue)
                }
                val secondField = secondValue as Y_2
                var thirdValue = N1.a_2.f(-1190178241, composer, false)
                if (thirdValue == empty) {
                    thirdValue = S.d_2.L("", policy)
                    composer.f0(thirdValue)
                }
                val thirdField = thirdValue as Y_2
                var fourthValue = N1.a_2.f(-1190176577, composer, false)
                if (fourthValue == empty) {
                    fourthValue = S.d_2.L("", policy)
                    composer.f0(fourthValue)
                }
                val fourthField = fourthValue as Y_2
                composer.p(false)
                // ProductSaveButton takes secondField before firstField, while ProductFormFields
                // takes all four in declaration order. Keep each constructor's order when changing
                // either class.
                M0_2.a(onDismiss, g_2.b(-1545083415, ProductSaveButton(isSaving, onSave, secondField, firstField, thirdField, fourthField), composer),
                        null, g_2.b(-1206795865, ClickContent(onDismiss, 19), composer), DialogComposables.productFormTitle,
                        g_2.b(-699364540, ProductFormFields(firstField, secondField, thirdField, fourthField), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                        16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = FlagDialogRestarter(isSaving, onDismiss, onSave, changed, 1)
            }
        }

        /**
         * A card with a label, the list of columns, the selected index and a selection callback,
         * all handed to ColumnPickerContent.
         */
        @JvmStatic
        fun ColumnPicker(label: String, columns: List<*>, selectedIndex: Int, onSelect: j4.c_2, composer: p, changed: Int) {
            composer.X(1914922132)
            // label is not compared. columns uses composer.h at 16/32, selectedIndex composer.d at
            // 128/256 and onSelect composer.h at 1024/2048, and the bypass needs 1170 under 0x493.
            if ((((if (composer.h(columns)) 32 else 16) or changed or (if (composer.d(selectedIndex)) 256 else 128) or (if (composer.h(onSelect)) 2048 else 1024)) and 0x493) == 1170
                    && composer.D()) {
                composer.Q()
            } else {
                r2.E_2.c(null, g_2.b(-547700660, ColumnPickerContent(label, selectedIndex, onSelect, columns), composer), composer, 48, 1)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ColumnPickerRestarter(label, columns, selectedIndex, onSelect, changed)
            }
        }

        /**
         * A dialog with one text field whose confirm slot receives isImporting, onImport and the
         * text state.
         */
        @JvmStatic
        fun ImportDialog(isImporting: Boolean, onDismiss: j4.a_2, onImport: j4.c_2, composer: p, changed: Int) {
            composer.X(253891527)
            // isImporting is compared through composer.g and onImport through composer.h.
            // onDismiss's slot comes from changed alone, as in ProductFormDialog.
            if (((changed or (if (composer.g(isImporting)) 4 else 2) or (if (composer.h(onImport)) 256 else 128)) and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                composer.V(-1677662944)
                var remembered = composer.M()
                if (remembered == S.l_2.a) {
                    // The text state starts as "" and is created only when nothing is stored yet.
                    // ImportConfirmButton and NameFieldContent variant 2 both receive it.
                    remembered = S.d_2.L("", S_2.w)
                    composer.f0(remembered)
                }
                val text = remembered as Y_2
                composer.p(false)
                M0_2.a(onDismiss, g_2.b(99623951, ImportConfirmButton(isImporting, onImport, text), composer), null,
                        g_2.b(526178449, ClickContent(onDismiss, 20), composer), DialogComposables.importTitle, g_2.b(-981473452, NameFieldContent(text, 2), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = FlagDialogRestarter(isImporting, onDismiss, onImport, changed, 0)
            }
        }

        /**
         * Same row layout as FollowUpRow, for an offer: title, code and expiry line, optional
         * note, and an icon button.
         */
        @JvmStatic
        fun OfferRow(offer: Offer, onClick: j4.a_2, composer: p, changed: Int) {
            composer.X(-304453990)
            val dirty = changed or (if (composer.f(offer)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                // formatTimeRemaining gives an em dash for a null expiresAt, so the expiry text is
                // never null here.
                val expiryText = formatTimeRemaining(offer.expiresAt, composer)
                val baseModifier = e0.l_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val centerVertically = e0.b_2.C
                val rowPolicy = O_2.a(z.k_2.a, centerVertically, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, fillMaxWidth)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, rowPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized)
                val weightModifier = Q_2.a(Q_2.a, baseModifier)
                val columnPolicy = r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = e0.a_2.c(composer, weightModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                S.d_2.S(composer, setLocals, columnLocals)
                if (composer.O || composer.M() != columnHash) {
                    c_2.v(columnHash, composer, columnHash, setHash)
                }
                S.d_2.S(composer, setModifier, columnMaterialized)
                val typography = K2_2.a
                val titleStyle = (composer.k(typography) as J2_2).k
                C2_2.b(offer.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                val code = offer.code
                // A code for which s4.h_2.I is true is shown as an em dash. The resource receives
                // the code first and the expiry text second.
                val subtitle = formattedStringResource(2131558538, arrayOf<Any?>(if (s4.h_2.I(code)) "\u2014" else code, expiryText), composer)
                val bodyStyle = (composer.k(typography) as J2_2).l
                val localColors = ThemeLocals.localColors
                C2_2.b(subtitle, null, (composer.k(localColors) as AppColors).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                composer.V(-1495141499)
                val note = offer.note
                if (note != null && !s4.h_2.I(note)) {
                    val noteStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(note, null, (composer.k(localColors) as AppColors).accentTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530)
                }
                composer.p(false)
                composer.p(true)
                M0_2.g(onClick, null, false, null, null, null, SettingsComposables.offerIcon, composer, ((dirty shr 3) and 0xe) or 0x30000000, 510)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = RowRestarter(offer, onClick, changed, 2)
            }
        }

        /**
         * Sender ID screen: a top card, status messages, a refresh button, and either an
         * empty-state card or one card per sender ID.
         */
        @JvmStatic
        fun SenderIdsScreen(onBack: j4.a_2, composer: p, changed: Int) {
            composer.X(929058290)
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as c.m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(SenderIdViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as SenderIdViewModel
                val uiState = K4.l_2.F(viewModel.uiState, composer)
                val unit = W3.o_2.a
                composer.V(-1803581133)
                // The load block is rebuilt when uiState or viewModel is flagged, while S.d_2.e
                // always receives W3.o_2.a as its key argument.
                val loadChanged = composer.f(uiState) or composer.h(viewModel)
                var loadEffect = composer.M()
                val empty = S.l_2.a
                if (loadChanged || loadEffect == empty) {
                    loadEffect = SenderIdsLoadEffect(viewModel, uiState, null)
                    composer.f0(loadEffect)
                }
                val loadBlock = loadEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, loadBlock, unit)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = SenderIdComposables.title
                val navigationIcon = g_2.b(-1187731102, ClickContent(onBack, 3), composer)
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a((composer.k(c0_2.a) as P.a0_2).n, (composer.k(ThemeLocals.localColors) as AppColors).titleColor, composer),
                        composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize,
                        r2.E_2.l(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                // StateCardContent variant 2 comes before the status messages here, while the
                // other screens put the status messages first.
                r2.E_2.c(null, g_2.b(711376022, StateCardContent(uiState, 2), composer), composer, 48, 1)
                UiComponents.StatusMessages((uiState.value as SenderIdUiState).errorMessage, (uiState.value as SenderIdUiState).infoMessage, composer, 0)
                composer.V(-445949845)
                val refreshChanged = composer.h(viewModel)
                var refreshAction = composer.M()
                if (refreshChanged || refreshAction == empty) {
                    // Refresh calls viewModel.loadSenderIds through a bound reference that is kept
                    // until viewModel is flagged.
                    refreshAction = BoundActionReference(0, viewModel, SenderIdViewModel::class.java, "loadSenderIds", "loadSenderIds()V", 0, 1)
                    composer.f0(refreshAction)
                }
                val onRefresh = refreshAction as q4.e_2
                composer.p(false)
                val loading = (uiState.value as SenderIdUiState).loading
                val canRefresh = (uiState.value as SenderIdUiState).canRefresh
                // The button is enabled from canRefresh and receives loading; neither value is
                // derived here.
                UiComponents.PrimaryButton("Refresh List", onRefresh as j4.a_2, null, canRefresh, loading, false, composer, 6, 36)
                // An empty senderIds list shows StateCardContent variant 3. Otherwise each entry
                // gets a CompositeCardContent of variant 3 with viewModel and uiState.
                if ((uiState.value as SenderIdUiState).senderIds.isEmpty()) {
                    composer.V(-939368248)
                    r2.E_2.c(null, g_2.b(-1906724047, StateCardContent(uiState, 3), composer), composer, 48, 1)
                    composer.p(false)
                } else {
                    composer.V(-938851943)
                    for (item in (uiState.value as SenderIdUiState).senderIds as List<*>) {
                        val senderId = item as SenderId
                        r2.E_2.c(null, g_2.b(2111506732, CompositeCardContent(senderId, viewModel, uiState, 3), composer), composer, 48, 1)
                    }
                    composer.p(false)
                }
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = BackScreenRestarter(onBack, changed, 3)
            }
        }

        /**
         * Welcome message screen, driven by NurtureViewModel, with two text inputs, an enabled
         * flag and a message text handed to one form card.
         */
        @JvmStatic
        fun WelcomeMessageScreen(onBack: j4.a_2, composer: p, changed: Int) {
            composer.X(-1747317717)
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as c.m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(NurtureViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as NurtureViewModel
                val uiState = K4.l_2.F(viewModel.uiState, composer)
                composer.V(-1761753683)
                var firstValue = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                // Local values: two inputs starting as "", the enabled flag starting true, and a
                // default message with the {{first_name}} and {{business_name}} placeholders. None
                // of them has a key.
                if (firstValue == empty) {
                    firstValue = S.d_2.L("", policy)
                    composer.f0(firstValue)
                }
                val firstInput = firstValue as Y_2
                var secondValue = N1.a_2.f(-1761752115, composer, false)
                if (secondValue == empty) {
                    secondValue = S.d_2.L("", policy)
                    composer.f0(secondValue)
                }
                val secondInput = secondValue as Y_2
                var enabledValue = N1.a_2.f(-1761750481, composer, false)
                if (enabledValue == empty) {
                    enabledValue = S.d_2.L(true, policy)
                    composer.f0(enabledValue)
                }
                val enabledState = enabledValue as Y_2
                var messageValue = N1.a_2.f(-1761748553, composer, false)
                if (messageValue == empty) {
                    messageValue = S.d_2.L("Karibu {{first_name}}! Asante kwa kutembelea {{business_name}}. Ofahii yetu ya leo inakungoja.",
                            policy)
                    composer.f0(messageValue)
                }
                val messageText = messageValue as Y_2
                composer.p(false)
                val errorMessage = (uiState.value as NurtureUiState).errorMessage
                composer.V(-1761743086)
                val statusChanged = composer.f(uiState) or composer.h(viewModel)
                var statusEffect = composer.M()
                if (statusChanged || statusEffect == empty) {
                    // WelcomeStatusEffect is rebuilt when uiState or viewModel is flagged, and its
                    // key argument is errorMessage.
                    statusEffect = WelcomeStatusEffect(uiState, null, viewModel)
                    composer.f0(statusEffect)
                }
                val statusBlock = statusEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, statusBlock, errorMessage)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                val title = WelcomeComposables.title
                val navigationIcon = g_2.b(-167425125, BackNavigationIcon(onBack, 1), composer)
                val topBarColors = I2_2.a((composer.k(c0_2.a) as P.a0_2).n, (composer.k(ThemeLocals.localColors) as AppColors).titleColor, composer)
                P.p.b(title, null, navigationIcon, null, 0.0f, null, topBarColors, composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.g(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                UiComponents.StatusMessages((uiState.value as NurtureUiState).errorMessage, (uiState.value as NurtureUiState).infoMessage, composer, 0)
                // NurtureFormContent variant 1 receives viewModel and all four local values.
                r2.E_2.c(null, g_2.b(-486579761, NurtureFormContent(viewModel, firstInput, secondInput, enabledState, messageText, 1), composer), composer, 48, 1)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = BackScreenRestarter(onBack, changed, 13)
            }
        }

        /**
         * A card showing a title and a value, with modifier applied to the card.
         */
        @JvmStatic
        fun InfoCard(title: String, value: String, modifier: o_2, composer: p, changed: Int) {
            composer.X(1058218345)
            // title and value are compared through composer.f at 2/4 and 16/32, and modifier at
            // 128/256.
            val dirty = (if (composer.f(title)) 4 else 2) or changed or (if (composer.f(value)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                // (dirty shr 6) and 0xe moves modifier from 128/256 to the first slot, and 0x30 is
                // added for the content lambda.
                r2.E_2.c(modifier, g_2.b(-13084495, InfoCardContent(0, value, title), composer), composer, ((dirty shr 6) and 0xe) or 0x30, 0)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ComposableRestarter(title, value, modifier, changed, 2)
            }
        }

        /**
         * Template editor: it loads the template for templateId, fills the form values once it
         * arrives, and offers save, plus duplicate and delete for existing templates.
         */
        @JvmStatic
        fun TemplateEditScreen(templateId: Long?, onBack: j4.a_2, composer: p, changed: Int) {
            composer.X(-2017346544)
            // templateId is compared through composer.f at 2/4 and onBack through composer.h at
            // 16/32; both slots are reused below to decide when the actions are rebuilt.
            val dirty = changed or (if (composer.f(templateId)) 4 else 2) or (if (composer.h(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as c.m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(TemplateEditViewModel::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as TemplateEditViewModel
                composer.V(1492779711)
                val idDirty = dirty and 0xe
                // idChanged is 1 when templateId's slot reads 4. Together with the S.l_2.a check,
                // it decides whether the template flow is rebuilt.
                val idChanged = if (idDirty == 4) 1 else 0
                var templateFlow = composer.M()
                val empty = S.l_2.a
                if (idChanged != 0 || templateFlow == empty) {
                    // A positive id builds a query on the templates table with id bound to
                    // position 1, observed through R1.g_2.a on dao.database. Null, zero and
                    // negative ids use Y2.r_2(null, 2) instead.
                    if (templateId != null && templateId > 0L) {
                        val id: Long = templateId
                        // The casts to TemplateDaoImpl and AppDatabase_Impl throw
                        // ClassCastException if the repository holds other implementations.
                        val dao = viewModel.repository.templateDao as TemplateDaoImpl
                        val query = R1.t_2.d(1, "SELECT * FROM templates WHERE id = ? LIMIT 1")
                        query.k(1, id)
                        val tables = arrayOf("templates")
                        val callable = TemplateQueryCallable(dao, query, 0)
                        templateFlow = R1.g_2.a(dao.database as AppDatabase_Impl, tables, callable)
                    } else {
                        templateFlow = Y2.r_2(null, 2)
                    }
                    composer.f0(templateFlow)
                }
                val flow = templateFlow as w4.e_2
                composer.p(false)
                // K4.l_2.D reads the flow with null as the starting value, so template.value is
                // null before the flow provides a template.
                val template = K4.l_2.D(flow, null, composer)
                composer.V(1492786848)
                var nameValue = composer.M()
                val policy = S_2.w
                if (nameValue == empty) {
                    nameValue = S.d_2.L("", policy)
                    composer.f0(nameValue)
                }
                val nameText = nameValue as Y_2
                var messageValue = N1.a_2.f(1492788407, composer, false)
                if (messageValue == empty) {
                    // The form defaults are an empty name, a greeting message with the
                    // {{first_name}} placeholder, category "P", and the delete confirmation off.
                    messageValue = S.d_2.L("Habari {{first_name}}, ", policy)
                    composer.f0(messageValue)
                }
                val messageText = messageValue as Y_2
                var categoryValue = N1.a_2.f(1492790753, composer, false)
                if (categoryValue == empty) {
                    categoryValue = S.d_2.L("P", policy)
                    composer.f0(categoryValue)
                }
                val categoryText = categoryValue as Y_2
                var deleteValue = N1.a_2.f(1492792611, composer, false)
                if (deleteValue == empty) {
                    deleteValue = S.d_2.L(false, policy)
                    composer.f0(deleteValue)
                }
                val showDeleteConfirm = deleteValue as Y_2
                composer.p(false)
                val loaded = template.value as Template?
                val loadedId: Long? = if (loaded != null) loaded.id else null
                composer.V(1492794913)
                val templateChanged = composer.f(template)
                var loadEffect = composer.M()
                if (templateChanged || loadEffect == empty) {
                    loadEffect = TemplateLoadEffect(template, nameText, messageText, categoryText, null)
                    composer.f0(loadEffect)
                }
                val loadBlock = loadEffect as j4.e_2
                composer.p(false)
                S.d_2.e(composer, loadBlock, loadedId)
                val baseModifier = e0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangement = z.k_2.c
                val alignment = e0.b_2.D
                val columnPolicy = r_2.a(arrangement, alignment, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val modifier = e0.a_2.c(composer, fillMaxSize)
                val constructor = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals)
                val setHash = D0.i_2.f
                if (composer.O || composer.M() != hash) {
                    c_2.v(hash, composer, hash, setHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, modifier)
                // The title content receives templateId, through TemplateTitleContent variant 7.
                val title = g_2.b(1011387806, TemplateTitleContent(templateId, 7), composer)
                val navigationIcon = g_2.b(1134669472, BackNavigationIcon(onBack, 7), composer)
                val containerColor = (composer.k(c0_2.a) as P.a0_2).n
                val localColors = ThemeLocals.localColors
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a(containerColor, (composer.k(localColors) as AppColors).titleColor, composer), composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize,
                        r2.E_2.l(composer)), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28f, 7)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignment, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.m()
                val contentMaterialized = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, contentLocals)
                if (composer.O || composer.M() != contentHash) {
                    c_2.v(contentHash, composer, contentHash, setHash)
                }
                S.d_2.S(composer, setModifier, contentMaterialized)
                val name = nameText.value as String
                composer.V(1836772236)
                var nameSetter = composer.M()
                if (nameSetter == empty) {
                    // TextStateSetter variants 7 and 8 are created once, with no key, bound to
                    // nameText and messageText respectively.
                    nameSetter = TextStateSetter(nameText, 7)
                    composer.f0(nameSetter)
                }
                val onNameChange = nameSetter as j4.c_2
                composer.p(false)
                UiComponents.LabeledTextField(name, onNameChange, "Template name", null, false, false, null, 0, composer, 432, 248)
                // CompositeCardContent variant 12 receives viewModel, messageText and
                // categoryText, and sits between the name and message fields.
                r2.E_2.c(null, g_2.b(-568727060, CompositeCardContent(viewModel, messageText, categoryText, 12), composer), composer, 48, 1)
                val message = messageText.value as String
                composer.V(1836799564)
                var messageSetter = composer.M()
                if (messageSetter == empty) {
                    messageSetter = TextStateSetter(messageText, 8)
                    composer.f0(messageSetter)
                }
                val onMessageChange = messageSetter as j4.c_2
                composer.p(false)
                UiComponents.LabeledTextField(message, onMessageChange, "Message", null, false, false, null, 5, composer, 12607920, 104)
                val labelStyle = (composer.k(K2_2.a) as J2_2).l
                C2_2.b("Variables", null, (composer.k(localColors) as AppColors).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                        65530)
                val chipsModifier = r2.E_2.i(baseModifier, r2.E_2.l(composer))
                val chipsPolicy = O_2.a(z.k_2.g(8f), e0.b_2.A, composer, 6)
                val chipsHash = composer.P
                val chipsLocals = composer.m()
                val chipsMaterialized = e0.a_2.c(composer, chipsModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, chipsPolicy)
                S.d_2.S(composer, setLocals, chipsLocals)
                if (composer.O || composer.M() != chipsHash) {
                    c_2.v(chipsHash, composer, chipsHash, setHash)
                }
                S.d_2.S(composer, setModifier, chipsMaterialized)
                composer.V(1499714203)
                // The five placeholders become chips in this order, laid out in the row opened
                // above.
                for (variable in X3.n_2.k0(arrayOf("{{first_name}}", "{{full_name}}",
                        "{{business_name}}", "{{location}}", "{{phone}}")) as List<*>) {
                    val placeholder = variable as String
                    // Each iteration pairs composer.V(-27017426) with composer.p(false), and its
                    // InsertVariableAction, bound to messageText, is rebuilt when composer.f flags
                    // the placeholder.
                    composer.V(-27017426)
                    val placeholderChanged = composer.f(placeholder)
                    var insertAction = composer.M()
                    if (placeholderChanged || insertAction == empty) {
                        insertAction = InsertVariableAction(placeholder, messageText, 5)
                        composer.f0(insertAction)
                    }
                    val onInsert = insertAction as j4.a_2
                    composer.p(false)
                    Z_2.d(onInsert, g_2.b(1063190382, TextContent(placeholder, 9), composer), null, false, null, null, null, null, composer, 48)
                }
                composer.p(false)
                // Closes the chip row opened just before the loop.
                composer.p(true)
                composer.V(1836827427)
                val viewModelChanged = composer.h(viewModel)
                val backDirty = dirty and 0x70
                // Save is rebuilt when viewModel is flagged, templateId's slot reads 4, or
                // onBack's slot reads 32. SaveTemplateAction receives the id, all three text
                // states and onBack.
                val saveChanged = viewModelChanged or (idDirty == 4) or (backDirty == 32)
                var saveAction = composer.M()
                if (saveChanged || saveAction == empty) {
                    val action = SaveTemplateAction(viewModel, templateId, nameText, messageText, categoryText, onBack)
                    composer.f0(action)
                    saveAction = action
                }
                val onSave = saveAction as j4.a_2
                composer.p(false)
                UiComponents.PrimaryButton("Save", onSave, null, false, false, false, composer, 6, 60)
                composer.V(1836831801)
                // Duplicate and Delete appear only for a positive templateId, the same test that
                // selects the query above.
                if (templateId != null && templateId > 0L) {
                    composer.V(1836836239)
                    val duplicateChanged = composer.h(viewModel) or (idDirty == 4) or (backDirty == 32)
                    var duplicateAction = composer.M()
                    if (duplicateChanged || duplicateAction == empty) {
                        // ViewModelAction variant 6 receives viewModel, templateId and onBack, and
                        // is rebuilt under the same three checks as Save.
                        duplicateAction = ViewModelAction(viewModel, templateId, onBack, 6)
                        composer.f0(duplicateAction)
                    }
                    val onDuplicate = duplicateAction as j4.a_2
                    composer.p(false)
                    UiComponents.SecondaryButton("Duplicate", onDuplicate, null, false, false, composer, 6, 28)
                    composer.V(1836842295)
                    var deleteAction = composer.M()
                    if (deleteAction == empty) {
                        // StateFlagAction variants 17 and 18 both wrap showDeleteConfirm and are
                        // created once, with no key. The Delete button uses 17 and the dialog's
                        // dismiss uses 18.
                        deleteAction = StateFlagAction(showDeleteConfirm, 17)
                        composer.f0(deleteAction)
                    }
                    val onDelete = deleteAction as j4.a_2
                    composer.p(false)
                    UiComponents.DangerButton("Delete", onDelete, false, composer, 54, 4)
                }
                composer.p(false)
                // These close the content column and then the outer column, so anything emitted
                // after them is outside both.
                composer.p(true)
                composer.p(true)
                // The dialog is emitted after both columns, when showDeleteConfirm is true and
                // templateId is non-null.
                if ((showDeleteConfirm.value as Boolean) && templateId != null) {
                    composer.V(1492907226)
                    var dismissAction = composer.M()
                    if (dismissAction == empty) {
                        dismissAction = StateFlagAction(showDeleteConfirm, 18)
                        composer.f0(dismissAction)
                    }
                    val onDismissDelete = dismissAction as j4.a_2
                    composer.p(false)
                    composer.V(1492908956)
                    val confirmChanged = (backDirty == 32) or (composer.h(viewModel) or (idDirty == 4))
                    var confirmAction = composer.M()
                    if (confirmChanged || confirmAction == empty) {
                        // ConfirmAction variant 8 receives viewModel, templateId, onBack and
                        // showDeleteConfirm, and is rebuilt under the same three checks as Save.
                        val action = ConfirmAction(viewModel, templateId, onBack, showDeleteConfirm, 8)
                        composer.f0(action)
                        confirmAction = action
                    }
                    val onConfirmDelete = confirmAction as j4.a_2
                    composer.p(false)
                    // 3510 supplies the low bits for the title, text, label and dismiss slots, so
                    // ConfirmDialog's bypass depends on onConfirmDelete.
                    ConfirmDialog("Delete template?", "This cannot be undone.", "Delete", onDismissDelete, onConfirmDelete, composer, 3510)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = RowRestarter(templateId, onBack, changed, 6)
            }
        }

        /**
         * Parses an arithmetic expression with numbers, variables, function calls, brackets and
         * the operators ^ * / + -. Error positions are reported relative to [offset].
         */
        @JvmStatic
        fun parseExpression(offset: Int, expression: String): P2.b_2? {
            // Input made only of characters at or below space returns null rather than throwing.
            // Argument parsing below uses that null to tell an empty argument from a real one.
            if (expression.trim { it <= ' ' }.length == 0) {
                return null
            }
            // operands and operators are two e0_2 instances filled in alternation during the scan;
            // operators also receives a "(" entry for each open bracket.
            val operands = e0_2(8, 0.toByte())
            val operators = e0_2(8, 0.toByte())
            // expectOperand is 1 while a value, sign or open bracket is due and 0 while an
            // operator or close bracket is due. signSeen allows one sign before a value, and
            // negate records that the sign was a minus.
            var expectOperand = 1
            var signSeen = 0
            var negate = false
            var index = -1
            outer@ while (++index < expression.length) {
                var ch = expression[index]
                // Only space, tab and newline are skipped. Any other character at or below space
                // starts or extends a name in operand position, and throws in operator position.
                if (ch != ' ' && ch != '\t' && ch != '\n') {
                    if (expectOperand != 0) {
                        if (ch == '(') {
                            // A minus directly before a bracket, as in "-(2)", throws. The negate
                            // flag applies only to numbers, names and functions.
                            if (negate) {
                                throw P2.c_2("Open bracket found after negate.", index)
                            }
                            operators.q("(")
                        } else {
                            // '+' or '-' is taken as a sign only when no sign has been seen yet. A
                            // second one, as in "--5" or "+-5", falls through to the operator
                            // check below and throws "Unexpected character".
                            if (signSeen != 0 || ch != '+' && ch != '-') {
                                if (ch >= '0' && ch <= '9' || ch == '.') {
                                    // The literal runs over digits and dots, so "1.2.3" is taken
                                    // whole and then rejected by parseDouble.
                                    var end = index + 1
                                    while (end < expression.length) {
                                        val next = expression[end]
                                        if (next >= '0' && next <= '9' || next == '.') {
                                            end++
                                            continue
                                        }
                                        // An exponent letter must be followed by a digit or a
                                        // sign, otherwise it throws at that position. end += 2
                                        // steps over the letter and that character before more
                                        // digits are taken, so "2.5e-3" is read whole, while "1e"
                                        // at the end stops after the letter and fails in
                                        // parseDouble.
                                        if (next == 'e' || next == 'E') {
                                            val signIndex = end + 1
                                            if (signIndex < expression.length) {
                                                val sign = expression[signIndex]
                                                if (sign != '+' && sign != '-' && (sign < '0' || sign > '9')) {
                                                    throw P2.c_2("Expected digit, plus sign or minus sign but found: "
                                                            + sign.toString(), signIndex + offset)
                                                }
                                                end += 2
                                            } else {
                                                end = signIndex
                                            }
                                            while (end < expression.length) {
                                                val digit = expression[end]
                                                if (digit < '0' || digit > '9') {
                                                    break
                                                }
                                                end++
                                            }
                                        }
                                        // The scan ends after the exponent digits, or at the first
                                        // character that is neither a digit, a dot nor an exponent
                                        // letter.
                                        break
                                    }
                                    val number = expression.substring(index, end)
                                    var value: Double
                                    try {
                                        // parseDouble accepts forms such as ".5" and "5.". A lone
                                        // "." fails and is reported at the literal's start plus
                                        // offset.
                                        value = java.lang.Double.parseDouble(number)
                                    } catch (e: Throwable) {
                                        throw P2.c_2(c_2.m("Improperly formatted value: ", number), index + offset)
                                    }
                                    // The sign is folded into the constant, so "-3" becomes one
                                    // P2.h_2 holding -3 rather than a separate negation.
                                    if (negate) {
                                        value = -value
                                    }
                                    val constant = P2.h_2()
                                    constant.b = value
                                    operands.q(constant)
                                    // index is set to end - 1 because the loop's ++index runs
                                    // before the next character is read.
                                    index = end - 1
                                    expectOperand = 0
                                    signSeen = 0
                                    negate = false
                                    continue
                                }
                                // In operand position these characters cannot start anything, so
                                // "*2" or "1+)" throws here.
                                if (ch == ',' || ch == ')' || ch == '^' || ch == '*' || ch == '/'
                                        || ch == '+' || ch == '-') {
                                    throw P2.c_2("Unexpected character: " + ch.toString(), index + offset)
                                }
                                // A name runs to the next comma, space, tab, newline, bracket or
                                // operator. It cannot start with a digit or '.', which the number
                                // branch takes, but may contain them later, as in "x2".
                                var end = index + 1
                                while (end < expression.length) {
                                    ch = expression[end]
                                    if (ch == ',' || ch == ' ' || ch == '\t' || ch == '\n' || ch == '('
                                            || ch == ')' || ch == '^' || ch == '*' || ch == '/'
                                            || ch == '+' || ch == '-') {
                                        break
                                    }
                                    end++
                                }
                                // When the name ends before the input does, space, tab and newline
                                // after it are skipped to see whether '(' follows, so "max (1, 2)"
                                // is still read as a call.
                                if (end < expression.length) {
                                    var next = end
                                    while (ch == ' ' || ch == '\t' || ch == '\n') {
                                        next++
                                        if (next == expression.length) {
                                            break
                                        }
                                        ch = expression[next]
                                    }
                                    if (ch == '(') {
                                        // The function node gets the name and the pending negate
                                        // flag. Its argument holder starts with a at 0 and a
                                        // one-slot b, and e is a one-element array.
                                        val function = P2.d_2(expression.substring(index, end), negate)
                                        val arguments = G4.m_2()
                                        arguments.a = 0
                                        arguments.b = arrayOfNulls<Any>(1)
                                        function.d = arguments
                                        function.e = DoubleArray(1)
                                        var argumentStart = next + 1
                                        var depth = 1
                                        // depth starts at 1 for the function's own '('. A comma
                                        // splits arguments only at depth 1, so "f(g(1,2),3)" gives
                                        // two arguments, g(1,2) and 3.
                                        while (depth != 0) {
                                            val position = next + 1
                                            if (position >= expression.length) {
                                                // Running out of input before depth returns to 0
                                                // throws "Missing function close bracket." at the
                                                // name's position plus offset.
                                                throw P2.c_2("Missing function close bracket.", index + offset)
                                            }
                                            val current = expression[position]
                                            if (current == ')') {
                                                depth--
                                            } else if (current == '(') {
                                                depth++
                                            } else if (current == ',' && depth == 1) {
                                                // Each argument text is parsed recursively with
                                                // argumentStart as its offset. A blank argument
                                                // returns null and throws "Incomplete function.", as
                                                // in "f(,1)".
                                                val argument = parseExpression(argumentStart, expression.substring(argumentStart, position))
                                                if (argument == null) {
                                                    throw P2.c_2("Incomplete function.", argumentStart + offset)
                                                }
                                                val args = function.d
                                                val count = args.a
                                                function.a(argument)
                                                // After args.g stores the argument, function.e is
                                                // reallocated whenever the length of args.b changed,
                                                // keeping e the same length as b.
                                                val oldCapacity = (args.b as Array<*>).size
                                                args.g(count, argument)
                                                val newCapacity = (args.b as Array<*>).size
                                                if (oldCapacity != newCapacity) {
                                                    function.e = DoubleArray(newCapacity)
                                                }
                                                // Each argument's a field is set to its function
                                                // node, linking child to parent.
                                                argument.a = function
                                                // At this point next is the position before the
                                                // comma, so next + 2 is the first character after
                                                // it.
                                                argumentStart = next + 2
                                            }
                                            next = position
                                        }
                                        // The text after the last comma, or the whole bracket
                                        // content for a single argument, is parsed last. null is
                                        // allowed only when there were no earlier arguments, so
                                        // "f()" gives a function with no arguments while "f(1,)"
                                        // throws.
                                        val lastArgument = parseExpression(argumentStart, expression.substring(argumentStart, next))
                                        if (lastArgument == null) {
                                            if (function.d.a > 0) {
                                                throw P2.c_2("Incomplete function.", argumentStart + offset)
                                            }
                                        } else {
                                            val args = function.d
                                            val count = args.a
                                            function.a(lastArgument)
                                            val oldCapacity = (args.b as Array<*>).size
                                            args.g(count, lastArgument)
                                            val newCapacity = (args.b as Array<*>).size
                                            if (oldCapacity != newCapacity) {
                                                function.e = DoubleArray(newCapacity)
                                            }
                                            lastArgument.a = function
                                        }
                                        operands.q(function)
                                    } else {
                                        // Without a following '(', the name becomes a P2.j node
                                        // with the negate flag, and next-- makes the main loop see
                                        // the character at next again.
                                        operands.q(P2.j(expression.substring(index, end), negate))
                                        next--
                                    }
                                    index = next
                                } else {
                                    // A name that reaches the end of the input becomes a P2.j node
                                    // directly, with index left on its last character.
                                    operands.q(P2.j(expression.substring(index, end), negate))
                                    end--
                                    index = end
                                }
                                expectOperand = 0
                                signSeen = 0
                                negate = false
                                continue
                            }
                            signSeen = 1
                            if (ch == '-') {
                                negate = true
                            }
                        }
                    } else {
                        if (ch == ')') {
                            // A ')' in operator position moves operands and operators back to the
                            // nearest "(" into fresh e0_2 instances, builds them with
                            // buildExpression, and adds the result back to operands. When no "("
                            // is found, as in "1)", the operators run out and "Missing open
                            // bracket." is thrown.
                            val groupOperands = e0_2(8, 0.toByte())
                            val groupOperators = e0_2(8, 0.toByte())
                            while (operators.i != 0) {
                                val operator = operators.s(operators.r as B0_2)
                                if (operator == "(") {
                                    groupOperands.c(operands.s(operands.r as B0_2))
                                    operands.q(buildExpression(groupOperands, groupOperators))
                                    // continue@outer resumes the scan with expectOperand still 0,
                                    // so the bracketed group counts as a value and must be
                                    // followed by an operator or another ')'.
                                    continue@outer
                                }
                                groupOperands.c(operands.s(operands.r as B0_2))
                                groupOperators.c(operator)
                            }
                            throw P2.c_2("Missing open bracket.", index + offset)
                        }
                        // Anything other than the five operators where an operator is due throws,
                        // for example the second token in "2 3" or "2 x".
                        if (ch != '^' && ch != '*' && ch != '/' && ch != '+' && ch != '-') {
                            throw P2.c_2("Expected operator or close bracket but found: " + ch.toString(),
                                    index + offset)
                        }
                        // Operators are stored as one-character strings, the form buildExpression
                        // compares against.
                        operators.q(ch.toString())
                        expectOperand = 1
                    }
                }
            }
            // Every operator needs a value after it, and an unclosed "(" also throws off the
            // count, so "1+" and "(1+2" both end in "Incomplete expression." at the input's length
            // plus offset.
            if (operands.i != operators.i + 1) {
                throw P2.c_2("Incomplete expression.", expression.length + offset)
            }
            return buildExpression(operands, operators)
        }

        /** Combines operands and operators by precedence: ^ first, then * and /, then + and -. */
        @JvmStatic
        fun buildExpression(operands: e0_2, operators: e0_2): P2.b_2 {
            // Three passes: "^" pairs are built as soon as they are met, every other operator is
            // queued in a linked list of B0_2 nodes whose a and b link the neighbours and whose c
            // holds the operator, then "*" and "/" are combined, and finally "+" and "-".
            val products = e0_2(8, 0.toByte())
            var pendingCount = 0
            var head: B0_2? = null
            var tail: B0_2? = null
            while (operators.i != 0) {
                val operator = operators.s(operators.u as B0_2)
                val first = operands.s(operands.u as B0_2)
                val second = operands.s(operands.u as B0_2)
                // P2.a_2 gets the two operands and a code for the operator: 3 for "^", 2 for "*",
                // 1 for "/", 0 for "+" and 4 for "-".
                if (operator == "^") {
                    operands.c(P2.a_2(first as P2.b_2, second as P2.b_2, 3))
                    continue
                }
                // For a queued operator, the second operand goes back into operands and the first
                // moves to products, so each queued operator has one product value to its left.
                operands.c(second)
                val node = B0_2()
                node.a = null
                node.b = null
                node.c = operator
                if (pendingCount == 0) {
                    head = node
                } else {
                    node.a = tail
                    tail!!.b = node
                }
                pendingCount++
                products.q(first)
                tail = node
            }
            // The operand left over after the first pass joins products, giving one more product
            // value than there are queued operators.
            products.q(operands.s(operands.r as B0_2))
            // Queued operators are taken from head, in the same order in which they were queued.
            while (pendingCount != 0) {
                val operator: Any?
                if (pendingCount == 0) {
                    operator = null
                } else {
                    // Reads head's operator and unlinks it; when head is also tail, the list
                    // becomes empty.
                    operator = head!!.c
                    if (head == tail) {
                        tail = tail!!.a as B0_2?
                        if (tail == null) {
                            head = null
                        } else {
                            tail.b = null
                        }
                    } else {
                        head = head.b as B0_2
                        head.a = null
                    }
                    pendingCount--
                }
                val first = products.s(products.u as B0_2)
                val second = products.s(products.u as B0_2)
                if (operator == "*") {
                    products.c(P2.a_2(first as P2.b_2, second as P2.b_2, 2))
                    continue
                }
                if (operator == "/") {
                    products.c(P2.a_2(first as P2.b_2, second as P2.b_2, 1))
                    continue
                }
                // "+" and "-" are not combined yet: the operator goes back into operators and one
                // value into operands for the last pass.
                products.c(second)
                operators.q(operator)
                operands.q(first)
            }
            operands.q(products.s(products.r as B0_2))
            while (operators.i != 0) {
                val operator = operators.s(operators.u as B0_2)
                val first = operands.s(operands.u as B0_2)
                val second = operands.s(operands.u as B0_2)
                if (operator == "+") {
                    operands.c(P2.a_2(first as P2.b_2, second as P2.b_2, 0))
                    continue
                }
                // Any operator other than "+" or "-" left at this stage throws "Unknown operator"
                // with position -1 instead of a text position.
                if (operator != "-") {
                    throw P2.c_2("Unknown operator: " + operator, -1)
                }
                operands.c(P2.a_2(first as P2.b_2, second as P2.b_2, 4))
            }
            // The one operand left is the root of the expression tree and is returned.
            return operands.s(operands.r as B0_2) as P2.b_2
        }

        /**
         * Null passes through. Otherwise a new array with the same bytes is returned, so later
         * changes to either array do not affect the other.
         */
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            if (bytes == null) {
                return null
            }
            return bytes.clone()
        }

        /**
         * Same as cloneBytes, for ShortArray.
         */
        @JvmStatic
        fun cloneShorts(values: ShortArray?): ShortArray? {
            if (values == null) {
                return null
            }
            return values.clone()
        }

        /**
         * Adds one destination for route to builder.h. A navigator is looked up from builder.f by
         * the L1.i_2 class, and L1.j builds the destination for route and content.
         */
        @JvmStatic
        fun addComposableDestination(builder: K1.D_2, route: String, arguments: List<*>?, content: a0.b_2, mask: Int) {
            val emptyArguments: Iterable<*> = X3.v_2.c
            // When the 2 bit of mask is set, arguments is replaced by the empty X3.v_2.c. When it
            // is clear, arguments is used as given and must be non-null, because the loop casts it
            // to List.
            val destinationArguments = if ((mask and 2) != 0) emptyArguments as List<*> else arguments
            val navigatorProvider = builder.f
            val navigator = navigatorProvider.b(K1.f_2.d(L1.i_2::class.java)) as L1.i_2
            val destination = L1.j(navigator, route, content)
            for (item in destinationArguments as List<*>) {
                val argument = item as K1.e_2
                val name = argument.a
                val value = argument.b
                // Each argument's a is used as the name and its b as the value when stored in
                // destination.c.
                destination.c.put(name, value)
            }
            // destination.a() is called only after all arguments are stored, and its result is
            // what builder.h receives.
            builder.h.add(destination.a())
        }

        /**
         * Both null gives null, one null gives a copy of the other, and two arrays give a new
         * array with first then second. For example [1] and [2, 3] give [1, 2, 3], and the result
         * is never one of the inputs.
         */
        @JvmStatic
        fun concatNullable(first: ByteArray?, second: ByteArray?): ByteArray? {
            if (first == null) {
                return cloneBytes(second)
            }
            if (second == null) {
                return cloneBytes(first)
            }
            val result = ByteArray(first.size + second.size)
            System.arraycopy(first, 0, result, 0, first.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            return result
        }
    }
}
