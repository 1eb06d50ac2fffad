/*
 * Holds a mix of small pure helpers and composable screen functions in the companion of an
 * abstract class. The class itself only chains two subclass lookups into its a/b/c/d overrides.
 * The helpers convert hex, classify code points and key events, parse HTTP status lines, map
 * digest names to ASN.1 identifiers and turn an SSLSession into a handshake record. Most screen
 * functions share one shape: build dirty bits from the arguments, skip the body when those bits
 * and composer.D() allow, otherwise fetch a view model through N1.a_2.e, collect its state, keep
 * editable values in composer slots and emit nested layout nodes that later composer.p(true) calls
 * close. Each screen ends by handing its own arguments to the object that composer.u() returns.
 * navHost builds a navigation graph from a builder and passes it to graphNavHost, which installs
 * it on the controller, restores or deep-links the back stack the first time, and animates between
 * back-stack entries.
 */
package app.keys

import A3.A_2
import A3.B_2
import A3.C_2
import A3.w_2
import B.E_2
import B.e0_2
import C.k_2
import C4.s_2
import D.i_2
import D0.l_2
import E0.h1_2
import F3.J_2
import F3.K_2
import F3.N
import F3.U_2
import G.X_2
import G3.q_2
import J3.T_2
import K1.z_2
import M0.D_2
import M0.F_2
import M0.H_2
import M0.I_2
import M0.n_2
import P.C2_2
import P.I2_2
import P.J2_2
import P.K2_2
import P.M0_2
import P.U1_2
import P.Z_2
import P.a0_2
import P.c0_2
import S.O_2
import S.Q0_2
import S.S_2
import S.Y_2
import S.b0_2
import S.x_2
import X3.v_2
import a0.g_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import c.m_2
import com.tanclick.messages.data.db.AppDatabase_Impl
import app.db.dao.q0_2
import java.io.IOException
import java.net.ProtocolException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import l0.h_2
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import app.ui.components.u_2
import app.gartelio.viewmodel.V_2
import t.t0_2
import t.v0_2
import t.x0_2
import app.campaign4.G_2
import layout2.Q_2
import layout2.r_2

/**
 * Subclasses supply getFirstValue and getOffset, which use -1 to mean "no result"; the four O0.f_2
 * overrides below are built only from those two. getSize, setSecuredFlag, setValid, getCount and
 * isValid are declared for subclasses and are not called anywhere in this class. Every helper and
 * screen function lives in the companion object, so none of them needs an instance.
 */
abstract class ProfileFunctions : O0.f_2 {
    /**
     * Returning -1 means "none"; a() and c() treat -1 as that signal, so an implementation must
     * not use -1 for a real result.
     */
    abstract fun getFirstValue(i: Int): Int

    /**
     * Same -1 contract as getFirstValue; b() and d() rely on it.
     */
    abstract fun getOffset(i: Int): Int

    abstract fun getSize(i: Array<InputFilter>): Array<InputFilter>

    abstract fun setSecuredFlag(z: Boolean)

    abstract fun setValid(z: Boolean)

    abstract fun getCount(value: C0.h_2): Any?

    abstract fun isValid(value: C0.h_2): Boolean

    /**
     * Needs two successful hops: the first lookup's value is returned only if it is not -1 and a
     * second getFirstValue on that value is not -1 either. Example: getFirstValue(5) = 7 and
     * getFirstValue(7) = -1 give a(5) = -1 even though the first hop worked; if getFirstValue(7) =
     * 9, a(5) is 7. The lookup runs once when the first hop fails and twice otherwise, so
     * implementations should not have side effects that assume a single call.
     */
    override fun a(i: Int): Int {
        val firstValue = getFirstValue(i)
        return if (firstValue == -1 || getFirstValue(firstValue) == -1) -1 else firstValue
    }

    /**
     * Same two-hop rule as a(), over getOffset. Example: getOffset(3) = 4 and getOffset(4) = 8
     * give b(3) = 4; if getOffset(4) were -1, b(3) would be -1.
     */
    override fun b(i: Int): Int {
        val offset = getOffset(i)
        return if (offset == -1 || getOffset(offset) == -1) -1 else offset
    }

    /**
     * Single hop with no second check, so c(i) can return a value that a(i) rejects: with
     * getFirstValue(5) = 7 and getFirstValue(7) = -1, c(5) is 7 while a(5) is -1.
     */
    override fun c(i: Int): Int = getFirstValue(i)

    /**
     * Single hop over getOffset, without the check that b() adds.
     */
    override fun d(i: Int): Int = getOffset(i)

    companion object {
        @JvmField
        var contactStore: n0.b_2? = null
        @JvmField
        var activeSession: h_2? = null
        @JvmField
        var queueStates: r0.f_2? = null
        @JvmField
        var pendingStates: r0.f_2? = null
        @JvmField
        var sessionStore: l0.d_2? = null
        @JvmField
        var timerStates: r0.f_2? = null

        // The result is true when two layout values around the offset differ. At the first offset
        // of a line (layout.h(line)) or at its end (layout.d(line, false)), layout.i and layout.a
        // at that same offset are compared. Anywhere else, layout.a at the offset is compared with
        // layout.a one position earlier. Because the line-start case takes the first branch,
        // offset - 1 is never read at a line's first offset, e.g. offset 0.
        fun isWordBoundary(layout: F_2, offset: Int): Boolean {
            val line = layout.e(offset)
            return if (offset == layout.h(line) || offset == layout.d(line, false)) {
                layout.i(offset) != layout.a(offset)
            } else {
                layout.a(offset) != layout.a(offset - 1)
            }
        }

        // The caller must meet whatever the awaits on P4.e_2.i require. An InterruptedException
        // raised during either await propagates out. The result is one of three things: a node
        // taken off the list, P4.e_2.l itself when an idle wait ended with the list still empty,
        // or null when the caller should simply call again.
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): P4.e_2? {
            // P4.e_2.l must be non-null here, or the !! throws NullPointerException. Its f field
            // is the node to examine; a null f means nothing is queued after l.
            val currentTimeNanos = P4.e_2.l!!.f
            // Empty case: wait up to P4.e_2.j_2 milliseconds. l itself is returned only if f is
            // still null afterwards and at least P4.e_2.k nanoseconds really passed. A wake-up
            // caused by a newly added node, or one that arrives early, returns null instead.
            if (currentTimeNanos == null) {
                val nanoTime = System.nanoTime()
                P4.e_2.i.await(P4.e_2.j_2, TimeUnit.MILLISECONDS)
                return if (P4.e_2.l!!.f == null && System.nanoTime() - nanoTime >= P4.e_2.k) {
                    P4.e_2.l
                } else {
                    null
                }
            }
            // The wait is measured from the node's g field, compared against System.nanoTime().
            // Example: g = 1_000_500 and nanoTime = 1_000_000 leave 500 ns, so the thread waits
            // and returns null. When waitNanos is 0 or negative, the node is due.
            val waitNanos = currentTimeNanos.g - System.nanoTime()
            return if (waitNanos > 0L) {
                P4.e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                null
            } else {
                // A due node is unlinked by making l point past it (l.f = node.f) and clearing the
                // node's own f. This means it is detached before it is returned, and a caller can
                // reinsert it without leaving a stale link behind.
                val node = P4.e_2.l!!
                node.f = currentTimeNanos.f
                currentTimeNanos.f = null
                currentTimeNanos
            }
        }

        // Turns pairs of hex digits into bytes, first pair first. Upper- and lower-case letters
        // are both accepted. Example: "0aFF" gives [10, -1]. An empty string gives an empty array.
        // An odd length throws before any parsing, so "abc" fails without reading a character.
        fun hexToBytes(str: String): ByteArray {
            if (str.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            // One byte per two characters. i walks the output and i2 walks the input two
            // characters at a time, so str[i2 + 1] is always in range once the even-length check
            // has passed.
            val byteArray = ByteArray(str.length / 2)
            val length = byteArray.size
            var i = 0
            var i2 = 0
            while (i < length) {
                // Character.digit returns -1 for a non-hex character, which is turned into
                // IllegalArgumentException. It also accepts Unicode decimal digits and full-width
                // Latin letters, not only ASCII.
                val digit = Character.digit(str[i2], 16)
                val digit2 = Character.digit(str[i2 + 1], 16)
                if (digit == -1 || digit2 == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // High digit times 16 plus low digit gives 0..255. toByte() wraps values above
                // 127, so "ff" (15 × 16 + 15 = 255) is stored as -1 and "80" (128) as -128.
                byteArray[i] = ((digit * 16) + digit2).toByte()
                i++
                i2 += 2
            }
            return byteArray
        }

        // Writes two lower-case hex characters per byte, high nibble first, so the output is
        // always exactly twice the input length. An empty array gives "". The output round-trips
        // through hexToBytes.
        fun bytesToHex(bArr: ByteArray): String {
            val sb = StringBuilder(bArr.size * 2)
            for (i in bArr.indices) {
                // Masking with 255 turns the signed byte into 0..255 before it is split. Example:
                // -1 becomes 255, then 255 / 16 = 15 and 255 % 16 = 15 give "ff"; 10 gives 0 and
                // 10, which is "0a". Without the mask, a negative value would produce negative
                // indexes into the digit string.
                val i2: Int = bArr[i].toInt() and 255
                sb.append("0123456789abcdef".get(i2 / 16))
                sb.append("0123456789abcdef".get(i2 % 16))
            }
            return sb.toString()
        }

        // Returns i as it is when obj is null, when saveableStateHolder.a() is 0, or when i is
        // below a() and d(i) equals obj. Otherwise it asks b(obj) for a position and falls back to
        // i when that returns -1. Example: i = 3 with a() = 2 is out of range, so b(obj) decides;
        // if b returns -1, the answer is still 3.
        fun indexOfItem(i: Int, saveableStateHolder: E_2, obj: Any?): Int {
            return if (obj != null &&
                saveableStateHolder.a() != 0 &&
                (i >= saveableStateHolder.a() || obj != saveableStateHolder.d(i))
            ) {
                val b = saveableStateHolder.b(obj)
                if (b != -1) b else i
            } else {
                i
            }
        }

        // Reads the session's cipher suite, protocol and certificates and builds a C4.j from them.
        // A null suite or a null protocol throws IllegalStateException. The sentinel values that
        // the platform uses for "nothing negotiated" throw IOException instead, so callers can
        // tell a broken session from an unusable one.
        @Throws(IOException::class)
        fun handshakeFrom(sSLSession: SSLSession): C4.j {
            val immutableList = v_2.c
            val cipherSuite = sSLSession.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")
            // Both NULL_WITH_NULL_NULL names are rejected: the TLS_ and the SSL_ spellings of the
            // same no-cipher suite.
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val cipherSuiteForJavaName =
                C4.f_2.b.c(cipherSuite)
            val protocol = sSLSession.protocol
                ?: throw IllegalStateException("tlsVersion == null")
            // The "NONE" protocol string is rejected before it is passed to l4.a_2.N, so that call
            // only ever sees a real protocol name.
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion =
                l4.a_2.N(protocol)
            // An unverified peer makes the peerCertificates getter throw
            // SSLPeerUnverifiedException. That case, and a null array, both fall back to v_2.c
            // rather than failing the handshake. Non-null arrays are spread into D4.c_2.l.
            val list: List<*> = try {
                val peerCertificates = sSLSession.peerCertificates
                if (peerCertificates != null) D4.c_2.l(*peerCertificates) else immutableList
            } catch (unused: SSLPeerUnverifiedException) {
                immutableList
            }
            // Local certificates get the same null fallback to v_2.c. The peer list is wrapped in
            // C.c_2(list, 1) before it is stored, while the local list is passed as it is. C4.j
            // receives its arguments in this order: version, suite, local list, wrapped peer list.
            val localCertificates = sSLSession.localCertificates
            return C4.j(
                tlsVersion,
                cipherSuiteForJavaName,
                if (localCertificates != null) D4.c_2.l(*localCertificates) else immutableList,
                C.c_2(list, 1)
            )
        }

        // Exact, case-sensitive match on four names: "sha-256" or "SHA256" fall through to
        // IllegalArgumentException. Each name returns one fixed F5.a_2 constant, so adding a
        // digest needs both a new branch here and a matching constant.
        fun digestOid(str: String): ASN1ObjectIdentifier {
            if (str == "SHA-256") {
                return F5.a_2.a
            }
            if (str == "SHA-512") {
                return F5.a_2.c
            }
            if (str == "SHAKE128") {
                return F5.a_2.g
            }
            if (str == "SHAKE256") {
                return F5.a_2.h
            }
            throw IllegalArgumentException("unrecognized digest: $str")
        }

        // The result is whatever u_2.f returns for the event's key code. The action, the modifiers
        // and the repeat count are ignored, so key down and key up of the same key give the same
        // id.
        fun keyCodeToId(keyEvent: KeyEvent): Long = u_2.f(keyEvent.keyCode)

        // Returns the line under the position, or -1 when the position lies outside the text by more than the touch slop.
        fun hitTestLine(paragraph: n_2, position: Long, viewConfiguration: h1_2?): Int {
            // With no view configuration the slop is 0, so only points that lie within the
            // measured bounds themselves count as hits.
            val touchSlop = if (viewConfiguration != null) viewConfiguration.c() else 0.0f
            val line = paragraph.c(k0.c_2.e(position))
            // The first component of position picks the line through paragraph.c and must lie
            // within [paragraph.d(line) - slop, paragraph.b(line) + slop]. The second component
            // must lie within [-slop, paragraph.d + slop]. Boundaries count as inside. Example:
            // slop 8 and d(line) = 100 accept a first component of 92 but reject 91.
            if (!(k0.c_2.e(position) < paragraph.d(line) - touchSlop) &&
                !(k0.c_2.e(position) > paragraph.b(line) + touchSlop) &&
                !(k0.c_2.d(position) < -touchSlop) &&
                !(k0.c_2.d(position) > paragraph.d + touchSlop)
            ) {
                return line
            }
            return -1
        }

        // Takes the multi-paragraph value from state.d()?.a?.b and the coordinates from state.c().
        // The rect is moved by rect.h with coordinates.g(0L), then passed to f together with the
        // granularity and D_2.b. If either value is missing, for example before the first layout,
        // H_2.b is returned; rangeWidth checks results for that value.
        fun lineOffsetFor(state: X_2, rect: k0.d_2, granularity: Int): Long {
            val layoutResult = state.d()
            val multiParagraph = layoutResult?.a?.b
            val coordinates = state.c()
            val wordBoundary = D_2.b
            // Both the multi-paragraph value and the coordinates must be present; a layout result
            // without its nested .a.b counts as missing, just like no layout result at all.
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.h(coordinates.g(0L)), granularity, wordBoundary)
            } else {
                H_2.b
            }
        }

        // Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1, and any other action, including
        // ACTION_MULTIPLE, to 0. Callers compare against these three values, not against the
        // platform constants.
        fun keyActionType(keyEvent: KeyEvent): Int {
            val action = keyEvent.action
            return if (action == 0) {
                2
            } else if (action == 1) {
                1
            } else {
                0
            }
        }

        // Accepts exactly the seven Unicode punctuation categories as numbered by
        // Character.getType: 20 dash, 21 start, 22 end, 23 connector, 24 other, 29 initial quote
        // and 30 final quote. Symbols such as '+' (math, 25) or '$' (currency, 26) are not
        // included. i is a code point, so supplementary characters work.
        fun isPunctuationType(i: Int): Boolean {
            val type = Character.getType(i)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Character.isWhitespace leaves out the no-break space U+00A0 (160), so it is added by
        // hand. Example: 160 gives true here but false from isWhitespace.
        fun isSpaceOrNbsp(i: Int): Boolean = Character.isWhitespace(i) || i == 160

        // Keeps every whitespace-or-no-break-space code point except those whose category is
        // LINE_SEPARATOR (13) or PARAGRAPH_SEPARATOR (14), and except the code point 10, '\n'.
        fun isPrintableSpace(i: Int): Boolean {
            if (!isSpaceOrNbsp(i)) {
                return false
            }
            val type = Character.getType(i)
            // 13 and 14 here are category numbers, while 10 is a code point. So '\r' (code point
            // 13, category CONTROL 15) still returns true, U+2028 (category 13) returns false, and
            // ' ' and '\t' return true.
            return type != 14 && type != 13 && i != 10
        }

        // Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY " followed by a three-digit code and an
        // optional " message". Every malformed line raises ProtocolException with the whole line
        // in its text. Examples: "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK"; "HTTP/1.0 404"
        // gives HTTP_1_0, 404 and ""; "ICY 200 OK" keeps the HTTP_1_0 default, 200 and "OK".
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): e0_2 {
            var protocol = s_2.HTTP_1_0
            val codeStart: Int
            // On this path the code starts at index 9. The line needs at least 9 characters and a
            // space at index 8, so "HTTP/1.1200" is rejected.
            if (s4.o_2.w(statusLine, "HTTP/1.", false)) {
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting one Char from another gives an Int, so '0' yields 0 and '1' yields
                // 1. Any other minor version, such as "HTTP/1.2", throws; 0 keeps the HTTP_1_0
                // default.
                val minorVersion = statusLine[7] - '0'
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = s_2.HTTP_1_1
                }
            } else {
                // The "ICY " form has no version, so protocol stays HTTP_1_0 and the code starts
                // at index 4.
                if (!s4.o_2.w(statusLine, "ICY ", false)) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            // The code takes exactly three characters. A line that ends early, such as "HTTP/1.1
            // 20", fails the length check, and non-numeric text is turned into ProtocolException
            // through the NumberFormatException catch.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                code = Integer.parseInt(statusLine.substring(codeStart, codeEnd))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            // After the code there must be either the end of the line or a space. The message
            // starts one character after that space, at codeStart + 4, so "HTTP/1.1 200  OK" keeps
            // its second space as " OK". "HTTP/1.1 2000" is rejected because index 12 is '0'.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return e0_2(protocol, code, message, 4)
        }

        // Written in continuation-passing style: the result is COROUTINE_SUSPENDED when the inner
        // l0 call suspended, and Unit otherwise. That includes every case where nothing is done,
        // so the caller must pass the suspension marker on unchanged.
        fun ensureDataLoaded(
            textView: l_2,
            selection: k0.d_2,
            continuation: c4.c_2<Unit>
        ): Any? {
            // Nothing happens unless the node's c.G_3 flag is set; without it the function returns
            // Unit straight away, with no lookup and no call.
            if ((textView as e0.n_2).c.G_3) {
                val focusedRect = D0.f_2.s(textView)
                val e: D.a_2? = if (!(textView as e0.n_2).c.G_3) {
                    null
                } else {
                    // The D.a_2 target is looked up first through D0.f_2.j with key i_2.J. If that
                    // finds nothing, D.j(textView) is used. l0 is then given the rect from
                    // D0.f_2.s, a k_2 built from the selection and that rect, and the caller's
                    // continuation.
                    val found = D0.f_2.j(textView, i_2.J) as D.a_2?
                    found ?: D.j(textView)
                }
                if (e != null) {
                    val execute = e.l0(focusedRect, k_2(1, selection, focusedRect), continuation)
                    // Only the identity check against COROUTINE_SUSPENDED is used. Any other
                    // return value from l0 is dropped and replaced by Unit.
                    if (execute === b4.a_2.COROUTINE_SUSPENDED) {
                        return execute
                    }
                }
            }
            return Unit
        }

        // Editor for one campaign: name, message, enabled switch, an option switch, a promo switch
        // shown only for the "promo" type, template chips, an extra card, save, and delete for
        // stored ids. Values live in composer-slot states that E3.m_2 loads and E3.k_2 saves.
        // campaignId and campaignType seed those states and choose what is shown.
        fun campaignEditorScreen(campaignId: Long, campaignType: String, onBack: () -> Unit, composer: S.p, changed: Int) {
            composer.X(1839056411)
            // Each argument owns three bits of dirty. Argument k, counting from 0, adds 4·8^k when
            // its composer check returns true and 2·8^k when it returns false: here campaignId
            // adds 4 or 2, campaignType 32 or 16, and onBack 256 or 128. Bit 0 only ever comes
            // from changed. Later tests read these bits back; for example, (dirty and 0xe) == 4
            // holds only for campaignId's true result.
            val dirty = changed or (if (composer.e(campaignId)) 4 else 2) or (if (composer.f(campaignType)) 32 else 16) or
                (if (composer.h(onBack)) 256 else 128)
            // 0x93 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The body is skipped only when bit
            // 0 is clear, all three false-result bits are present and composer.D() returns true.
            // Any check that returns true sets 4, 32 or 256 instead of the lower bit (unless
            // changed already carried that bit), and the body then runs.
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                // The composition local must hold an m_2, because the view model lookup needs it
                // and its defaultViewModelCreationExtras. Hosting this screen under any other
                // context makes the cast throw ClassCastException.
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(V_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as V_2
                val uiState = K4.l_2.F(viewModel.h, composer)
                // The S.d_2.y scope is wrapped in x_2 and written into the slot once. Later passes
                // find that x_2 and reuse its scope, so the template card and the save handler get
                // the same scope object for as long as this slot lives.
                var scopeSlot = composer.M()
                val empty = S.l_2.a
                if (scopeSlot === empty) {
                    val newScope = S.d_2.y(composer)
                    val scopeHolder = x_2(newScope)
                    composer.f0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val coroutineScope = (scopeSlot as x_2).c
                val typeLabel = K4.d_2.R(campaignType, composer)
                composer.V(1004816167)
                var nameSlot = composer.M()
                val policy = S_2.w
                // The seven states below are created only when the slot read returns the S.l_2.a
                // value; otherwise the stored object is reused. Their starting values therefore
                // apply only on the pass that creates them: "" for name, message and extra, true
                // for enabled, campaignType == "promo" for promo, false for the option, and
                // campaignId for the id. If campaignType changes later, promoState keeps its
                // earlier value.
                if (nameSlot === empty) {
                    nameSlot = S.d_2.L("", policy)
                    composer.f0(nameSlot)
                }
                val nameState = nameSlot as Y_2<String>
                var messageSlot = N1.a_2.f(1004817703, composer, false)
                if (messageSlot === empty) {
                    messageSlot = S.d_2.L("", policy)
                    composer.f0(messageSlot)
                }
                val messageState = messageSlot as Y_2<String>
                var enabledSlot = N1.a_2.f(1004819337, composer, false)
                if (enabledSlot === empty) {
                    enabledSlot = S.d_2.L(true, policy)
                    composer.f0(enabledSlot)
                }
                val enabledState = enabledSlot as Y_2<Boolean>
                var promoSlot = N1.a_2.f(1004821097, composer, false)
                if (promoSlot === empty) {
                    promoSlot = S.d_2.L(campaignType == "promo", policy)
                    composer.f0(promoSlot)
                }
                val promoState = promoSlot as Y_2<Boolean>
                var optionSlot = N1.a_2.f(1004823754, composer, false)
                if (optionSlot === empty) {
                    optionSlot = S.d_2.L(false, policy)
                    composer.f0(optionSlot)
                }
                val optionState = optionSlot as Y_2<Boolean>
                var extraSlot = N1.a_2.f(1004825479, composer, false)
                if (extraSlot === empty) {
                    extraSlot = S.d_2.L("", policy)
                    composer.f0(extraSlot)
                }
                val extraState = extraSlot as Y_2<String>
                var idSlot = N1.a_2.f(1004827151, composer, false)
                if (idSlot === empty) {
                    // The load block and the save lambda get this state object rather than the raw
                    // parameter, and the delete button below reads the state. So whatever value
                    // they store here, not the campaignId passed in, decides whether delete is
                    // shown.
                    idSlot = S.d_2.L(campaignId, policy)
                    composer.f0(idSlot)
                }
                val campaignIdState = idSlot as Y_2<Long>
                composer.p(false)
                val isPromo = campaignType == "promo"
                val boxedId: Long? = campaignId
                composer.V(1004832463)
                // The load block is rebuilt when campaignId's bits equal 4, when the checks on
                // viewModel, typeLabel or isPromo return true, or when the slot is still empty.
                // Otherwise the earlier E3.m_2 instance is kept. campaignType itself is not
                // checked here, only typeLabel, which comes from it, and isPromo.
                val loadInputsChanged = ((dirty and 0xe) == 4) or composer.h(viewModel) or composer.f(typeLabel) or composer.g(isPromo)
                var loadSlot = composer.M()
                if (loadInputsChanged || loadSlot === empty) {
                    loadSlot = E3.m_2(
                        campaignId, viewModel, typeLabel, isPromo, campaignIdState, nameState, messageState,
                        enabledState, promoState, optionState, extraState, null
                    )
                    composer.f0(loadSlot)
                }
                val loadBlock = loadSlot as Function2<*, *, *>
                composer.p(false)
                val typeChangedBits = dirty and 0x70
                val effectContext = composer.b.h()
                // The O_2 pair is rebuilt when the checks on boxedId, campaignType or typeLabel
                // return true. It pairs the value of composer.b.h() with the load block current at
                // that moment, so a kept O_2 also keeps the load block it was built with.
                val keysChanged = composer.f(boxedId) or composer.f(campaignType)
                val effectChanged = composer.f(typeLabel) or keysChanged
                var effectSlot = composer.M()
                if (effectChanged || effectSlot === empty) {
                    effectSlot = O_2(effectContext, loadBlock)
                    composer.f0(effectSlot)
                }
                val loadEffect = effectSlot as O_2
                val modifierCompanion = e0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                // Every layout node here is built the same way. First composer.P and composer.m()
                // are read and the modifier is prepared through e0.a_2.c. Then composer.Z() runs,
                // followed by composer.l(nodeFactory) when composer.O is true or composer.i0()
                // otherwise. After that the policy, locals and modifier are applied through
                // D0.i_2.e, D0.i_2.d and D0.i_2.c; the D0.i_2.f step runs only when composer.O is
                // true or the slot differs from the saved composer.P. Each node is closed later by
                // composer.p(true), innermost first, so adding or removing a node also means
                // adding or removing its p(true).
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = g_2.b(-519973207, B_2(campaignType, 1), composer)
                val navigationIcon = g_2.b(2012168363, C3.c_2(onBack, 8), composer)
                val surfaceColor = (composer.k(c0_2.a) as a0_2).n
                val localAppColors = R3.c_2.c
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a(surfaceColor, (composer.k(localAppColors) as R3.e_2).f, composer), composer, 390, 186
                )
                // This content chain (fill, r2.E_2.n with r2.E_2.l, 16 through b_2.i, 28 through
                // b_2.j) and the z.k_2.g(12f) column policy are repeated in composeMessageScreen,
                // licenseScreen, syncScreen and testSmsScreen. Change them together to keep those
                // screens alike; billingScreen uses b_2.g(…, 16f) instead.
                val contentModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                u_2.c((uiState.value as s3.a_2).o, (uiState.value as s3.a_2).p, composer, 0)
                val name = nameState.value
                composer.V(-810296077)
                var nameChangeSlot = composer.M()
                if (nameChangeSlot === empty) {
                    // The change handlers are D3.a_2 instances stored once, with no input check.
                    // They capture only a state object whose slot lives just as long, so they
                    // never need rebuilding. Their second arguments are 8 for name, 9 for message,
                    // 10 for enabled, 11 for the option and 12 for promo.
                    nameChangeSlot = D3.a_2(nameState, 8)
                    composer.f0(nameChangeSlot)
                }
                val onNameChange = nameChangeSlot as Function1<*, *>
                composer.p(false)
                u_2.a(name, onNameChange, a.a_2.W(2131558623, composer), null, false, false, null, 0, composer, 48, 248)
                val message = messageState.value
                composer.V(-810290125)
                var messageChangeSlot = composer.M()
                if (messageChangeSlot === empty) {
                    messageChangeSlot = D3.a_2(messageState, 9)
                    composer.f0(messageChangeSlot)
                }
                val onMessageChange = messageChangeSlot as Function1<*, *>
                composer.p(false)
                u_2.a(message, onMessageChange, a.a_2.W(2131558616, composer), null, false, false, null, 5, composer, 12607536, 104)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val spaceBetween = z.k_2.f
                val alignCenterVertically = e0.b_2.C
                val rowPolicy1 = z.O_2.a(spaceBetween, alignCenterVertically, composer, 54)
                val keyHash3 = composer.P
                val locals3 = composer.m()
                val materialized3 = e0.a_2.c(composer, fillMaxWidth)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, rowPolicy1)
                S.d_2.S(composer, setLocals, locals3)
                if (composer.O || composer.M() != keyHash3) {
                    com.google.firebase.c_2.v(keyHash3, composer, keyHash3, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized3)
                C2_2.b(a.a_2.W(2131558617, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                val enabled = enabledState.value
                composer.V(-2003358507)
                var enabledChangeSlot = composer.M()
                if (enabledChangeSlot === empty) {
                    enabledChangeSlot = D3.a_2(enabledState, 10)
                    composer.f0(enabledChangeSlot)
                }
                val onEnabledChange = enabledChangeSlot as Function1<*, *>
                composer.p(false)
                androidx.compose.material3.a_2.a(enabled, onEnabledChange, null, false, null, composer, 48)
                composer.p(true)
                val rowPolicy2 = z.O_2.a(spaceBetween, alignCenterVertically, composer, 54)
                val keyHash4 = composer.P
                val locals4 = composer.m()
                val materialized4 = e0.a_2.c(composer, fillMaxWidth)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, rowPolicy2)
                S.d_2.S(composer, setLocals, locals4)
                if (composer.O || composer.M() != keyHash4) {
                    com.google.firebase.c_2.v(keyHash4, composer, keyHash4, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized4)
                val rowScope = Q_2.a
                val weightedModifier1 = Q_2.a(rowScope, modifierCompanion)
                val labelPolicy1 = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash5 = composer.P
                val locals5 = composer.m()
                val materialized5 = e0.a_2.c(composer, weightedModifier1)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, labelPolicy1)
                S.d_2.S(composer, setLocals, locals5)
                if (composer.O || composer.M() != keyHash5) {
                    com.google.firebase.c_2.v(keyHash5, composer, keyHash5, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized5)
                C2_2.b(a.a_2.W(2131558624, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                val optionHint = a.a_2.W(2131558625, composer)
                val localTypography = K2_2.a
                val hintStyle1 = (composer.k(localTypography) as J2_2).l
                C2_2.b(
                    optionHint, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle1, composer, 0, 0, 65530
                )
                composer.p(true)
                val optionEnabled = optionState.value
                composer.V(-2003336012)
                var optionChangeSlot = composer.M()
                if (optionChangeSlot === empty) {
                    optionChangeSlot = D3.a_2(optionState, 11)
                    composer.f0(optionChangeSlot)
                }
                val onOptionChange = optionChangeSlot as Function1<*, *>
                composer.p(false)
                androidx.compose.material3.a_2.a(optionEnabled, onOptionChange, null, false, null, composer, 48)
                composer.p(true)
                composer.V(-810249184)
                // The promo row exists only when campaignType is exactly "promo" (case-sensitive),
                // the same test that seeded promoState. The V(-810249184) block is closed by the
                // p(false) after the if in both cases, so an empty block is recorded for other
                // types.
                if (isPromo) {
                    val rowPolicy3 = z.O_2.a(spaceBetween, alignCenterVertically, composer, 54)
                    val keyHash6 = composer.P
                    val locals6 = composer.m()
                    val materialized6 = e0.a_2.c(composer, fillMaxWidth)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, setMeasurePolicy, rowPolicy3)
                    S.d_2.S(composer, setLocals, locals6)
                    if (composer.O || composer.M() != keyHash6) {
                        com.google.firebase.c_2.v(keyHash6, composer, keyHash6, setKeyHash)
                    }
                    S.d_2.S(composer, setModifier, materialized6)
                    val weightedModifier2 = Q_2.a(rowScope, modifierCompanion)
                    val labelPolicy2 = r_2.a(arrangementTop, alignStart, composer, 0)
                    val keyHash7 = composer.P
                    val locals7 = composer.m()
                    val materialized7 = e0.a_2.c(composer, weightedModifier2)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, setMeasurePolicy, labelPolicy2)
                    S.d_2.S(composer, setLocals, locals7)
                    if (composer.O || composer.M() != keyHash7) {
                        com.google.firebase.c_2.v(keyHash7, composer, keyHash7, setKeyHash)
                    }
                    S.d_2.S(composer, setModifier, materialized7)
                    C2_2.b(
                        a.a_2.W(2131558621, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070
                    )
                    val promoHint = a.a_2.W(2131558622, composer)
                    val hintStyle2 = (composer.k(localTypography) as J2_2).l
                    C2_2.b(
                        promoHint, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        hintStyle2, composer, 0, 0, 65530
                    )
                    composer.p(true)
                    val promoEnabled = promoState.value
                    composer.V(-2003310826)
                    var promoChangeSlot = composer.M()
                    if (promoChangeSlot === empty) {
                        promoChangeSlot = D3.a_2(promoState, 12)
                        composer.f0(promoChangeSlot)
                    }
                    val onPromoChange = promoChangeSlot as Function1<*, *>
                    composer.p(false)
                    androidx.compose.material3.a_2.a(promoEnabled, onPromoChange, null, false, null, composer, 48)
                    composer.p(true)
                }
                composer.p(false)
                val templatesLabel = a.a_2.W(2131558620, composer)
                val hintStyle3 = (composer.k(localTypography) as J2_2).l
                C2_2.b(
                    templatesLabel, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    hintStyle3, composer, 0, 0, 65530
                )
                val chipsModifier = r2.E_2.i(fillMaxWidth, r2.E_2.l(composer))
                val chipsPolicy = z.O_2.a(z.k_2.g(8f), e0.b_2.A, composer, 6)
                val keyHash8 = composer.P
                val locals8 = composer.m()
                val materialized8 = e0.a_2.c(composer, chipsModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, chipsPolicy)
                S.d_2.S(composer, setLocals, locals8)
                if (composer.O || composer.M() != keyHash8) {
                    com.google.firebase.c_2.v(keyHash8, composer, keyHash8, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized8)
                composer.V(-2003293129)
                // One chip per string in T3.b_2.c, in list order. A chip's click lambda
                // E3.j(template, messageState, 0) is rebuilt only when the check on that template
                // returns true, and it gets the same messageState that the message field edits.
                // With an empty list the chip row node is still emitted, just with no chips.
                for (template in T3.b_2.c as List<String>) {
                    composer.V(-2125813476)
                    val templateChanged = composer.f(template)
                    var templateClickSlot = composer.M()
                    if (templateChanged || templateClickSlot === empty) {
                        templateClickSlot = E3.j(template, messageState, 0)
                        composer.f0(templateClickSlot)
                    }
                    val onTemplateClick = templateClickSlot as () -> Unit
                    composer.p(false)
                    Z_2.d(onTemplateClick, g_2.b(-1541580415, B_2(template, 2), composer), null, false, null, null, null, null, composer, 48)
                }
                composer.p(false)
                composer.p(true)
                // This card's content gets the remembered coroutine scope together with viewModel,
                // campaignType, extraState and messageState. It is rebuilt by g_2.b on each pass
                // rather than kept in a checked slot.
                r2.E_2.c(
                    null,
                    g_2.b(-607596041, E3.o_2(coroutineScope, viewModel, campaignType, extraState, messageState), composer),
                    composer, 48, 1
                )
                val saveLabel = a.a_2.W(2131558435, composer)
                composer.V(-810170195)
                // The save lambda is rebuilt when the viewModel check returns true, when
                // campaignType's bits under 0x70 equal 32 (the true result, kept earlier as
                // typeChangedBits), or when the scope check returns true. campaignId is not a key
                // because the lambda reads campaignIdState.
                val saveChanged = composer.h(viewModel) or (typeChangedBits == 32) or composer.h(coroutineScope)
                var saveSlot = composer.M()
                if (saveChanged || saveSlot === empty) {
                    val saveAction = E3.k_2(
                        viewModel, campaignType, campaignIdState, nameState, messageState, enabledState, promoState,
                        optionState, coroutineScope, extraState
                    )
                    composer.f0(saveAction)
                    saveSlot = saveAction
                }
                val onSave = saveSlot as () -> Unit
                composer.p(false)
                // Save is enabled only when s4.h_2.I returns false for the current message text.
                // The name is not part of the test, so an empty name with a message still enables
                // the button.
                u_2.h(saveLabel, onSave, null, !s4.h_2.I(messageState.value), false, false, composer, 0, 52)
                composer.V(-810152536)
                // Delete is emitted only when the stored id is above 0, so an id of 0 or below
                // shows nothing. The V(-810152536) block is still closed by the p(false) below.
                // A3.y_2(4, viewModel, campaignIdState) captures the state object, not the id
                // value at build time.
                if ((campaignIdState.value as Number).toLong() > 0L) {
                    val deleteLabel = a.a_2.W(2131558629, composer)
                    composer.V(-810147733)
                    val viewModelChanged = composer.h(viewModel)
                    var deleteSlot = composer.M()
                    if (viewModelChanged || deleteSlot === empty) {
                        deleteSlot = A3.y_2(4, viewModel, campaignIdState)
                        composer.f0(deleteSlot)
                    }
                    val onDelete = deleteSlot as () -> Unit
                    composer.p(false)
                    u_2.k(deleteLabel, onDelete, null, false, false, composer, 0, 28)
                }
                composer.p(false)
                // These two p(true) calls close the content column and then the outer column, the
                // first two nodes opened by this screen.
                composer.p(true)
                composer.p(true)
            }
            // This runs whether or not the body was skipped. When composer.u() returns an object,
            // its d receives a G3.h_2 built from the original arguments and the incoming changed,
            // not dirty, so the next call builds dirty again from scratch.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = G3.h_2(campaignId, campaignType, onBack, changed)
            }
        }

        // List of campaigns from app.campaign3.B_2, with a selection mode, a delete-confirmation
        // dialog and an effect tied to createTrigger. Dirty bits: onOpenCampaign 4/2,
        // onCreateCampaign 32/16, and createTrigger 256/128 through composer.d.
        fun campaignListScreen(onOpenCampaign: Function1<*, *>, onCreateCampaign: () -> Unit, createTrigger: Int, composer: S.p, changed: Int) {
            composer.X(969637784)
            val dirty = changed or (if (composer.h(onOpenCampaign)) 4 else 2) or (if (composer.h(onCreateCampaign)) 32 else 16) or
                (if (composer.d(createTrigger)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(app.campaign3.B_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as app.campaign3.B_2
                val campaignsState = K4.l_2.F(viewModel.h, composer)
                composer.V(-675200915)
                var selectionModeSlot = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                if (selectionModeSlot === empty) {
                    selectionModeSlot = S.d_2.L(false, policy)
                    composer.f0(selectionModeSlot)
                }
                val selectionModeState = selectionModeSlot as Y_2<Boolean>
                var selectedSlot = N1.a_2.f(-675199139, composer, false)
                if (selectedSlot === empty) {
                    selectedSlot = S.d_2.L(X3.x_2.c, policy)
                    composer.f0(selectedSlot)
                }
                val selectedState = selectedSlot as Y_2<Set<*>>
                var confirmSlot = N1.a_2.f(-675196723, composer, false)
                if (confirmSlot === empty) {
                    confirmSlot = S.d_2.L(false, policy)
                    composer.f0(confirmSlot)
                }
                val confirmDeleteState = confirmSlot as Y_2<Boolean>
                composer.p(false)
                val boxedTrigger: Int? = createTrigger
                composer.V(-675193561)
                // The create effect is rebuilt when createTrigger's bits under 0x380 equal 256 or
                // onCreateCampaign's bits under 0x70 equal 32, that is, when either check returned
                // true, or when the slot is still empty.
                val triggerChanged = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var createEffectSlot = composer.M()
                if (triggerChanged != 0 || createEffectSlot === empty) {
                    createEffectSlot = K_2(createTrigger, onCreateCampaign, null)
                    composer.f0(createEffectSlot)
                }
                val createEffect = createEffectSlot as Function2<*, *, *>
                composer.p(false)
                // K_2(createTrigger, onCreateCampaign, null) is passed to S.d_2.e with the boxed
                // createTrigger as its key. A caller asks for a new campaign by passing a
                // different number, for example going from 0 to 1; passing the same number again
                // gives the same key.
                S.d_2.e(composer, createEffect, boxedTrigger)
                val modifierCompanion = e0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val columnPolicy = r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, D0.i_2.e, columnPolicy)
                S.d_2.S(composer, D0.i_2.d, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                S.d_2.S(composer, D0.i_2.c, materialized1)
                // The title content gets selectionModeState and selectedState, and the actions
                // content also gets campaignsState, onCreateCampaign and confirmDeleteState. Both
                // are rebuilt by g_2.b on each pass, so they always see the current objects.
                val title = g_2.b(-1149418422, A_2(1, selectionModeState, selectedState), composer)
                val actions = g_2.b(
                    -1657228865,
                    E3.o_2(campaignsState, onCreateCampaign, selectionModeState, selectedState, confirmDeleteState),
                    composer
                )
                P.p.b(
                    title, null, null, actions, 0.0f, null,
                    I2_2.a((composer.k(c0_2.a) as a0_2).n, (composer.k(R3.c_2.c) as R3.e_2).f, composer),
                    composer, 3078, 182
                )
                if ((campaignsState.value as List<*>).isEmpty()) {
                    composer.V(-887123346)
                    r2.E_2.c(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16f), U_2.e, composer, 54, 0)
                    composer.p(false)
                } else {
                    composer.V(-886526813)
                    val horizontalPadding = 16f
                    val contentPadding = layout2.K_2(horizontalPadding, 0f, horizontalPadding, 88f)
                    val spacing = z.k_2.g(10f)
                    composer.V(-1968254657)
                    // The list content is rebuilt when onOpenCampaign's bits equal 4 or the
                    // campaignsState check returns true. The three selection states it captures
                    // are slot objects that never change, so they need no check of their own.
                    val itemsChanged = ((dirty and 0xe) == 4) or composer.f(campaignsState)
                    var itemsSlot = composer.M()
                    if (itemsChanged || itemsSlot === empty) {
                        val itemsContent = F3.I_2(campaignsState, onOpenCampaign, selectedState, selectionModeState, confirmDeleteState)
                        composer.f0(itemsContent)
                        itemsSlot = itemsContent
                    }
                    val listContent = itemsSlot as Function1<*, *>
                    composer.p(false)
                    K4.d_2.h(24960, 235, null, composer, null, null, listContent, null, spacing, contentPadding, false)
                    composer.p(false)
                }
                composer.p(true)
                // The dialog exists only while confirmDeleteState holds true. Its dismiss lambda,
                // J_2 over the three states, is stored once, and the confirm content N(viewModel,
                // …) is rebuilt on each pass.
                if (confirmDeleteState.value) {
                    var selectedCount = selectedState.value.size
                    // The count shown in the dialog is clamped to at least 1: an empty selection
                    // (0) is shown as 1, while 3 selected items show 3.
                    if (selectedCount < 1) {
                        selectedCount = 1
                    }
                    composer.V(-674982214)
                    var dismissSlot = composer.M()
                    if (dismissSlot === empty) {
                        dismissSlot = J_2(confirmDeleteState, selectionModeState, selectedState, 0)
                        composer.f0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    composer.p(false)
                    M0_2.a(
                        onDismiss,
                        g_2.b(-361082389, N(viewModel, selectedState, confirmDeleteState, selectionModeState), composer),
                        null,
                        g_2.b(-625729879, E3.i_2(confirmDeleteState, selectionModeState, selectedState, 1), composer),
                        g_2.b(-890377369, E3.E_2(selectedCount, 1), composer),
                        U_2.i, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                    )
                }
            }
            // F3.a_2 takes its arguments in a different order from this function's parameters
            // (createTrigger, changed, onCreateCampaign, onOpenCampaign). Keep that order in step
            // if either signature changes.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = F3.a_2(createTrigger, changed, onCreateCampaign, onOpenCampaign)
            }
        }

        // Reads the value on each call, so a caller always gets the latest value written through
        // writeBoolState or any other holder of the same Y_2.
        fun readBoolState(state: Y_2<Boolean>): Boolean {
            return state.value
        }

        // Writes through the state object itself, so every holder of this Y_2 sees the new value
        // on its next read.
        fun writeBoolState(state: Y_2<Boolean>, value: Boolean) {
            state.value = value
        }

        // Compose screen with recipients, body, presets, templates, optional scheduling and send.
        // Three view models, for composing, templates and account presets, are fetched from the
        // same activity. Dirty bits: onBack 4/2, onSent 32/16, initialRecipient 256/128,
        // initialBody 2048/1024, initialTargetId 16384/8192. The skip test masks with 0x2493 (bit
        // 0 plus each false-result bit) and expects 0x2492.
        fun composeMessageScreen(
            onBack: () -> Unit,
            onSent: Function1<*, *>,
            initialRecipient: String?,
            initialBody: String?,
            initialTargetId: Long?,
            composer: S.p,
            changed: Int
        ) {
            composer.X(788509102)
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onSent)) 32 else 16) or
                (if (composer.f(initialRecipient)) 256 else 128) or (if (composer.f(initialBody)) 2048 else 1024) or
                (if (composer.f(initialTargetId)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.D()) {
                composer.Q()
            } else {
                val localContext = AndroidCompositionLocals_androidKt.b
                val activity = composer.k(localContext) as m_2
                // The same composition local is read twice: once cast to m_2 for the view model
                // lookups, and once as Context for the pick-time handler further down.
                val context = composer.k(localContext) as Context
                composer.W(1729797275)
                val composeViewModel = N1.a_2.e(z3.l_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as z3.l_2
                composer.W(1729797275)
                val templatesViewModel = N1.a_2.e(Q3.f_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as Q3.f_2
                composer.W(1729797275)
                val accountViewModel = N1.a_2.e(G_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as G_2
                val composeState = K4.l_2.F(composeViewModel.p_2, composer)
                val templatesState = K4.l_2.F(templatesViewModel.e, composer)
                val presetsState = K4.l_2.F(accountViewModel.l, composer)
                composer.V(-1810073460)
                var templatesDialogSlot = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                if (templatesDialogSlot === empty) {
                    templatesDialogSlot = S.d_2.L(false, policy)
                    composer.f0(templatesDialogSlot)
                }
                val showTemplatesState = templatesDialogSlot as Y_2<Boolean>
                var scheduleSlot = N1.a_2.f(-1810071598, composer, false)
                if (scheduleSlot === empty) {
                    // scheduledAtState starts null, and null means no time has been picked. The
                    // schedule button label, the send label and the send handler all depend on
                    // this null test.
                    scheduleSlot = S.d_2.L(null, policy)
                    composer.f0(scheduleSlot)
                }
                val scheduledAtState = scheduleSlot as Y_2<Long?>
                composer.p(false)
                composer.V(-1810068403)
                // The prefill block is rebuilt when initialRecipient's bits equal 256,
                // initialTargetId's bits equal 16384 or initialBody's bits equal 2048, or when the
                // view model check returns true. All three initial values and the view model go
                // into K3.f_2.
                val prefillChanged = ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384) or composer.h(composeViewModel) or
                    ((dirty and 0x1c00) == 2048)
                var prefillSlot = composer.M()
                if (prefillChanged || prefillSlot === empty) {
                    prefillSlot = K3.f_2(initialRecipient, initialTargetId, composeViewModel, initialBody, null)
                    composer.f0(prefillSlot)
                }
                val prefillEffect = prefillSlot as Function2<*, *, *>
                composer.p(false)
                // Only initialRecipient and initialTargetId are passed as keys to S.d_2.f.
                // initialBody reaches the block only through the K3.f_2 instance, which is rebuilt
                // when its bits change.
                S.d_2.f(initialRecipient, initialTargetId, prefillEffect, composer)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = K3.c_2.a
                val navigationIcon = g_2.b(-1037050594, J3.a0_2(onBack, 2), composer)
                val surfaceColor = (composer.k(c0_2.a) as a0_2).n
                val localAppColors = R3.c_2.c
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a(surfaceColor, (composer.k(localAppColors) as R3.e_2).f, composer), composer, 390, 186
                )
                val contentModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                r2.E_2.c(null, g_2.b(219917394, K3.g_2(composeViewModel, composeState, 0), composer), composer, 48, 1)
                composer.V(-751858523)
                // The "Contacts" label and the chip row are emitted only when z3.a_2.n is
                // non-empty. Each chip's remove lambda, A3.y_2(21, composeViewModel, contact), is
                // rebuilt when the view model or contact check returns true.
                val noContacts = (composeState.value as z3.a_2).n.isEmpty()
                val alignTop = e0.b_2.A
                if (!noContacts) {
                    val labelStyle = (composer.k(K2_2.a) as J2_2).l
                    C2_2.b(
                        "Contacts", null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 6, 0, 65530
                    )
                    val contactsModifier = r2.E_2.i(androidx.compose.foundation.layout.c_2.a, r2.E_2.l(composer))
                    val contactsPolicy = z.O_2.a(z.k_2.g(8f), alignTop, composer, 6)
                    val keyHash3 = composer.P
                    val locals3 = composer.m()
                    val materialized3 = e0.a_2.c(composer, contactsModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, setMeasurePolicy, contactsPolicy)
                    S.d_2.S(composer, setLocals, locals3)
                    if (composer.O || composer.M() != keyHash3) {
                        com.google.firebase.c_2.v(keyHash3, composer, keyHash3, setKeyHash)
                    }
                    S.d_2.S(composer, setModifier, materialized3)
                    composer.V(655575360)
                    for (contact in (composeState.value as z3.a_2).n as List<f3.k_2>) {
                        composer.V(1700451210)
                        val contactChanged = composer.h(composeViewModel) or composer.f(contact)
                        var removeSlot = composer.M()
                        if (contactChanged || removeSlot === empty) {
                            removeSlot = A3.y_2(21, composeViewModel, contact)
                            composer.f0(removeSlot)
                        }
                        val onRemove = removeSlot as () -> Unit
                        composer.p(false)
                        Z_2.d(onRemove, g_2.b(523673507, E3.h_2(contact, 5), composer), null, false, null, null, null, null, composer, 48)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                composer.p(false)
                val body = (composeState.value as z3.a_2).d
                composer.V(-751826751)
                val viewModelChanged = composer.h(composeViewModel)
                var setBodySlot = composer.M()
                if (viewModelChanged || setBodySlot === empty) {
                    // setComposeBody is wrapped as an F3.G_2 reference object built from the
                    // class, the name and the JVM descriptor "(Ljava/lang/String;)V", meaning one
                    // String argument and no return value. It is rebuilt only when the view model
                    // check returns true, and u_2.a receives it cast to Function1.
                    setBodySlot = F3.G_2(
                        1, composeViewModel, z3.l_2::class.java, "setComposeBody", "setComposeBody(Ljava/lang/String;)V", 0,
                        12
                    )
                    composer.f0(setBodySlot)
                }
                val setBodyReference = setBodySlot as q4.e_2
                composer.p(false)
                u_2.a(body, setBodyReference as Function1<*, *>, "Message", null, false, false, "Type your message\u2026", 5, composer, 14180736, 40)
                composer.V(-751819465)
                // The presets label and chip row are emitted only when presetsState holds a
                // non-empty list. Each chip uses A3.y_2(22, composeViewModel, preset), checked the
                // same way as the contact chips.
                if (!(presetsState.value as List<*>).isEmpty()) {
                    val presetsStyle = (composer.k(K2_2.a) as J2_2).m
                    C2_2.b(
                        "Quick presets", null, (composer.k(R3.c_2.c) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        presetsStyle, composer, 6, 0, 65530
                    )
                    val presetsModifier = r2.E_2.i(androidx.compose.foundation.layout.c_2.a, r2.E_2.l(composer))
                    val presetsPolicy = z.O_2.a(z.k_2.g(8f), alignTop, composer, 6)
                    val keyHash4 = composer.P
                    val locals4 = composer.m()
                    val materialized4 = e0.a_2.c(composer, presetsModifier)
                    val presetsNodeFactory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(presetsNodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, D0.i_2.e, presetsPolicy)
                    S.d_2.S(composer, D0.i_2.d, locals4)
                    val presetsSetKeyHash = D0.i_2.f
                    if (composer.O || composer.M() != keyHash4) {
                        com.google.firebase.c_2.v(keyHash4, composer, keyHash4, presetsSetKeyHash)
                    }
                    S.d_2.S(composer, D0.i_2.c, materialized4)
                    composer.V(655613798)
                    for (preset in presetsState.value as List<app.entity.A_2>) {
                        composer.V(1700489642)
                        val presetChanged = composer.h(composeViewModel) or composer.f(preset)
                        var applySlot = composer.M()
                        if (presetChanged || applySlot === empty) {
                            applySlot = A3.y_2(22, composeViewModel, preset)
                            composer.f0(applySlot)
                        }
                        val onApply = applySlot as () -> Unit
                        composer.p(false)
                        Z_2.d(onApply, g_2.b(-891924122, E3.h_2(preset, 6), composer), null, false, null, null, null, null, composer, 48)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                var openTemplatesSlot = N1.a_2.f(-751794112, composer, false)
                if (openTemplatesSlot === empty) {
                    // Opening and closing the templates dialog both go through G3.N over
                    // showTemplatesState, with 8 for open and 9 for close. Each is created once,
                    // since it captures only that state.
                    openTemplatesSlot = G3.N(showTemplatesState, 8)
                    composer.f0(openTemplatesSlot)
                }
                val onOpenTemplates = openTemplatesSlot as () -> Unit
                composer.p(false)
                // "Use template" is enabled only when the template state's list a is non-empty, so
                // with no templates the dialog cannot be opened from here.
                u_2.k("Use template", onOpenTemplates, null, !(templatesState.value as Q3.a_2).a.isEmpty(), false, composer, 54, 20)
                r2.E_2.c(null, g_2.b(1153164489, E3.d_2(composeState, scheduledAtState, 4), composer), composer, 48, 1)
                u_2.c((composeState.value as z3.a_2).l, (composeState.value as z3.a_2).m, composer, 0)
                val modifierCompanion = e0.l_2.a
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val buttonsPolicy = z.O_2.a(z.k_2.a, alignTop, composer, 0)
                val keyHash5 = composer.P
                val locals5 = composer.m()
                val materialized5 = e0.a_2.c(composer, fillMaxWidth)
                val buttonsNodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(buttonsNodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, D0.i_2.e, buttonsPolicy)
                S.d_2.S(composer, D0.i_2.d, locals5)
                val buttonsSetKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash5) {
                    com.google.firebase.c_2.v(keyHash5, composer, keyHash5, buttonsSetKeyHash)
                }
                S.d_2.S(composer, D0.i_2.c, materialized5)
                val rowScope = Q_2.a
                val scheduleLabel: String
                // A null time shows "Schedule"; any picked time switches the label to "Change
                // time". The send label makes the same switch, from "Send" to "Schedule send".
                if (scheduledAtState.value == null) {
                    scheduleLabel = "Schedule"
                } else {
                    scheduleLabel = "Change time"
                }
                composer.V(655669575)
                val contextChanged = composer.h(context)
                var pickTimeSlot = composer.M()
                if (contextChanged || pickTimeSlot === empty) {
                    // The pick-time lambda captures the Context and scheduledAtState. It is
                    // rebuilt only when the context check returns true.
                    pickTimeSlot = A3.y_2(23, context, scheduledAtState)
                    composer.f0(pickTimeSlot)
                }
                val onPickTime = pickTimeSlot as () -> Unit
                composer.p(false)
                val scheduleModifier = Q_2.a(rowScope, modifierCompanion)
                val canSchedule: Boolean
                // Scheduling needs s4.h_2.I to return false for both z3.a_2.a and z3.a_2.d, and
                // needs k to be false. Example: with both fields filled but k true, the button is
                // disabled.
                if (!s4.h_2.I((composeState.value as z3.a_2).a) && !s4.h_2.I((composeState.value as z3.a_2).d) &&
                    !(composeState.value as z3.a_2).k
                ) {
                    canSchedule = true
                } else {
                    canSchedule = false
                }
                u_2.k(scheduleLabel, onPickTime, scheduleModifier, canSchedule, true, composer, 24576, 0)
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(10f))
                val sendLabel = if (scheduledAtState.value != null) "Schedule send" else "Send"
                val sending = (composeState.value as z3.a_2).k
                // Send uses the same a and d test as scheduling but leaves out k. k is passed to
                // u_2.h as a separate argument instead.
                val canSend = !s4.h_2.I((composeState.value as z3.a_2).a) && !s4.h_2.I((composeState.value as z3.a_2).d)
                val sendModifier = Q_2.a(rowScope, modifierCompanion)
                composer.V(655689880)
                // The send lambda is rebuilt when the view model check returns true or onSent's
                // bits under 0x70 equal 32. It captures scheduledAtState as an object, so the send
                // and schedule paths share one handler.
                val sendChanged = composer.h(composeViewModel) or ((dirty and 0x70) == 32)
                var sendSlot = composer.M()
                if (sendChanged || sendSlot === empty) {
                    sendSlot = D3.o_2(composeViewModel, onSent, scheduledAtState, 4)
                    composer.f0(sendSlot)
                }
                val onSend = sendSlot as () -> Unit
                composer.p(false)
                u_2.h(sendLabel, onSend, sendModifier, canSend, sending, true, composer, 196608, 0)
                composer.p(true)
                val noteStyle = (composer.k(K2_2.a) as J2_2).l
                C2_2.b(
                    "Schedule stores the SMS locally and sends via Quillpost SMS at the chosen time.", null,
                    (composer.k(R3.c_2.c) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 65530
                )
                composer.p(true)
                composer.p(true)
                // The templates dialog exists only while showTemplatesState holds true. Its
                // confirm content q_2(showTemplatesState, 5) and its text content
                // C_2(templatesState, composeViewModel, showTemplatesState, 1) are rebuilt by
                // g_2.b on each pass.
                if (showTemplatesState.value) {
                    composer.V(-1809858109)
                    var closeTemplatesSlot = composer.M()
                    if (closeTemplatesSlot === empty) {
                        closeTemplatesSlot = G3.N(showTemplatesState, 9)
                        composer.f0(closeTemplatesSlot)
                    }
                    val onCloseTemplates = closeTemplatesSlot as () -> Unit
                    composer.p(false)
                    M0_2.a(
                        onCloseTemplates, g_2.b(-1333691647, q_2(showTemplatesState, 5), composer), null, null, K3.c_2.e,
                        g_2.b(-459875876, C_2(templatesState, composeViewModel, showTemplatesState, 1), composer), null, 0L, 0L,
                        0L, 0L, 0.0f, null, composer, 1769526, 16284
                    )
                }
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = D3.m_2(onBack, onSent, initialRecipient, initialBody, initialTargetId, changed, 2)
            }
        }

        // Detail screen for one contact group. It shows the group title, member statistics, add
        // and delete actions, and the member list. The group row, its members, all contacts and
        // the member count each come from their own query result collected into state. An add
        // dialog offers contacts that are not yet members, and a delete dialog removes only the
        // group. Dirty bits: groupId 4/2, onBack 32/16, onOpenContact 256/128.
        fun groupDetailScreen(groupId: Long, onBack: () -> Unit, onOpenContact: Function1<*, *>, composer: S.p, changed: Int) {
            composer.X(-210164905)
            val dirty = changed or (if (composer.e(groupId)) 4 else 2) or (if (composer.h(onBack)) 32 else 16) or
                (if (composer.h(onOpenContact)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(v3.t_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as v3.t_2
                val repository = viewModel.c
                val groupDao = repository.c
                // Each statement declares one argument through R1.t_2.d(1, sql), and k(1, groupId)
                // binds groupId to the first "?" (SQL parameters count from 1). Each table array
                // names the tables its own statement reads, so a statement that gains a join needs
                // the new table listed too.
                val groupQuery = R1.t_2.d(1, "SELECT * FROM contact_groups WHERE id = ? LIMIT 1")
                groupQuery.k(1, groupId)
                val groupTables = arrayOf("contact_groups")
                val groupCallable = e3.F_2(groupDao, groupQuery, 5)
                // The group state starts null and stays null until a row arrives, so the title
                // content q_2(groupState, 3) must handle a missing group.
                val groupState = K4.l_2.D(R1.g_2.a(groupDao.a as AppDatabase_Impl, groupTables, groupCallable), null, composer)
                val contactDao = repository.b
                // The inner join on group_members means only contacts that have a membership row
                // for this groupId come back. COLLATE NOCASE ASC sorts names without regard to
                // letter case, so "alice" and "Bob" sort as a, b.
                val membersQuery = R1.t_2.d(
                    1,
                    "\n        SELECT c.* FROM contacts c\n        INNER JOIN group_members gm ON gm.contactId = c.id\n        WHERE gm.groupId = ?\n        ORDER BY c.displayName COLLATE NOCASE ASC\n        "
                )
                membersQuery.k(1, groupId)
                val membersTables = arrayOf("contacts", "group_members")
                val membersCallable = app.db.dao.C_2(contactDao, membersQuery, 5)
                val membersFlow = R1.g_2.a(contactDao.a as AppDatabase_Impl, membersTables, membersCallable)
                val emptyList = v_2.c
                val membersState = K4.l_2.D(membersFlow, emptyList, composer)
                // All contacts are collected only for the add dialog's candidate list; they start
                // at v_2.c like the member list.
                val allContactsState = K4.l_2.D(contactDao.g(), emptyList, composer)
                val countDao = repository.c
                // The member count comes from its own COUNT query and starts at 0. It is not
                // derived from the member list, so the two are separate values and can differ.
                val countQuery = R1.t_2.d(1, "SELECT COUNT(*) FROM group_members WHERE groupId = ?")
                countQuery.k(1, groupId)
                val countTables = arrayOf("group_members")
                val countCallable = e3.F_2(countDao, countQuery, 3)
                val memberCountState = K4.l_2.D(R1.g_2.a(countDao.a as AppDatabase_Impl, countTables, countCallable), 0, composer)
                composer.V(-767976740)
                var addDialogSlot = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                if (addDialogSlot === empty) {
                    addDialogSlot = S.d_2.L(false, policy)
                    composer.f0(addDialogSlot)
                }
                val showAddState = addDialogSlot as Y_2<Boolean>
                var deleteDialogSlot = N1.a_2.f(-767974820, composer, false)
                if (deleteDialogSlot === empty) {
                    deleteDialogSlot = S.d_2.L(false, policy)
                    composer.f0(deleteDialogSlot)
                }
                val showDeleteState = deleteDialogSlot as Y_2<Boolean>
                composer.p(false)
                // Members are split on their i flag, and the two counts always add up to the list
                // size. Example: 5 members with 2 flagged give active 3 and flagged 2.
                val activeCount = (membersState.value as List<f3.k_2>).count { !it.i }
                val flaggedCount = (membersState.value as List<f3.k_2>).count { it.i }
                val modifierCompanion = e0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = g_2.b(141901577, q_2(groupState, 3), composer)
                val navigationIcon = g_2.b(628975303, C3.c_2(onBack, 21), composer)
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a((composer.k(c0_2.a) as a0_2).n, (composer.k(R3.c_2.c) as R3.e_2).f, composer), composer,
                    390, 186
                )
                val contentModifier = androidx.compose.foundation.layout.b_2.i(fillMaxSize, 16f, 0.0f, 2)
                val contentPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                r2.E_2.c(null, g_2.b(-218507269, G3.O_2(activeCount, flaggedCount, memberCountState), composer), composer, 48, 1)
                val largeGap = 12f
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, largeGap))
                composer.V(-447719507)
                var openAddSlot = composer.M()
                if (openAddSlot === empty) {
                    openAddSlot = G3.N(showAddState, 0)
                    composer.f0(openAddSlot)
                }
                val onOpenAdd = openAddSlot as () -> Unit
                composer.p(false)
                u_2.h("Add contacts", onOpenAdd, null, false, false, false, composer, 54, 60)
                val smallGap = 8f
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, smallGap))
                composer.V(-447715088)
                var openDeleteSlot = composer.M()
                if (openDeleteSlot === empty) {
                    openDeleteSlot = G3.N(showDeleteState, 1)
                    composer.f0(openDeleteSlot)
                }
                val onOpenDelete = openDeleteSlot as () -> Unit
                composer.p(false)
                u_2.b("Delete group", onOpenDelete, false, composer, 54, 4)
                z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, largeGap))
                // An empty member list shows the G3.f_2.b placeholder card instead of the lazy
                // list. Each branch sits in its own V block closed by its own p(false).
                if ((membersState.value as List<*>).isEmpty()) {
                    composer.V(-994147263)
                    r2.E_2.c(null, G3.f_2.b, composer, 48, 1)
                    composer.p(false)
                } else {
                    composer.V(-993976081)
                    val contentPadding = androidx.compose.foundation.layout.b_2.c(88f)
                    val spacing = z.k_2.g(smallGap)
                    composer.V(-447699989)
                    // The list content is rebuilt when the membersState or view model check
                    // returns true, when onOpenContact's bits equal 256, or when groupId's bits
                    // equal 4. All four values go into F3.f_2.
                    val itemsChanged = composer.f(membersState) or ((dirty and 0x380) == 256) or composer.h(viewModel) or
                        ((dirty and 0xe) == 4)
                    var itemsSlot = composer.M()
                    if (itemsChanged || itemsSlot === empty) {
                        itemsSlot = F3.f_2(membersState, onOpenContact, viewModel, groupId)
                        composer.f0(itemsSlot)
                    }
                    val listContent = itemsSlot as Function1<*, *>
                    composer.p(false)
                    K4.d_2.h(24960, 235, null, composer, null, null, listContent, null, spacing, contentPadding, false)
                    composer.p(false)
                }
                composer.p(true)
                composer.p(true)
                composer.V(-767883018)
                if (showAddState.value) {
                    // Candidates are all contacts whose id a is not among the members' ids.
                    // Example: members [1, 4] and contacts [1, 2, 4, 7] give [2, 7]. The set is
                    // rebuilt on every pass while the dialog is open.
                    val memberIds = (membersState.value as List<f3.k_2>).map { it.a }
                    val memberIdSet = X3.m_2.T0(memberIds) as Set<*>
                    val candidates = (allContactsState.value as List<f3.k_2>).filter { !memberIdSet.contains(it.a) }
                    composer.V(-767877456)
                    var closeAddSlot = composer.M()
                    if (closeAddSlot === empty) {
                        closeAddSlot = G3.N(showAddState, 2)
                        composer.f0(closeAddSlot)
                    }
                    val onCloseAdd = closeAddSlot as () -> Unit
                    composer.p(false)
                    val confirmButton = g_2.b(822121514, q_2(showAddState, 4), composer)
                    val dialogTitle = G3.f_2.d
                    // The dialog text gets the candidates computed on this pass plus viewModel and
                    // groupId, and is rebuilt by g_2.b each time, so the list follows membership
                    // changes while the dialog stays open.
                    val dialogText = g_2.b(1262988933, G3.S_2(candidates, viewModel, groupId), composer)
                    M0_2.a(onCloseAdd, confirmButton, null, null, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284)
                }
                composer.p(false)
                if (showDeleteState.value) {
                    composer.V(-767835149)
                    var closeDeleteSlot = composer.M()
                    if (closeDeleteSlot === empty) {
                        closeDeleteSlot = G3.N(showDeleteState, 3)
                        composer.f0(closeDeleteSlot)
                    }
                    val onCloseDelete = closeDeleteSlot as () -> Unit
                    composer.p(false)
                    composer.V(-767833417)
                    // The confirm lambda G3.p(viewModel, groupId, onBack, showDeleteState, 1) is
                    // rebuilt when the view model check returns true, when groupId's bits equal 4,
                    // or when onBack's bits equal 32. Those are exactly the inputs it captures.
                    val deleteChanged = composer.h(viewModel) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                    var confirmDeleteSlot = composer.M()
                    if (deleteChanged || confirmDeleteSlot === empty) {
                        val confirmDelete = G3.p(viewModel, groupId, onBack, showDeleteState, 1)
                        composer.f0(confirmDelete)
                        confirmDeleteSlot = confirmDelete
                    }
                    val onConfirmDelete = confirmDeleteSlot as () -> Unit
                    composer.p(false)
                    // Close and confirm go into a.a_2.e as separate lambdas. The close lambda,
                    // G3.N(showDeleteState, 3), is stored once, while confirm follows the keys
                    // above.
                    a.a_2.e(
                        "Delete group?", "Members stay in your contacts. Only the group is removed.", "Delete", onCloseDelete,
                        onConfirmDelete, composer, 3510
                    )
                }
            }
            // F3.c_2 gets groupId, onBack, onOpenContact, the incoming changed and 2, in the same
            // order as this function's own parameters.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = F3.c_2(groupId, onBack, onOpenContact, changed, 2)
            }
        }

        // License screen for the x3.e_2 view model. Both parameters may be left out: bit 0 of
        // defaults means onBack was left out and becomes null, and bit 1 means required was left
        // out and becomes false. licensed is true only when the license is present and its flag a
        // is set. required and licensed together decide which cards and buttons appear.
        fun licenseScreen(onBack: (() -> Unit)?, required: Boolean, composer: S.p, changed: Int, defaults: Int) {
            var onBackArg = onBack
            var requiredArg = required
            composer.X(495614754)
            // A left-out onBack gets the fixed bits 6 instead of a composer check. The null value
            // is assigned only inside the body branch, so on the skip path onBackArg keeps
            // whatever was passed.
            val onBackDefault = defaults and 1
            var dirty: Int
            if (onBackDefault != 0) {
                dirty = changed or 6
            } else {
                dirty = changed or (if (composer.h(onBack)) 4 else 2)
            }
            val requiredDefault = defaults and 2
            if (requiredDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(required)) 32 else 16)
            }
            // 0x13 is bit 0 plus the false-result bits 2 and 16, and 18 is 2 + 16. The fixed
            // default bits 6 and 0x30 both include those bits, so leaving arguments out never
            // blocks the skip.
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                if (onBackDefault != 0) {
                    onBackArg = null
                }
                if (requiredDefault != 0) {
                    requiredArg = false
                }
                val localContext = AndroidCompositionLocals_androidKt.b
                val activity = composer.k(localContext) as m_2
                val context = composer.k(localContext) as Context
                composer.W(1729797275)
                val viewModel = N1.a_2.e(x3.e_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as x3.e_2
                val uiState = K4.l_2.F(viewModel.e, composer)
                val license = (uiState.value as x3.a_2).b
                val licensed: Boolean
                // A null license and a license whose a is false are treated the same: licensed is
                // false.
                if (license != null && license.a) {
                    licensed = true
                } else {
                    licensed = false
                }
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = g_2.b(2043165396, I3.d_2(requiredArg, licensed), composer)
                val navigationIcon = g_2.b(-1646027118, I3.e_2(onBackArg, requiredArg), composer)
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a((composer.k(c0_2.a) as a0_2).n, (composer.k(R3.c_2.c) as R3.e_2).f, composer), composer,
                    390, 186
                )
                val contentModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                u_2.c((uiState.value as x3.a_2).d, (uiState.value as x3.a_2).e, composer, 0)
                composer.V(-1732292581)
                // What is shown, by case. required and unlicensed: the E3.F_2 card, with no u3.g_2
                // card and no remove button. required and licensed: the u3 card, no remove. Not
                // required and unlicensed: the u3 card, no remove. Not required and licensed: the
                // u3 card plus the remove button. The w_2, I3.g_2 and I3.h_2 cards are always
                // shown.
                if (requiredArg && !licensed) {
                    r2.E_2.c(null, g_2.b(-490657567, E3.F_2(license, 6), composer), composer, 48, 1)
                }
                composer.p(false)
                r2.E_2.c(null, g_2.b(884012998, w_2(5, license, context), composer), composer, 48, 1)
                r2.E_2.c(null, g_2.b(1332453309, I3.g_2(licensed, license, context), composer), composer, 48, 1)
                composer.V(-1732218802)
                if (!requiredArg || licensed) {
                    r2.E_2.c(null, g_2.b(-1170999784, u3.g_2(3, license, licensed), composer), composer, 48, 1)
                }
                composer.p(false)
                r2.E_2.c(
                    null, g_2.b(1455357246, I3.h_2(licensed, viewModel, requiredArg, license, context, uiState), composer),
                    composer, 48, 1
                )
                composer.V(-1732125665)
                if (licensed && !requiredArg) {
                    composer.V(-1732122084)
                    val viewModelChanged = composer.h(viewModel)
                    var clearSlot = composer.M()
                    if (viewModelChanged || clearSlot === S.l_2.a) {
                        // clearLicense is wrapped with its JVM descriptor "()V", meaning no
                        // arguments and no return value. The wrapper is rebuilt only when the view
                        // model check returns true.
                        clearSlot = D3.d_2(0, viewModel, x3.e_2::class.java, "clearLicense", "clearLicense()V", 0, 20)
                        composer.f0(clearSlot)
                    }
                    val clearReference = clearSlot as q4.e_2
                    composer.p(false)
                    u_2.b("Remove license from this device", clearReference as () -> Unit, false, composer, 6, 4)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            // The stored I3.c_2 gets onBackArg and requiredArg, which the body branch may have
            // replaced with defaults, plus the original changed and defaults. The next call
            // therefore applies the same default rules again.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = I3.c_2(onBackArg, requiredArg, changed, defaults)
            }
        }

        // Makes navController show graph. It checks the store view model and replaces it if
        // needed, then installs the graph: restoring a saved back stack, or handling the
        // activity's deep-link intent the first time, or swapping node objects when an equal graph
        // comes again. It then animates between the top composable entries and shows the dialog
        // navigator. Both navigators are looked up by name, "composable" and "dialog", and if
        // either has an unexpected class the function stores a restart value and returns early.
        fun graphNavHost(
            navController: K1.F_2,
            graph: K1.C_2,
            modifier: e0.l_2,
            contentAlignment: e0.g_2,
            enterTransition: Function1<*, *>,
            exitTransition: Function1<*, *>,
            popEnterTransition: Function1<*, *>,
            popExitTransition: Function1<*, *>,
            composer: S.p,
            changed: Int
        ) {
            composer.X(-1964664536)
            var dirty: Int
            // Each argument is checked only when the caller's changed has no bits in that
            // argument's three-bit group; otherwise the caller's bits are used as given. Argument
            // k gets 4·8^k or 2·8^k, as in the other screens.
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(navController)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(graph)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(enterTransition)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(exitTransition)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(popEnterTransition)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(popExitTransition)) 8388608 else 4194304)
            }
            // The ninth group has no matching argument. composer.h(null) is checked instead,
            // giving 67108864 (4·8^8) or 33554432 (2·8^8) unless changed already carries bits for
            // it.
            val fullDirty = if ((changed and 0x6000000) == 0) dirty or (if (composer.h(null)) 67108864 else 33554432) else dirty
            // 0x2492493 is bit 0 plus the false-result bit of all nine groups, and 38347922
            // (0x2492492) requires every false-result bit and a clear bit 0, together with
            // composer.D().
            if ((0x2492493 and fullDirty) == 38347922 && composer.D()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                }
                composer.q()
                val lifecycleOwner = composer.k(F1.f_2.a) as androidx.lifecycle.u_2
                // A ViewModelStoreOwner must be reachable from the composition through H1.b_2.a.
                // Without one this throws before anything on the controller is changed.
                val viewModelStoreOwner = H1.b_2.a(composer)
                    ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
                val viewModelStore = viewModelStoreOwner.viewModelStore
                val currentStoreViewModel = navController.p
                val storeFactory = K1.s_2.c
                // The controller's store view model p is compared with the K1.s_2 obtained from
                // this owner's store. Equality, not identity, decides whether they are the same.
                val sameStore = currentStoreViewModel == (B1.a_2(viewModelStore, storeFactory, 0).q(K1.s_2::class) as K1.s_2)
                val backQueue = navController.g
                // A different store is accepted only while the back queue is empty. Once entries
                // exist, switching owners throws, so the owner must not change after the first
                // destination is shown.
                if (!sameStore) {
                    if (!backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.p = B1.a_2(viewModelStore, storeFactory, 0).q(K1.s_2::class) as K1.s_2
                }
                // A controller whose h() reports DESTROYED cannot take a graph while it still
                // holds entries. An empty back queue lets the call go on.
                if (!backQueue.isEmpty() && navController.h() == androidx.lifecycle.o_2.DESTROYED) {
                    throw IllegalStateException("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
                }
                // != compares with equals. An equal graph object, even a different instance, skips
                // the install and goes to the node-replacement branch at the else.
                if (navController.c != graph) {
                    val previousGraph = navController.c
                    val navigatorStates = navController.w
                    if (previousGraph != null) {
                        // The ids are copied into a new ArrayList before the loop, so the loop
                        // works on a fixed list even if s or o change navController.m while it
                        // runs.
                        for (id in ArrayList(navController.m.keys as Collection<Int>)) {
                            val intValue: Int = id
                            // d is set true on every navigator state only around the single s call
                            // and cleared right after, so the flag is raised per id, never across
                            // the whole loop.
                            for (state in navigatorStates.values) {
                                (state as K1.p).d = true
                            }
                            val restored = navController.s(intValue, null, K1.f_2.g(K1.b_2.v))
                            for (state in navigatorStates.values) {
                                (state as K1.p).d = false
                            }
                            // When s returns true, that id is passed to o(id, true, false). After
                            // the loop, the old graph's own id previousGraph.w goes to o the same
                            // way, all before c is replaced.
                            if (restored) {
                                navController.o(intValue, true, false)
                            }
                        }
                        navController.o(previousGraph.w, true, false)
                    }
                    // From here on, every lookup (navController.d, the graph walks, the start
                    // navigation) sees the new graph.
                    navController.c = graph
                    val navigatorStateToRestore = navController.d
                    val navigatorProvider = navController.v
                    if (navigatorStateToRestore != null) {
                        val navigatorNames = navigatorStateToRestore.getStringArrayList("android-support-nav:controller:navigatorState:names")
                        if (navigatorNames != null) {
                            for (name in navigatorNames) {
                                navigatorProvider.b(name)
                                navigatorStateToRestore.getBundle(name)
                            }
                        }
                    }
                    // Saved entries are replayed in array order. Each K1.n_2's id i is resolved
                    // with navController.d; the built entry is appended to backQueue and passed to
                    // its navigator's state, which is created and stored first if missing. An
                    // entry whose destination has a parent is linked through j to f(parent.w).
                    val backStackToRestore = navController.e
                    val context = navController.a
                    if (backStackToRestore != null) {
                        val length = backStackToRestore.size
                        var index = 0
                        while (index < length) {
                            val savedState = backStackToRestore[index] as K1.n_2
                            val destinationId = savedState.i
                            val node = navController.d(destinationId, null)
                            if (node != null) {
                                val entry = savedState.a(context, node, navController.h(), navController.p)
                                val navigator = navigatorProvider.b(node.c)
                                var stateSlot = navigatorStates.get(navigator)
                                if (stateSlot == null) {
                                    stateSlot = K1.p(navController, navigator)
                                    navigatorStates.put(navigator, stateSlot)
                                }
                                val navigatorState = stateSlot as K1.p
                                backQueue.addLast(entry)
                                navigatorState.a(entry)
                                val parent = entry.i.i
                                if (parent != null) {
                                    navController.j(entry, navController.f(parent.w))
                                }
                                index++
                                continue
                            }
                            // A saved id that the new graph lacks aborts the whole restore with
                            // IllegalStateException. The message names the id through K1.f_2.b and
                            // the last entry already in the queue, or null if there is none.
                            val builder = com.google.firebase.c_2.p(
                                "Restoring the Navigation back stack failed: destination ",
                                K1.f_2.b(context, destinationId), " cannot be found from the current destination "
                            )
                            val lastEntry = backQueue.k() as K1.l_2?
                            val message = builder.append(if (lastEntry != null) lastEntry.i else null).toString()
                            throw IllegalStateException(message)
                        }
                        // After the replay, v() runs and e is cleared, so a later graph change
                        // does not replay the same saved stack again.
                        navController.v()
                        navController.e = null
                    }
                    // Navigators whose b flag is false are first collected into a list. Each one
                    // then gets its K1.p state (reused or newly stored) and has b set true, so a
                    // navigator is attached once and then skipped on later calls.
                    val unattachedNavigators = ArrayList<Any?>()
                    for (navigator in X3.A_2.p0(navigatorProvider.a).values) {
                        if (!(navigator as K1.U_2).b) {
                            unattachedNavigators.add(navigator)
                        }
                    }
                    for (navigator in unattachedNavigators as ArrayList<K1.U_2>) {
                        var stateSlot = navigatorStates.get(navigator)
                        if (stateSlot == null) {
                            stateSlot = K1.p(navController, navigator)
                            navigatorStates.put(navigator, stateSlot)
                        }
                        val navigatorState = stateSlot as K1.p
                        navigator.a = navigatorState
                        navigator.b = true
                    }
                    // The first navigation happens only when a graph is set and the back queue is
                    // empty. If there are entries, restored above or already present, b() is
                    // called instead and no start or deep-link navigation takes place.
                    if (navController.c != null && backQueue.isEmpty()) {
                        // f records that the intent's deep link was handled. It is set true only
                        // by the two in-place navigation branches below, so a controller processes
                        // the intent at most once that way. A missing activity or intent falls
                        // through to the start graph.
                        if (!navController.f) {
                            val hostActivity = navController.b
                            if (hostActivity != null) {
                                val intent = hostActivity.intent
                                if (intent != null) {
                                    val extras = intent.extras
                                    var deepLinkIds: IntArray?
                                    if (extras != null) {
                                        // Any exception while reading the id array is logged and
                                        // treated as "no ids". The intent is then matched against
                                        // the graph instead of failing.
                                        try {
                                            deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                        } catch (e: Exception) {
                                            Log.e("NavController", "handleDeepLink() could not extract deepLink from $intent", e)
                                            deepLinkIds = null
                                        }
                                    } else {
                                        deepLinkIds = null
                                    }
                                    var deepLinkArgs: ArrayList<*>? = if (extras != null) {
                                        extras.getParcelableArrayList<Parcelable>("android-support-nav:controller:deepLinkArgs")
                                    } else {
                                        null
                                    }
                                    // globalArgs collects values shared by every destination in
                                    // the link: the deepLinkExtras bundle, then the matched link's
                                    // arguments when the intent is matched, and finally the intent
                                    // itself under the deepLinkIntent key.
                                    val globalArgs = Bundle()
                                    val deepLinkExtras: Bundle?
                                    if (extras != null) {
                                        deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                    } else {
                                        deepLinkExtras = null
                                    }
                                    if (deepLinkExtras != null) {
                                        globalArgs.putAll(deepLinkExtras)
                                    }
                                    // With no explicit ids, the intent is matched against the
                                    // graph returned by navController.i(backQueue). A match is
                                    // then turned into a list of ids running from the root down to
                                    // the matched destination.
                                    if (deepLinkIds == null || deepLinkIds.size == 0) {
                                        val topGraph = navController.i(backQueue)
                                        val matchingDeepLink = topGraph.k(q0_2(intent), true, topGraph)
                                        if (matchingDeepLink != null) {
                                            val matchedDestination = matchingDeepLink.c
                                            // The walk goes up from the match and puts each node
                                            // at the front, except a node whose id w equals its
                                            // parent's C. Example: root R (w 1, C 10) contains
                                            // graph G (w 10, C 20), which contains D (w 30). D is
                                            // kept, G is skipped because R.C is 10, and R is kept,
                                            // giving ids [1, 30].
                                            val hierarchy = X3.k_2<z_2>()
                                            var current: z_2 = matchedDestination
                                            while (true) {
                                                val parent = current.i
                                                if (parent == null || parent.C != current.w) {
                                                    hierarchy.addFirst(current)
                                                }
                                                if (parent == null) {
                                                    val hierarchyList = X3.m_2.P0(hierarchy)
                                                    val ids = ArrayList<Int>(X3.o_2.o0(hierarchyList, 10))
                                                    for (destination in hierarchyList as Iterable<z_2>) {
                                                        ids.add(destination.w)
                                                    }
                                                    deepLinkIds = X3.m_2.O0(ids)
                                                    val matchedArgs = matchedDestination.a(matchingDeepLink.i)
                                                    if (matchedArgs != null) {
                                                        globalArgs.putAll(matchedArgs)
                                                    }
                                                    // Per-destination args from the extras would not
                                                    // line up with these computed ids, so they are
                                                    // dropped and only globalArgs is applied.
                                                    deepLinkArgs = null
                                                    break
                                                }
                                                current = parent
                                            }
                                        }
                                    }
                                    // Checks every id before any navigation. If an id cannot be
                                    // found, the loop records its display name from K1.f_2.b and
                                    // stops, so a bad link never leaves the stack half-built.
                                    if (deepLinkIds != null && deepLinkIds.size != 0) {
                                        var searchGraph = navController.c
                                        val idCount = deepLinkIds.size
                                        var idIndex = 0
                                        var invalidDestination: String?
                                        while (true) {
                                            if (idIndex >= idCount) {
                                                invalidDestination = null
                                                break
                                            }
                                            val destinationId = deepLinkIds[idIndex]
                                            val found: z_2?
                                            if (idIndex == 0) {
                                                // The first id must equal the root graph's own w. A
                                                // link that starts at any other id is rejected as
                                                // invalid.
                                                val root = navController.c!!
                                                if (root.w == destinationId) {
                                                    found = navController.c
                                                } else {
                                                    found = null
                                                }
                                            } else {
                                                found = searchGraph!!.h(destinationId, searchGraph, false, null)
                                            }
                                            if (found == null) {
                                                invalidDestination = K1.f_2.b(context, destinationId)
                                                break
                                            }
                                            // For every id except the last, a graph found along
                                            // the way becomes the scope for the next lookup. The
                                            // loop then keeps stepping into its C child while that
                                            // child is also a K1.C_2, so nested graphs are
                                            // resolved down to their innermost level.
                                            if (idIndex != deepLinkIds.size - 1 && found is K1.C_2) {
                                                searchGraph = found
                                                while (true) {
                                                    val graphToCheck = searchGraph!!
                                                    if (graphToCheck.h(graphToCheck.C, graphToCheck, false, null) !is K1.C_2) {
                                                        break
                                                    }
                                                    searchGraph = graphToCheck.h(graphToCheck.C, graphToCheck, false, null) as K1.C_2
                                                }
                                            }
                                            idIndex++
                                        }
                                        // Once every id is valid, one Bundle is built per id: a
                                        // copy of globalArgs, plus deepLinkArgs[i] when that list
                                        // exists and holds a non-null bundle at that index.
                                        if (invalidDestination == null) {
                                            globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                            val argsCount = deepLinkIds.size
                                            val argsArray = arrayOfNulls<Bundle>(argsCount)
                                            for (argIndex in 0 until argsCount) {
                                                val args = Bundle()
                                                args.putAll(globalArgs)
                                                if (deepLinkArgs != null) {
                                                    val deepLinkArg = deepLinkArgs.get(argIndex) as Bundle?
                                                    if (deepLinkArg != null) {
                                                        args.putAll(deepLinkArg)
                                                    }
                                                }
                                                argsArray[argIndex] = args
                                            }
                                            // FLAG_ACTIVITY_NEW_TASK (0x10000000) without
                                            // FLAG_ACTIVITY_CLEAR_TASK (0x8000) leads to a rebuilt
                                            // task. NEW_TASK with CLEAR_TASK navigates in place
                                            // after clearing to the root. Without NEW_TASK, only
                                            // the final destination is navigated to.
                                            val flags = intent.flags
                                            val newTask = 0x10000000 and flags
                                            if (newTask != 0 && (flags and 0x8000) == 0) {
                                                intent.addFlags(32768)
                                                val taskIntents = ArrayList<Intent>()
                                                var component = intent.component
                                                if (component == null) {
                                                    component = intent.resolveActivity(context.packageManager)
                                                }
                                                if (component != null) {
                                                    val insertAt = taskIntents.size
                                                    try {
                                                        // Parent intents come from R0.b_2.y, starting at the
                                                        // component and repeating until it returns null.
                                                        // Each one is inserted at the same index, so the
                                                        // farthest ancestor ends up first: for parents P1
                                                        // then P2, the list becomes [P2, P1, intent]. A bad
                                                        // component name becomes IllegalArgumentException.
                                                        var parentIntent = R0.b_2.y(context, component)
                                                        while (parentIntent != null) {
                                                            taskIntents.add(insertAt, parentIntent)
                                                            parentIntent = R0.b_2.y(context, parentIntent.component)
                                                        }
                                                    } catch (e: PackageManager.NameNotFoundException) {
                                                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                                                        throw IllegalArgumentException(e)
                                                    }
                                                }
                                                taskIntents.add(intent)
                                                if (taskIntents.isEmpty()) {
                                                    throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                                                }
                                                val intents = taskIntents.toTypedArray()
                                                val firstIntent = intents[0]
                                                // Only the first intent gets NEW_TASK | CLEAR_TASK |
                                                // TASK_ON_HOME (268484608 = 0x10008000 | 0x4000). It
                                                // is copied with Intent(firstIntent) first, so the
                                                // incoming intent object is not changed.
                                                intents[0] = Intent(firstIntent).addFlags(268484608)
                                                context.startActivities(intents, null)
                                                // The host activity is finished right after
                                                // startActivities, and overridePendingTransition(0,
                                                // 0) turns off the exit animation. The controller's
                                                // f flag is not set on this path.
                                                hostActivity.finish()
                                                hostActivity.overridePendingTransition(0, 0)
                                            } else if (newTask != 0) {
                                                if (!backQueue.isEmpty()) {
                                                    val root = navController.c!!
                                                    navController.o(root.w, true, false)
                                                }
                                                var navigateIndex = 0
                                                while (navigateIndex < deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[navigateIndex]
                                                    val nextIndex = navigateIndex + 1
                                                    val args = argsArray[navigateIndex]
                                                    val node = navController.d(destinationId, null)
                                                    if (node != null) {
                                                        navController.k(node, args, K1.f_2.g(B.Z_2(23, node, navController)))
                                                        navigateIndex = nextIndex
                                                        continue
                                                    }
                                                    val builder = com.google.firebase.c_2.p(
                                                        "Deep Linking failed: destination ",
                                                        K1.f_2.b(context, destinationId),
                                                        " cannot be found from the current destination "
                                                    )
                                                    val lastEntry = backQueue.k() as K1.l_2?
                                                    val message = builder.append(if (lastEntry != null) lastEntry.i else null).toString()
                                                    throw IllegalStateException(message)
                                                }
                                                navController.f = true
                                            } else {
                                                // Without NEW_TASK, the ids are only walked to find
                                                // the destination. Intermediate graphs change the
                                                // lookup scope as in the validation loop, and only
                                                // the last id triggers navigation. Since validation
                                                // already passed, a missing node here throws with
                                                // the graph in the message.
                                                var currentGraph = navController.c
                                                val navigateCount = deepLinkIds.size
                                                for (navigateIndex in 0 until navigateCount) {
                                                    val destinationId = deepLinkIds[navigateIndex]
                                                    val args = argsArray[navigateIndex]
                                                    val node: z_2?
                                                    if (navigateIndex == 0) {
                                                        node = navController.c
                                                    } else {
                                                        node = currentGraph!!.h(destinationId, currentGraph, false, null)
                                                    }
                                                    if (node == null) {
                                                        val message = "Deep Linking failed: destination " + K1.f_2.b(context, destinationId) +
                                                            " cannot be found in graph " + currentGraph
                                                        throw IllegalStateException(message)
                                                    }
                                                    if (navigateIndex != deepLinkIds.size - 1) {
                                                        if (node is K1.C_2) {
                                                            currentGraph = node
                                                            while (true) {
                                                                val graphToCheck = currentGraph!!
                                                                if (graphToCheck.h(graphToCheck.C, graphToCheck, false, null) !is K1.C_2) {
                                                                    break
                                                                }
                                                                currentGraph = graphToCheck.h(graphToCheck.C, graphToCheck, false, null) as K1.C_2
                                                            }
                                                        }
                                                    } else {
                                                        // The final navigation goes to the last node with
                                                        // K1.I_2 built from the root's id w and the listed
                                                        // flags, so the root id is fixed when the call is
                                                        // made.
                                                        val root = navController.c!!
                                                        val rootId = root.w
                                                        navController.k(node, args, K1.I_2(false, false, rootId, true, false, 0, 0))
                                                    }
                                                }
                                                navController.f = true
                                            }
                                        } else {
                                            // An invalid link is logged at info level, naming the
                                            // destination and the intent, and is then ignored: the
                                            // start graph is shown as if there were no link.
                                            Log.i(
                                                "NavController",
                                                "Could not find destination " + invalidDestination +
                                                    " in the navigation graph, ignoring the deep link from " + intent
                                            )
                                            val startGraph = navController.c!!
                                            navController.k(startGraph, null, null)
                                        }
                                    } else {
                                        // No usable ids at all, whether none were given or none
                                        // matched, sends the controller to the start graph with
                                        // null args and null options.
                                        val startGraph = navController.c!!
                                        navController.k(startGraph, null, null)
                                    }
                                } else {
                                    val startGraph = navController.c!!
                                    navController.k(startGraph, null, null)
                                }
                            } else {
                                val startGraph = navController.c!!
                                navController.k(startGraph, null, null)
                            }
                        } else {
                            val startGraph = navController.c!!
                            navController.k(startGraph, null, null)
                        }
                    } else {
                        // b() is reached when the graph was installed and the back queue already
                        // held entries.
                        navController.b()
                    }
                } else {
                    // An equal graph came in again. Its node objects are copied into the current
                    // root's node collection at matching keys, and then each back-stack entry's
                    // destination is resolved again in the current graph.
                    val entries = backQueue as java.util.AbstractList<K1.l_2>
                    val nodes = graph.A
                    val nodeCount = nodes.f()
                    for (nodeIndex in 0 until nodeCount) {
                        val newNode = nodes.g(nodeIndex) as z_2
                        val currentRoot = navController.c!!
                        val key = currentRoot.A.d(nodeIndex)
                        val rootForReplace = navController.c!!
                        val currentNodes = rootForReplace.A
                        if (currentNodes.c) {
                            q.m_2.a(currentNodes)
                        }
                        val keys = currentNodes.i
                        // r.a_2.a looks for the key among the first u keys of currentNodes. Only a
                        // non-negative position is replaced; a new-graph key that the current root
                        // lacks is left out. When currentNodes.c is true, q.m_2.a runs on the
                        // collection before keys and values are read.
                        val position = r.a_2.a(currentNodes.u, key, keys)
                        if (position >= 0) {
                            val values = currentNodes.r_3
                            values[position] = newNode
                        }
                    }
                    // Each entry's ancestor chain from K1.f_2.c is walked back to front, starting
                    // from the root. Every graph step looks up the next id with h and requires a
                    // result (!!), so an id missing from the new nodes throws
                    // NullPointerException. The node reached at the end becomes the entry's
                    // destination i.
                    for (entry in entries) {
                        val hierarchy = r4.k_2.u(K1.f_2.c(entry.i))
                        val reversedHierarchy = X3.C_2(hierarchy, 0)
                        var newDestination: z_2 = navController.c!!
                        val iterator = reversedHierarchy.iterator()
                        while (true) {
                            val listIterator = (iterator as X3.B_2).i as ListIterator<*>
                            if (!listIterator.hasPrevious()) {
                                break
                            }
                            val destination = listIterator.previous() as z_2
                            if (destination == navController.c && newDestination == graph || newDestination !is K1.C_2) {
                                continue
                            }
                            val parentGraph = newDestination
                            newDestination = parentGraph.h(destination.w, parentGraph, false, null)!!
                        }
                        entry.i = newDestination
                    }
                }
                // The navigator registered as "composable" must be an L1.i_2. Otherwise restart
                // value 1 is stored and the function returns before any transition, back handling
                // or dialog code runs.
                val composeNavigatorCandidate = navController.v.b("composable")
                val composeNavigator: L1.i_2?
                if (composeNavigatorCandidate is L1.i_2) {
                    composeNavigator = composeNavigatorCandidate
                } else {
                    composeNavigator = null
                }
                if (composeNavigator == null) {
                    val restartScope = composer.u()
                    if (restartScope != null) {
                        restartScope.d = L1.B_2(
                            navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                            popEnterTransition, popExitTransition, changed, 1
                        )
                        return
                    }
                    return
                }
                val backStackState = S.d_2.u(composeNavigator.b().e, composer)
                var progressSlot = composer.M()
                val empty = S.l_2.a
                if (progressSlot === empty) {
                    progressSlot = S.d_2.J(0.0f)
                    composer.f0(progressSlot)
                }
                val progressState = progressSlot as b0_2
                var inPredictiveBackSlot = composer.M()
                if (inPredictiveBackSlot === empty) {
                    inPredictiveBackSlot = S.d_2.L(false, S_2.w)
                    composer.f0(inPredictiveBackSlot)
                }
                val inPredictiveBackState = inPredictiveBackSlot as Y_2<Boolean>
                // Back handling is enabled only with more than one entry in the composable
                // navigator's back stack. With a single entry the handler gets false, so back goes
                // to whatever sits outside this host.
                val canGoBack = (backStackState.value as List<*>).size > 1
                val backChanged = composer.f(backStackState) or composer.f(composeNavigator)
                var backHandlerSlot = composer.M()
                if (backChanged || backHandlerSlot === empty) {
                    backHandlerSlot = L1.t_2(composeNavigator, backStackState, progressState, inPredictiveBackState, null)
                    composer.f0(backHandlerSlot)
                }
                R3.d_2.g(canGoBack, backHandlerSlot as Function2<*, *, *>, composer, 0)
                val ownerChanged = composer.h(navController) or composer.h(lifecycleOwner)
                var lifecycleSlot = composer.M()
                if (ownerChanged || lifecycleSlot === empty) {
                    lifecycleSlot = B.Z_2(27, navController, lifecycleOwner)
                    composer.f0(lifecycleSlot)
                }
                // The lifecycle effect B.Z_2(27, navController, lifecycleOwner) is keyed on the
                // lifecycle owner. It is rebuilt when the controller or owner check returns true.
                S.d_2.c(lifecycleOwner, lifecycleSlot as Function1<*, *>, composer)
                val saveableStateHolder = R3.d_2.b0(composer)
                val visibleEntriesState = S.d_2.u(navController.j_2, composer)
                var composableEntriesSlot = composer.M()
                if (composableEntriesSlot === empty) {
                    composableEntriesSlot = S.d_2.D(A.o_2(visibleEntriesState, 3))
                    composer.f0(composableEntriesSlot)
                }
                val composableEntriesState = composableEntriesSlot as Q0_2<*>
                // The visible entry is X3.m_2.E0 of the composable entries. When that gives null,
                // the whole transition block is skipped, but its V(653365120) block is still
                // closed by the p(false) that follows.
                val backStackEntry = X3.m_2.E0(composableEntriesState.value as List<*>) as K1.l_2?
                var zIndicesSlot = composer.M()
                if (zIndicesSlot === empty) {
                    // One LinkedHashMap is created per host and shared with both the transition
                    // spec (L1.y_2) and the completion effect (L1.A_2), so values one of them
                    // writes are seen by the other.
                    zIndicesSlot = LinkedHashMap<Any?, Any?>()
                    composer.f0(zIndicesSlot)
                }
                val zIndices = zIndicesSlot as MutableMap<*, *>
                composer.V(653365120)
                if (backStackEntry != null) {
                    // The enter factory is rebuilt when the navigator check returns true, when
                    // popEnterTransition's group (bits 0x380000) shows a change through its bits
                    // or a fresh check, or when enterTransition's bits under 0xe000 equal 16384.
                    // L1.C_2 with 0 builds the enter side and with 1 the exit side; the exit test
                    // below mirrors this one for the exit pair.
                    val enterChanged = composer.f(composeNavigator) or
                        ((((fullDirty and 0x380000) xor 0x180000) > 1048576 && composer.f(popEnterTransition)) ||
                            (fullDirty and 0x180000) == 1048576) or
                        ((fullDirty and 0xe000) == 16384)
                    var finalEnterSlot = composer.M()
                    if (enterChanged || finalEnterSlot === empty) {
                        val enter = L1.C_2(composeNavigator, popEnterTransition, enterTransition, inPredictiveBackState, 0)
                        composer.f0(enter)
                        finalEnterSlot = enter
                    }
                    val finalEnter = finalEnterSlot as Function1<*, *>
                    val exitChanged = composer.f(composeNavigator) or
                        ((((fullDirty and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(popExitTransition)) ||
                            (fullDirty and 0xc00000) == 8388608) or
                        ((fullDirty and 0x70000) == 131072)
                    var finalExitSlot = composer.M()
                    if (exitChanged || finalExitSlot === empty) {
                        val exit = L1.C_2(composeNavigator, popExitTransition, exitTransition, inPredictiveBackState, 1)
                        composer.f0(exit)
                        finalExitSlot = exit
                    }
                    val finalExit = finalExitSlot as Function1<*, *>
                    // The size transform follows only the ninth group's true bit (67108864). Since
                    // that group comes from composer.h(null), the L1.z_2(1, 3) instance is in
                    // practice created once per slot.
                    val sizeTransformChanged = if ((fullDirty and 0xe000000) == 67108864) 1 else 0
                    var sizeTransformSlot = composer.M()
                    if (sizeTransformChanged != 0 || sizeTransformSlot === empty) {
                        sizeTransformSlot = L1.z_2(1, 3)
                        composer.f0(sizeTransformSlot)
                    }
                    val finalSizeTransform = sizeTransformSlot as Function1<*, *>
                    val effectKey = true
                    val navigatorChanged = composer.f(composeNavigator)
                    var entriesEffectSlot = composer.M()
                    if (navigatorChanged || entriesEffectSlot === empty) {
                        entriesEffectSlot = B.Z_2(28, composableEntriesState, composeNavigator)
                        composer.f0(entriesEffectSlot)
                    }
                    S.d_2.c(effectKey, entriesEffectSlot as Function1<*, *>, composer)
                    var transitionStateSlot = composer.M()
                    if (transitionStateSlot === empty) {
                        // The transition state is created with the entry visible when the slot is
                        // filled. Later entries reach it through the effects below rather than by
                        // creating a new state.
                        transitionStateSlot = t.c0_2(backStackEntry)
                        composer.f0(transitionStateSlot)
                    }
                    val transitionState = transitionStateSlot as t.c0_2
                    val transitionStateChanged = composer.f(transitionState)
                    var transitionSlot = composer.M()
                    if (transitionStateChanged || transitionSlot === empty) {
                        transitionSlot = t0_2(transitionState, null, "entry")
                        composer.f0(transitionSlot)
                    }
                    val transition = transitionSlot as t0_2
                    if (transitionState != null) {
                        composer.V(1030413636)
                        val targetValue = transitionState.c.value
                        val currentValue = transitionState.b.value
                        val stateChanged = composer.f(transitionState)
                        var seekSlot = composer.M()
                        if (stateChanged || seekSlot === empty) {
                            seekSlot = v0_2(transitionState, null)
                            composer.f0(seekSlot)
                        }
                        S.d_2.f(targetValue, currentValue, seekSlot as Function2<*, *, *>, composer)
                        composer.p(false)
                    } else {
                        composer.V(1030875195)
                        transition.a(transitionState.b.value, composer, 0)
                        composer.p(false)
                    }
                    val transitionChanged = composer.f(transition)
                    var disposeSlot = composer.M()
                    if (transitionChanged || disposeSlot === empty) {
                        disposeSlot = x0_2(transition, 0)
                        composer.f0(disposeSlot)
                    }
                    S.d_2.c(transition, disposeSlot as Function1<*, *>, composer)
                    // During predictive back, the L1.v_2 effect is keyed on the progress value, so
                    // it restarts as progress moves. Otherwise L1.x_2 is keyed on backStackEntry,
                    // so a new top entry starts it again.
                    if (isExpanded(inPredictiveBackState)) {
                        composer.V(-1218260648)
                        val progress: Float? = progressState.g()
                        val progressChanged = composer.f(backStackState) or composer.h(transitionState)
                        var progressEffectSlot = composer.M()
                        if (progressChanged || progressEffectSlot === empty) {
                            progressEffectSlot = L1.v_2(transitionState, backStackState, progressState, null)
                            composer.f0(progressEffectSlot)
                        }
                        S.d_2.e(composer, progressEffectSlot as Function2<*, *, *>, progress)
                        composer.p(false)
                    } else {
                        composer.V(-1218005611)
                        val entryChanged = composer.h(transitionState) or composer.h(backStackEntry) or composer.f(transition)
                        var animateSlot = composer.M()
                        if (entryChanged || animateSlot === empty) {
                            animateSlot = L1.x_2(transitionState, backStackEntry, transition, null)
                            composer.f0(animateSlot)
                        }
                        S.d_2.e(composer, animateSlot as Function2<*, *, *>, backStackEntry)
                        composer.p(false)
                    }
                    val specChanged = composer.h(zIndices) or composer.f(composeNavigator) or composer.f(finalEnter) or
                        composer.f(finalExit) or composer.f(finalSizeTransform)
                    var transitionSpecSlot = composer.M()
                    if (specChanged || transitionSpecSlot === empty) {
                        transitionSpecSlot = L1.y_2(
                            zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform, composableEntriesState,
                            inPredictiveBackState
                        )
                        composer.f0(transitionSpecSlot)
                    }
                    // Bits are moved to match the callee's argument positions. modifier sits in
                    // group 2 here (0x380) and in group 1 in r2.r_2.a (0x70), hence shr 3 and mask
                    // 0x70. contentAlignment is in group 3 in both, so its 0x1c00 bits pass
                    // unchanged. 0x36000 supplies fixed bits for the other arguments.
                    r2.r_2.a(
                        transition, modifier, transitionSpecSlot as Function1<*, *>, contentAlignment, L1.z_2.r,
                        g_2.b(
                            820763100,
                            F3.O_2(transitionState, backStackEntry, saveableStateHolder, inPredictiveBackState, composableEntriesState),
                            composer
                        ),
                        composer, ((fullDirty shr 3) and 0x70) or 0x36000 or (fullDirty and 0x1c00)
                    )
                    // The completion effect is keyed on the transition's current and target
                    // values. It restarts whenever either changes and gets the controller, the
                    // z-index map, the entries and the navigator.
                    val currentState = transition.a.c()
                    val targetState = transition.d.value
                    val completeChanged = composer.f(transition) or composer.h(navController) or composer.f(composeNavigator) or
                        composer.h(zIndices)
                    var completeSlot = composer.M()
                    if (completeChanged || completeSlot === empty) {
                        val onComplete = L1.A_2(transition, navController, zIndices, composableEntriesState, composeNavigator, null)
                        composer.f0(onComplete)
                        completeSlot = onComplete
                    }
                    S.d_2.f(currentState, targetState, completeSlot as Function2<*, *, *>, composer)
                }
                composer.p(false)
                // The navigator registered as "dialog" must be an L1.p. If it is not, restart
                // value 2 is stored and dialogs are not shown, although the composable transition
                // above has already been emitted.
                val dialogNavigatorCandidate = navController.v.b("dialog")
                val dialogNavigator: L1.p?
                if (dialogNavigatorCandidate is L1.p) {
                    dialogNavigator = dialogNavigatorCandidate
                } else {
                    dialogNavigator = null
                }
                if (dialogNavigator == null) {
                    val restartScope = composer.u()
                    if (restartScope != null) {
                        restartScope.d = L1.B_2(
                            navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                            popEnterTransition, popExitTransition, changed, 2
                        )
                        return
                    }
                    return
                }
                // Dialog destinations are shown through K4.d_2.g after the main content, so they
                // are composed after the animated entries.
                K4.d_2.g(dialogNavigator, composer, 0)
            }
            // The normal path stores restart value 0. The two early returns above store 1 and 2
            // instead, each with the same arguments.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = L1.B_2(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition,
                    popExitTransition, changed, 0
                )
            }
        }

        // Builds a graph by running builder on a fresh K1.D_2 over the controller's navigator
        // provider, then draws it with graphNavHost. The graph is kept in a slot and rebuilt only
        // when the builder check returns true, so a builder lambda that is a new object on each
        // call rebuilds the graph on each call.
        fun navHost(
            navController: K1.F_2,
            modifier: e0.l_2,
            contentAlignment: e0.g_2,
            enterTransition: L1.z_2,
            exitTransition: L1.z_2,
            popEnterTransition: L1.z_2,
            popExitTransition: L1.z_2,
            builder: (K1.D_2) -> Unit,
            composer: S.p,
            changed: Int
        ) {
            composer.X(1840250294)
            // navController gets 4 or 2 from its check. 0x325b6d80 is ORed in as a fixed pattern
            // for the other argument groups, and the builder is tracked separately in
            // builderDirty.
            val dirty = changed or (if (composer.h(navController)) 4 else 2) or 0x325b6d80
            val builderDirty: Int
            if (composer.h(builder)) {
                builderDirty = 4
            } else {
                builderDirty = 2
            }
            val modifierArg: e0.l_2
            val alignmentArg: e0.g_2
            val enterArg: L1.z_2
            val exitArg: L1.z_2
            val popEnterArg: L1.z_2
            val popExitArg: L1.z_2
            // The skip path needs the fixed-pattern test (mask 0x12492493 equal to 306783378),
            // builderDirty's low bits equal to 2 (builder check false) and composer.D(). The
            // passed arguments are then only copied for the restart value.
            if ((0x12492493 and dirty) == 306783378 && (builderDirty and 3) == 2 && composer.D()) {
                composer.Q()
                modifierArg = modifier
                alignmentArg = contentAlignment
                enterArg = enterTransition
                exitArg = exitTransition
                popEnterArg = popEnterTransition
                popExitArg = popExitTransition
            } else {
                composer.S()
                val hostDirty: Int
                // When changed has bit 0 and composer.B() returns false, the passed arguments are
                // kept. On the other path the six values are set to e0.l_2.a, e0.b_2.c, L1.z_2.u
                // and L1.z_2.v, with enter and exit taking the two pop values. Either way, bits 22
                // to 27 of dirty are cleared through 0xf03fffff.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                    hostDirty = dirty and 0xf03fffff.toInt()
                    modifierArg = modifier
                    alignmentArg = contentAlignment
                    exitArg = exitTransition
                    popEnterArg = popEnterTransition
                    popExitArg = popExitTransition
                    enterArg = enterTransition
                } else {
                    modifierArg = e0.l_2.a
                    alignmentArg = e0.b_2.c
                    popEnterArg = L1.z_2.u
                    popExitArg = L1.z_2.v
                    hostDirty = dirty and 0xf03fffff.toInt()
                    enterArg = popEnterArg
                    exitArg = popExitArg
                }
                composer.q()
                val builderChanged = if ((builderDirty and 0xe) == 4) 1 else 0
                var graphSlot = composer.M()
                // The builder runs only here, when builderDirty's bits equal 4 or the slot is
                // still empty, and its result graphBuilder.c() is stored. The graph identity
                // therefore stays the same between rebuilds, which lets graphNavHost's equality
                // test treat it as the same graph.
                if (builderChanged != 0 || graphSlot === S.l_2.a) {
                    val navigatorProvider = navController.v
                    val graphBuilder = K1.D_2(navigatorProvider)
                    builder.invoke(graphBuilder)
                    graphSlot = graphBuilder.c()
                    composer.f0(graphSlot)
                }
                // hostDirty keeps only the 0x1f8e bits, and 0x6036000 adds fixed bits for the
                // remaining groups, including the ninth, before graphNavHost computes its own
                // checks.
                graphNavHost(
                    navController, graphSlot as K1.C_2, modifierArg, alignmentArg, enterArg, exitArg, popEnterArg, popExitArg,
                    composer, (hostDirty and 0x1f8e) or 0x6036000
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = L1.r_2(navController, modifierArg, alignmentArg, enterArg, exitArg, popEnterArg, popExitArg, builder, changed)
            }
        }

        // Reads the Boolean state's value; graphNavHost calls it on the predictive-back state to
        // pick which effect runs.
        fun isExpanded(state: Y_2<Boolean>): Boolean {
            return state.value
        }

        // Builds an M0.a_2 from a U0.c_2 made with text, style, v_2.c for both list arguments, the
        // font family resolver and the density, plus maxLines, false and constraints. The flags
        // argument is not read, so values passed there change nothing.
        fun paragraphOf(
            text: String,
            style: I_2,
            constraints: Long,
            density: Y0.b_2,
            fontFamilyResolver: R0.e_2,
            maxLines: Int,
            flags: Int
        ): M0.a_2 {
            val emptyList = v_2.c
            return M0.a_2(U0.c_2(text, style, emptyList, emptyList, fontFamilyResolver, density), maxLines, false, constraints)
        }

        // Billing screen for the G_2 view model: an account card, a form card fed by seventeen
        // states, open invoices with partial-amount submission, and a history of invoices. Dirty
        // bits are onBack 4/2 and onAction 32/16, and the skip test needs 18 under mask 0x13.
        fun billingScreen(onBack: () -> Unit, onAction: () -> Unit, composer: S.p, changed: Int) {
            composer.X(-888305527)
            if (((changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onAction)) 32 else 16)) and 0x13) == 18 &&
                composer.D()
            ) {
                composer.Q()
            } else {
                val empty = S.l_2.a
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(G_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as G_2
                val uiState = K4.l_2.F(viewModel.g, composer)
                val invoicesState = K4.l_2.F(viewModel.j_2, composer)
                val plansState = K4.l_2.F(viewModel.n, composer)
                val account = (uiState.value as y3.a_2).c
                composer.V(690279801)
                var slot3 = composer.M()
                val policy = S_2.w
                if (slot3 === empty) {
                    slot3 = S.d_2.L("", policy)
                    composer.f0(slot3)
                }
                val textState1 = slot3 as Y_2<*>
                var slot4 = N1.a_2.f(690281369, composer, false)
                if (slot4 === empty) {
                    slot4 = S.d_2.L("", policy)
                    composer.f0(slot4)
                }
                val textState2 = slot4 as Y_2<*>
                var slot5 = N1.a_2.f(690283001, composer, false)
                if (slot5 === empty) {
                    slot5 = S.d_2.L("", policy)
                    composer.f0(slot5)
                }
                val textState3 = slot5 as Y_2<*>
                var slot6 = N1.a_2.f(690284569, composer, false)
                if (slot6 === empty) {
                    slot6 = S.d_2.L("", policy)
                    composer.f0(slot6)
                }
                val textState4 = slot6 as Y_2<*>
                var slot7 = N1.a_2.f(690286105, composer, false)
                if (slot7 === empty) {
                    slot7 = S.d_2.L("", policy)
                    composer.f0(slot7)
                }
                val textState5 = slot7 as Y_2<*>
                var slot8 = N1.a_2.f(690287869, composer, false)
                if (slot8 === empty) {
                    // The form states get fixed starting values on the pass that creates their
                    // slots: five empty texts, "full", T3.j.Relative, the numbers 10080, 2, 13, 25
                    // and 1440, false, "10", "30" and null. Later passes keep the edited values,
                    // and all of them are passed to J3.S_2 together.
                    slot8 = S.d_2.L("full", policy)
                    composer.f0(slot8)
                }
                val modeState = slot8 as Y_2<*>
                var slot9 = N1.a_2.f(690289648, composer, false)
                if (slot9 === empty) {
                    slot9 = S.d_2.L(T3.j.Relative, policy)
                    composer.f0(slot9)
                }
                val timingState = slot9 as Y_2<*>
                val slot10 = N1.a_2.f(690292162, composer, false)
                // When the slot is empty, N1.a_2.d(value, policy, composer) supplies the state
                // instead of the L/f0 pair. Only the value and the slot key differ among these
                // number states.
                val minutesState1 = (if (slot10 === empty) N1.a_2.d(10080, policy, composer) else slot10) as Y_2<*>
                var slot11 = N1.a_2.f(690294274, composer, false)
                if (slot11 === empty) {
                    slot11 = S.d_2.L(null, policy)
                    composer.f0(slot11)
                }
                val optionalState = slot11 as Y_2<*>
                val slot12 = N1.a_2.f(690296294, composer, false)
                val numberState1 = (if (slot12 === empty) N1.a_2.d(2, policy, composer) else slot12) as Y_2<*>
                val slot13 = N1.a_2.f(690298329, composer, false)
                val numberState2 = (if (slot13 === empty) N1.a_2.d(13, policy, composer) else slot13) as Y_2<*>
                val slot14 = N1.a_2.f(690300025, composer, false)
                val numberState3 = (if (slot14 === empty) N1.a_2.d(25, policy, composer) else slot14) as Y_2<*>
                val slot15 = N1.a_2.f(690301918, composer, false)
                val minutesState2 = (if (slot15 === empty) N1.a_2.d(1440, policy, composer) else slot15) as Y_2<*>
                var slot16 = N1.a_2.f(690303740, composer, false)
                if (slot16 === empty) {
                    slot16 = S.d_2.L(false, policy)
                    composer.f0(slot16)
                }
                val flagState = slot16 as Y_2<*>
                var slot17 = N1.a_2.f(690305659, composer, false)
                if (slot17 === empty) {
                    slot17 = S.d_2.L("10", policy)
                    composer.f0(slot17)
                }
                val valueState1 = slot17 as Y_2<*>
                var slot18 = N1.a_2.f(690307451, composer, false)
                if (slot18 === empty) {
                    slot18 = S.d_2.L("30", policy)
                    composer.f0(slot18)
                }
                val valueState2 = slot18 as Y_2<*>
                var slot19 = N1.a_2.f(690309378, composer, false)
                if (slot19 === empty) {
                    slot19 = S.d_2.L(null, policy)
                    composer.f0(slot19)
                }
                val selectedInvoiceState = slot19 as Y_2<Long?>
                var slot20 = N1.a_2.f(690311449, composer, false)
                if (slot20 === empty) {
                    slot20 = S.d_2.L("", policy)
                    composer.f0(slot20)
                }
                val amountState = slot20 as Y_2<String>
                composer.p(false)
                composer.V(690313290)
                val viewModelChanged = composer.h(viewModel)
                var refreshSlot = composer.M()
                if (viewModelChanged || refreshSlot === empty) {
                    refreshSlot = J3.O_2(viewModel, null)
                    composer.f0(refreshSlot)
                }
                val refreshEffect = refreshSlot as Function2<*, *, *>
                composer.p(false)
                // The J3.O_2 effect uses Unit as its key, so it starts when first composed and is
                // restarted only when the view model check rebuilds the block.
                S.d_2.e(composer, refreshEffect, Unit)
                val accountKey = (uiState.value as y3.a_2).d
                composer.V(690314974)
                val accountChanged = composer.f(uiState) or composer.h(viewModel)
                var accountSlot = composer.M()
                if (accountChanged || accountSlot === empty) {
                    accountSlot = J3.P_2(uiState, null, viewModel)
                    composer.f0(accountSlot)
                }
                val accountEffect = accountSlot as Function2<*, *, *>
                composer.p(false)
                // The account effect is keyed on y3.a_2.d from the current state, so a new d value
                // restarts it. J3.P_2 gets the uiState holder and the view model.
                S.d_2.e(composer, accountEffect, accountKey)
                composer.V(690319643)
                var formatSlot = composer.M()
                if (formatSlot === empty) {
                    // One formatter is kept per slot: two-digit day, abbreviated month name and
                    // four-digit year, using the default locale read when the slot was filled.
                    // Every invoice row shares this instance, and SimpleDateFormat keeps mutable
                    // state, so it must stay on the composing thread.
                    formatSlot = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    composer.f0(formatSlot)
                }
                val format = formatSlot as SimpleDateFormat
                composer.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = J3.l_2.a
                val navigationIcon = g_2.b(-2089134087, C3.c_2(onBack, 28), composer)
                val surfaceColor = (composer.k(c0_2.a) as a0_2).n
                val appColors = composer.k(R3.c_2.c) as R3.e_2
                P.p.b(title, null, navigationIcon, null, 0.0f, null, I2_2.a(surfaceColor, appColors.f, composer), composer, 390, 186)
                val contentModifier = androidx.compose.foundation.layout.b_2.g(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f)
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                u_2.c((uiState.value as y3.a_2).d, (uiState.value as y3.a_2).e, composer, 0)
                r2.E_2.c(null, g_2.b(-706414035, A3.u_2(account, viewModel, onAction, 10), composer), composer, 48, 1)
                r2.E_2.c(
                    null,
                    g_2.b(
                        -1209430812,
                        J3.S_2(
                            viewModel, plansState, textState1, textState2, textState3, textState4, textState5, modeState,
                            timingState, minutesState1, optionalState, numberState1, numberState2, numberState3, minutesState2,
                            flagState, valueState1, valueState2
                        ),
                        composer
                    ),
                    composer, 48, 1
                )
                C2_2.b(
                    a.a_2.W(2131559024, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534
                )
                composer.V(-3417216)
                // Open invoices are those whose status o is exactly "open" and whose b() is above
                // 0.01. Example: 0.005 is left out and 0.02 is listed. The rest appear only in the
                // history section.
                val openInvoices = ArrayList<f3.z_2>()
                for (invoice in invoicesState.value as List<f3.z_2>) {
                    if (invoice.o == "open" && invoice.b() > 0.01) {
                        openInvoices.add(invoice)
                    }
                }
                for (invoice in openInvoices) {
                    val selectedId = selectedInvoiceState.value
                    val invoiceId = invoice.a
                    // An invoice row is selected only when the held id is non-null and equal to
                    // the invoice's id a. With nothing selected (null), every row is unselected.
                    val selected = selectedId != null && selectedId == invoiceId
                    val amount = amountState.value
                    composer.V(964536009)
                    val invoiceChanged = composer.f(invoice)
                    var selectSlot = composer.M()
                    if (invoiceChanged || selectSlot === empty) {
                        // The select lambda D3.o_2(invoice, selectedInvoiceState, amountState, 3)
                        // gets both states, so choosing a row and setting the amount go through
                        // one handler. It is rebuilt when the invoice check returns true.
                        selectSlot = D3.o_2(invoice, selectedInvoiceState, amountState, 3)
                        composer.f0(selectSlot)
                    }
                    val onSelect = selectSlot as () -> Unit
                    var amountChangeSlot = N1.a_2.f(964540812, composer, false)
                    if (amountChangeSlot === empty) {
                        amountChangeSlot = J3.K_2(amountState, 5)
                        composer.f0(amountChangeSlot)
                    }
                    val onAmountChange = amountChangeSlot as Function1<*, *>
                    composer.p(false)
                    composer.V(964542733)
                    val submitChanged = composer.h(viewModel) or composer.f(invoice)
                    var submitSlot = composer.M()
                    if (submitChanged || submitSlot === empty) {
                        val submit = A3.D_2(viewModel, invoice, amountState, selectedInvoiceState, 6)
                        composer.f0(submit)
                        submitSlot = submit
                    }
                    val onSubmit = submitSlot as () -> Unit
                    composer.p(false)
                    composer.V(964550519)
                    val secondaryChanged = composer.h(viewModel) or composer.f(invoice)
                    var secondarySlot = composer.M()
                    if (secondaryChanged || secondarySlot === empty) {
                        secondarySlot = A3.y_2(20, viewModel, invoice)
                        composer.f0(secondarySlot)
                    }
                    val onSecondaryAction = secondarySlot as () -> Unit
                    composer.p(false)
                    // 196608 is 131072 + 65536, which fills invoiceRow's sixth group
                    // (onAmountChange). invoiceRow never checks that argument itself, so this
                    // caller-supplied bit is what lets its skip test pass.
                    invoiceRow(invoice, format, selected, amount, onSelect, onAmountChange, onSubmit, onSecondaryAction, composer, 196608)
                }
                composer.p(false)
                C2_2.b(
                    a.a_2.W(2131558804, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534
                )
                composer.V(-3387850)
                // The history shows X3.m_2.M0 of all invoices with 30, including the open ones
                // listed above, each as a w_2(9, invoice, format) card.
                for (invoice in X3.m_2.M0(invoicesState.value as List<*>, 30) as List<f3.z_2>) {
                    r2.E_2.c(null, g_2.b(-517227401, w_2(9, invoice, format), composer), composer, 48, 1)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = E3.q_2(onBack, changed, 5, onAction)
            }
        }

        // One invoice row: a card whose content T_2 gets the invoice, the selection flag, the
        // amount text, the four handlers and the shared formatter. Dirty bits follow the 4·8^k /
        // 2·8^k rule for seven of the eight arguments; onAmountChange is not checked.
        fun invoiceRow(
            invoice: f3.z_2,
            format: SimpleDateFormat,
            selected: Boolean,
            amount: String,
            onSelect: () -> Unit,
            onAmountChange: Function1<*, *>,
            onSubmit: () -> Unit,
            onSecondaryAction: () -> Unit,
            composer: S.p,
            changed: Int
        ) {
            composer.X(-1223764055)
            // 0x492493 covers bit 0 and all eight false-result bits, and 4793490 (0x492492)
            // requires all eight. Bit 65536 for onAmountChange can only come from changed, as
            // billingScreen supplies it.
            if (((changed or (if (composer.f(invoice)) 4 else 2) or (if (composer.h(format)) 32 else 16) or
                    (if (composer.g(selected)) 256 else 128) or (if (composer.f(amount)) 2048 else 1024) or
                    (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onSubmit)) 1048576 else 524288) or
                    (if (composer.h(onSecondaryAction)) 8388608 else 4194304)) and 0x492493) == 4793490 &&
                composer.D()
            ) {
                composer.Q()
            } else {
                r2.E_2.c(
                    null,
                    g_2.b(-787290895, T_2(invoice, selected, amount, onAmountChange, onSubmit, onSelect, onSecondaryAction, format), composer),
                    composer, 48, 1
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = J3.N(invoice, format, selected, amount, onSelect, onAmountChange, onSubmit, onSecondaryAction, changed)
            }
        }

        // Sync screen for P3.f_2: intro text, a status card, a message line, a sync button and a
        // footnote. Only onBack is tracked (4/2), and the skip test needs 2 under mask 3.
        fun syncScreen(onBack: () -> Unit, composer: S.p, changed: Int) {
            composer.X(1893956008)
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(P3.f_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as P3.f_2
                val uiState = K4.l_2.F(viewModel.f, composer)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = M3.k_2.a
                val navigationIcon = g_2.b(697994296, J3.a0_2(onBack, 6), composer)
                val localColorScheme = c0_2.a
                // Unlike the other screens, both top-bar colors here come from the c0_2.a scheme
                // (n and o) rather than from the app palette's f.
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a((composer.k(localColorScheme) as a0_2).n, (composer.k(localColorScheme) as a0_2).o, composer),
                    composer, 390, 186
                )
                val contentModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                val intro = a.a_2.W(2131559073, composer)
                val localTypography = K2_2.a
                val introStyle = (composer.k(localTypography) as J2_2).k
                val localAppColors = R3.c_2.c
                C2_2.b(
                    intro, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0, introStyle,
                    composer, 0, 0, 65530
                )
                r2.E_2.c(null, g_2.b(-559227004, w_2(11, viewModel, uiState), composer), composer, 48, 1)
                u_2.c((uiState.value as P3.d_2).d, (uiState.value as P3.d_2).e, composer, 0)
                val syncLabel = a.a_2.W(2131559068, composer)
                composer.V(-574212744)
                val viewModelChanged = composer.h(viewModel)
                var syncSlot = composer.M()
                if (viewModelChanged || syncSlot === S.l_2.a) {
                    // sync is wrapped with its descriptor "()V" and rebuilt only when the view
                    // model check returns true.
                    val syncReference = D3.d_2(0, viewModel, P3.f_2::class.java, "sync", "sync()V", 0, 22)
                    composer.f0(syncReference)
                    syncSlot = syncReference
                }
                val onSync = syncSlot as q4.e_2
                composer.p(false)
                val syncing = (uiState.value as P3.d_2).c
                // Both values come from the same flag c: while c is true the button is disabled
                // and given syncing = true, and when c is false it is enabled and not syncing.
                val canSync = !(uiState.value as P3.d_2).c
                u_2.h(syncLabel, onSync as () -> Unit, null, canSync, syncing, false, composer, 0, 36)
                val footnote = a.a_2.W(2131559069, composer)
                val footnoteStyle = (composer.k(localTypography) as J2_2).l
                C2_2.b(
                    footnote, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    footnoteStyle, composer, 0, 0, 65530
                )
                composer.p(true)
                composer.p(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = C3.b_2(onBack, changed, 18)
            }
        }

        // A single-node box: opens one node with the K.K_2.a policy and the given modifier, runs
        // content inside it and closes it. Only the modifier is checked (4/2); content is not part
        // of the skip test.
        fun boxLayout(modifier: e0.o_2, content: a0.b_2, composer: S.p, changed: Int) {
            composer.X(-2105228848)
            if ((((if (composer.f(modifier)) 4 else 2) or changed) and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val boxPolicy = K.K_2.a
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = e0.a_2.c(composer, modifier)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, D0.i_2.e, boxPolicy)
                S.d_2.S(composer, D0.i_2.d, locals)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash) {
                    com.google.firebase.c_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                S.d_2.S(composer, D0.i_2.c, materialized)
                // content is invoked with the composer and the fixed value 6, between the node's
                // setup and its p(true).
                content.invoke(composer, 6)
                composer.p(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = B.A_2(modifier, changed, 7, content)
            }
        }

        // Test-send screen for r3.f_2: a status card, phone and message fields, a message line and
        // a send button. The two text states live in slots, and the view model supplies sending
        // and enablement.
        fun testSmsScreen(onBack: () -> Unit, composer: S.p, changed: Int) {
            composer.X(1988202866)
            if (((changed or (if (composer.h(onBack)) 4 else 2)) and 3) == 2 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(r3.f_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as r3.f_2
                val uiState = K4.l_2.F(viewModel.f, composer)
                composer.V(-1561084968)
                var phoneSlot = composer.M()
                val empty = S.l_2.a
                val policy = S_2.w
                if (phoneSlot === empty) {
                    phoneSlot = S.d_2.L("", policy)
                    composer.f0(phoneSlot)
                }
                val phoneState = phoneSlot as Y_2<String>
                var messageSlot = N1.a_2.f(-1561083284, composer, false)
                if (messageSlot === empty) {
                    // The phone starts empty and the message starts with a fixed test text. Both
                    // starting values apply only when the slots are created, and later passes keep
                    // edits.
                    messageSlot = S.d_2.L("Quillpost SMS test from Quillpost Messages", policy)
                    composer.f0(messageSlot)
                }
                val messageState = messageSlot as Y_2<String>
                composer.p(false)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val arrangementTop = z.k_2.c
                val alignStart = e0.b_2.D
                val columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = D3.k_2.a
                val navigationIcon = g_2.b(-1473436446, C3.c_2(onBack, 5), composer)
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a((composer.k(c0_2.a) as a0_2).n, (composer.k(R3.c_2.c) as R3.e_2).f, composer), composer,
                    390, 186
                )
                val contentModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.b_2.i(r2.E_2.n(fillMaxSize, r2.E_2.l(composer)), 16f, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val contentPolicy = r_2.a(z.k_2.g(12f), alignStart, composer, 6)
                val keyHash2 = composer.P
                val locals2 = composer.m()
                val materialized2 = e0.a_2.c(composer, contentModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                S.d_2.S(composer, setMeasurePolicy, contentPolicy)
                S.d_2.S(composer, setLocals, locals2)
                if (composer.O || composer.M() != keyHash2) {
                    com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                }
                S.d_2.S(composer, setModifier, materialized2)
                r2.E_2.c(null, g_2.b(120648214, A3.x_2(uiState, 5), composer), composer, 48, 1)
                val phone = phoneState.value
                composer.V(-1790902267)
                var phoneChangeSlot = composer.M()
                if (phoneChangeSlot === empty) {
                    phoneChangeSlot = D3.a_2(phoneState, 3)
                    composer.f0(phoneChangeSlot)
                }
                val onPhoneChange = phoneChangeSlot as Function1<*, *>
                composer.p(false)
                u_2.a(phone, onPhoneChange, "Test phone", null, false, false, "2557XXXXXXXX", 0, composer, 1573296, 184)
                val message = messageState.value
                composer.V(-1790895705)
                var messageChangeSlot = composer.M()
                if (messageChangeSlot === empty) {
                    messageChangeSlot = D3.a_2(messageState, 4)
                    composer.f0(messageChangeSlot)
                }
                val onMessageChange = messageChangeSlot as Function1<*, *>
                composer.p(false)
                u_2.a(message, onMessageChange, "Message", null, false, false, null, 3, composer, 12607920, 104)
                u_2.c((uiState.value as r3.a_2).h, (uiState.value as r3.a_2).i, composer, 0)
                val sending = (uiState.value as r3.a_2).g
                // Enablement comes from the view model's a, not from the phone field, so an empty
                // phone can still show an enabled button if a is true. The send lambda gets both
                // text states and is rebuilt on a view model change.
                val canSend = (uiState.value as r3.a_2).a
                composer.V(-1790883840)
                val viewModelChanged = composer.h(viewModel)
                var sendSlot = composer.M()
                if (viewModelChanged || sendSlot === empty) {
                    sendSlot = D3.o_2(viewModel, phoneState, messageState, 0)
                    composer.f0(sendSlot)
                }
                val onSend = sendSlot as () -> Unit
                composer.p(false)
                u_2.h("Send Test SMS", onSend, null, canSend, sending, false, composer, 6, 36)
                composer.p(true)
                composer.p(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = C3.b_2(onBack, changed, 4)
            }
        }

        // A full-width clickable card for one m3.a_2. onClick is attached through the foundation
        // modifier, and E3.F_2(item, 11) draws the content. The skip test needs 18 under 0x13.
        fun itemCard(item: m3.a_2, onClick: () -> Unit, composer: S.p, changed: Int) {
            composer.X(-1068104201)
            if ((((if (composer.h(item)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)) and 0x13) == 18 &&
                composer.D()
            ) {
                composer.Q()
            } else {
                // The click modifier wraps androidx.compose.foundation.layout.c_2.a, the same
                // value the other screens use for full-width rows.
                r2.E_2.c(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7),
                    g_2.b(-558104769, E3.F_2(item, 11), composer), composer, 48, 0
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = E3.q_2(item, onClick, changed, 7)
            }
        }

        // Tips list for S3.d_2 with four mutually exclusive bodies: loading, error, empty and
        // list. Dirty bits: onBack 4/2 and onOpenTip 32/16.
        fun tipsScreen(onBack: () -> Unit, onOpenTip: Function1<*, *>, composer: S.p, changed: Int) {
            composer.X(1795355410)
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onOpenTip)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val activity = composer.k(AndroidCompositionLocals_androidKt.b) as m_2
                composer.W(1729797275)
                val viewModel = N1.a_2.e(S3.d_2::class.java, activity, activity.defaultViewModelCreationExtras, composer, false) as S3.d_2
                val uiState = K4.l_2.F(viewModel.e, composer)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                val columnPolicy = r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                val keyHash1 = composer.P
                val locals1 = composer.m()
                val materialized1 = e0.a_2.c(composer, fillMaxSize)
                val nodeFactory = D0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = D0.i_2.e
                S.d_2.S(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                S.d_2.S(composer, setLocals, locals1)
                val setKeyHash = D0.i_2.f
                if (composer.O || composer.M() != keyHash1) {
                    com.google.firebase.c_2.v(keyHash1, composer, keyHash1, setKeyHash)
                }
                val setModifier = D0.i_2.c
                S.d_2.S(composer, setModifier, materialized1)
                val title = O3.d_2.a
                val navigationIcon = g_2.b(1858719138, J3.a0_2(onBack, 10), composer)
                val surfaceColor = (composer.k(c0_2.a) as a0_2).n
                val localAppColors = R3.c_2.c
                P.p.b(
                    title, null, navigationIcon, null, 0.0f, null,
                    I2_2.a(surfaceColor, (composer.k(localAppColors) as R3.e_2).f, composer), composer, 390, 186
                )
                val loading: Int
                // Loading counts only while a is true and the list b is empty. Example: a true
                // with tips already listed shows the list, not the spinner.
                if ((uiState.value as S3.a_2).a && (uiState.value as S3.a_2).b.isEmpty()) {
                    loading = 1
                } else {
                    loading = 0
                }
                val failed: Int
                if ((uiState.value as S3.a_2).c != null && (uiState.value as S3.a_2).b.isEmpty()) {
                    failed = 1
                } else {
                    failed = 0
                }
                // "No tips" is shown only when neither loading nor error applies and b is empty.
                // The order of precedence is loading, then error, then empty, then the list.
                val noTips = if (loading == 0 && failed == 0 && (uiState.value as S3.a_2).b.isEmpty()) 1 else 0
                val alignCenter = e0.b_2.G
                if (loading != 0) {
                    composer.V(-662829142)
                    val loadingPolicy = r_2.a(z.k_2.e, alignCenter, composer, 54)
                    val keyHash2 = composer.P
                    val locals2 = composer.m()
                    val materialized2 = e0.a_2.c(composer, fillMaxSize)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, setMeasurePolicy, loadingPolicy)
                    S.d_2.S(composer, setLocals, locals2)
                    if (composer.O || composer.M() != keyHash2) {
                        com.google.firebase.c_2.v(keyHash2, composer, keyHash2, setKeyHash)
                    }
                    S.d_2.S(composer, setModifier, materialized2)
                    U1_2.a(null, (composer.k(localAppColors) as R3.e_2).a, 0.0f, 0L, 0, composer, 0, 29)
                    composer.p(true)
                    composer.p(false)
                } else {
                    val empty = S.l_2.a
                    if (failed != 0) {
                        composer.V(-662479307)
                        val errorModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 24f)
                        val errorPolicy = r_2.a(z.k_2.g(12f), alignCenter, composer, 54)
                        val keyHash3 = composer.P
                        val locals3 = composer.m()
                        val materialized3 = e0.a_2.c(composer, errorModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        S.d_2.S(composer, setMeasurePolicy, errorPolicy)
                        S.d_2.S(composer, setLocals, locals3)
                        if (composer.O || composer.M() != keyHash3) {
                            com.google.firebase.c_2.v(keyHash3, composer, keyHash3, setKeyHash)
                        }
                        S.d_2.S(composer, setModifier, materialized3)
                        val errorTitle = a.a_2.W(2131559113, composer)
                        val localTypography = K2_2.a
                        val titleStyle = (composer.k(localTypography) as J2_2).h
                        val fontWeight = R0.m_2.v
                        C2_2.b(
                            errorTitle, null, (composer.k(localAppColors) as R3.e_2).f, 0L, fontWeight, 0L, null, 0L, 0, false,
                            0, 0, titleStyle, composer, 196608, 0, 65498
                        )
                        val errorMessage = (uiState.value as S3.a_2).c
                        // A null error text is shown as an empty line below the title rather than
                        // leaving the text out.
                        val errorText = errorMessage ?: ""
                        val errorStyle = (composer.k(localTypography) as J2_2).k
                        C2_2.b(
                            errorText, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            errorStyle, composer, 0, 0, 65530
                        )
                        val retryLabel = a.a_2.W(2131559115, composer)
                        composer.V(-2095772719)
                        val viewModelChanged = composer.h(viewModel)
                        var refreshSlot = composer.M()
                        // refresh is wrapped with its descriptor "()V" as the retry action and
                        // rebuilt only when the view model check returns true.
                        if (viewModelChanged || refreshSlot === empty) {
                            refreshSlot = D3.d_2(0, viewModel, S3.d_2::class.java, "refresh", "refresh()V", 0, 23)
                            composer.f0(refreshSlot)
                        }
                        val refreshReference = refreshSlot as q4.e_2
                        composer.p(false)
                        u_2.h(retryLabel, refreshReference as () -> Unit, null, false, false, false, composer, 0, 60)
                        composer.p(true)
                        composer.p(false)
                    } else if (noTips != 0) {
                        composer.V(-661538364)
                        val emptyModifier = androidx.compose.foundation.layout.b_2.g(fillMaxSize, 24f)
                        val emptyPolicy = r_2.a(z.k_2.e, alignCenter, composer, 54)
                        val keyHash4 = composer.P
                        val locals4 = composer.m()
                        val materialized4 = e0.a_2.c(composer, emptyModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        S.d_2.S(composer, setMeasurePolicy, emptyPolicy)
                        S.d_2.S(composer, setLocals, locals4)
                        if (composer.O || composer.M() != keyHash4) {
                            com.google.firebase.c_2.v(keyHash4, composer, keyHash4, setKeyHash)
                        }
                        S.d_2.S(composer, setModifier, materialized4)
                        val emptyText = a.a_2.W(2131559112, composer)
                        val emptyStyle = (composer.k(K2_2.a) as J2_2).j_2
                        C2_2.b(
                            emptyText, null, (composer.k(localAppColors) as R3.e_2).g, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            emptyStyle, composer, 0, 0, 65530
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.V(-661018401)
                        val horizontalPadding = 16f
                        val verticalPadding = 12f
                        val contentPadding = layout2.K_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        val spacing = z.k_2.g(verticalPadding)
                        composer.V(1364157701)
                        // The list content is rebuilt when the uiState check returns true or
                        // onOpenTip's bits under 0x70 equal 32.
                        val itemsChanged = composer.f(uiState) or ((dirty and 0x70) == 32)
                        var itemsSlot = composer.M()
                        if (itemsChanged || itemsSlot === empty) {
                            itemsSlot = F3.t_2(uiState, onOpenTip, 4)
                            composer.f0(itemsSlot)
                        }
                        val listContent = itemsSlot as Function1<*, *>
                        composer.p(false)
                        K4.d_2.h(24966, 234, null, composer, null, fillMaxSize, listContent, null, spacing, contentPadding, false)
                        composer.p(false)
                    }
                }
                composer.p(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = F3.C_2(changed, 4, onBack, onOpenTip)
            }
        }

        // Opens the purchase page through an ACTION_VIEW intent. The license's machine id is added
        // as a query value when it is present and not blank, and nothing happens if no app can
        // handle the link.
        fun openPurchasePage(license: o3.e_2?, context: Context) {
            var url = q3.o_2.d
            var machineId: String?
            if (license != null) {
                machineId = license.d
            } else {
                machineId = null
            }
            // A null license and a null id both become "", which the s4.h_2.I test below treats
            // like any other value it rejects.
            if (machineId == null) {
                machineId = ""
            }
            // The id goes through Uri.encode before S.q_2.y joins it with "?machineId=", so
            // reserved characters such as '&' or spaces cannot break the query.
            if (!s4.h_2.I(machineId)) {
                url = S.q_2.y(url, "?machineId=", Uri.encode(machineId))
            }
            val uri = Uri.parse(s4.h_2.R(url).toString())
            // FLAG_ACTIVITY_NEW_TASK (268435456 = 0x10000000) is added because context may not be
            // an Activity, and starting an activity from a non-Activity context requires that
            // flag.
            val intent = Intent("android.intent.action.VIEW", uri).addFlags(268435456)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link; nothing else to do.
            }
        }

        // Searches data.c's first r entries for key i, using each B.h_2's field a; the keys must
        // be in ascending order. The result is the index of an exact match, the index whose key is
        // just below i when the next key is above it, or else the final start. Empty data (r = 0)
        // returns 0.
        fun binarySearchKey(
            i: Int,
            data: U.d_2<*>
        ): Int {
            var start = 0
            // Example with keys [0, 10, 20] and i = 15: mid 1 has key 10 below 15, so start
            // becomes 2; key 20 is above 15, so 1 is returned. With i = 25 the loop ends and 2 is
            // returned. With i = -5, end drops to 0 and 0 is returned.
            var end = data.r - 1
            while (start < end) {
                val mid = (end - start) / 2 + start
                val content = data.c
                val key = (content[mid] as B.h_2<*>).a
                when {
                    key == i -> return mid
                    key < i -> {
                        // After moving start up, the key just above mid is checked. When i falls
                        // between the two keys, mid is returned at once instead of searching
                        // further.
                        start = mid + 1
                        val nextKey = (content[start] as B.h_2<*>).a
                        if (i < nextKey) return mid
                    }
                    else -> {
                        end = mid - 1
                    }
                }
            }
            return start
        }

        // Whole numbers are printed with no decimals and others with two. Examples: 5.0 gives "5",
        // -3.0 gives "-3" (since -0.0 == 0.0), 2.5 gives "2.50" and 2.999 gives "3.00". A whole
        // value beyond the Long range saturates in toLong, so 1e20 prints 9223372036854775807.
        fun formatNumber(number: Double): String {
            if (number % 1
                == 0.0
            ) {
                return number.toLong().toString()
            }
            // String.format without a Locale uses the default format locale, so the decimal
            // separator can be a comma, e.g. "2,50".
            return String.format("%.2f", *arrayOf<Any>(number))
        }

        // Resolves two rects through lineOffsetFor and packs a start and an end into one Long with
        // K4.d_2.t. If either lookup returns H_2.b, that value is returned, and a failed start
        // means the end lookup is never made.
        fun rangeWidth(
            state: X_2,
            startRect: k0.d_2,
            endRect: k0.d_2,
            granularity: Int
        ): Long {
            val startOffsets: Long = lineOffsetFor(state, startRect, granularity)
            // H_2.b(…) recognises the value lineOffsetFor returns when layout is missing, and that
            // same H_2.b value is passed straight back to the caller.
            if (H_2.b(startOffsets)) {
                return H_2.b
            }
            val endOffsets: Long = lineOffsetFor(state, endRect, granularity)
            if (H_2.b(endOffsets)) {
                return H_2.b
            }
            // The start comes from the high 32 bits of the first result and the end from the low
            // 32 bits of the second. Example: (5 shl 32) or 9 and (12 shl 32) or 20 give start 5
            // and end 20, which are passed to K4.d_2.t.
            val start = (startOffsets shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endOffsets and 4294967295L).toInt()
            return K4.d_2.t(min, Math.max(end, end))
        }
    }
}
