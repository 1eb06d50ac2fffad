/*
 * Draws the body of one card, chosen by kind, from whatever state holds; each branch casts state
 * to its own type. Kinds 0 to 10 have their own branches, and any other value falls through to the
 * last one, which renders a SendQueue item. Every branch has the same shape: cast o1, take the
 * composer from o2 and the change flags from o3, then either emit content or call Q(), and finally
 * return W3.o_2.a. The cast happens inside the branch, so pairing a kind with the wrong state type
 * throws a ClassCastException only when that branch runs.
 */
package app.campaign.actions

import P.C2_2
import P.J2_2
import P.K2_2
import P.M0_2
import P.Z_2
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import R3.AppColors
import R3.AppTheme
import app.ui.components.UiComponents
import importer.MappedImportRow
import importer.ImportSummary
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.MessageThreadEntity
import app.drip.DripStats
import license.LicenseStatus
import m3.SendQueue
import P3.SettingsViewModel
import N3.ButtonComponents
import G3.CallbackDispatch
import L3.SettingsChipLabels
import L3.SettingsOptionCallback

/**
 * Both fields are vals set at construction, so an instance renders the same kind for the same
 * state reference; showing a different state needs a new instance.
 */
class CardContentRenderer(
    @JvmField val state: Any?,
    @JvmField val kind: Int
) : j4.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Every branch uses the same gate. Content is emitted when (changed and 0x11) is not 16 or
     * when composer.D() returns false; otherwise only composer.Q() runs. For example, changed =
     * 0x10 gives 16, so the outcome rests on D(), while changed = 0x11 gives 17 and always emits.
     */
    override fun d(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (kind) {
            0 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // The heading text comes from a.a_2.W with a resource id and uses the h style
                    // read through the K2_2.a local; a 6f spacer separates it from the list.
                    C2_2.b(a.a_2.W(2131558451, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534)
                    val modifier = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6f))
                    // state must be a Y3.b_2 whose elements are Strings; the walk starts at index
                    // 0, and a non-String element throws at the cast on the next line.
                    val iterator = (state as Y3.b_2<*>).listIterator(0)
                    while (iterator.hasNext()) {
                        // Each entry gets a "· " prefix and is drawn in the l style with
                        // primaryText colour, so an empty list shows only the heading and its
                        // spacer.
                        val line = com.google.firebase.c_2.m("\u00b7 ", iterator.next() as String)
                        val style = (composer.k(K2_2.a) as J2_2).l
                        C2_2.b(line, null, (composer.k(AppTheme.LocalAppColors) as AppColors).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                        // The 4f spacer follows every entry, including the last, so the list ends
                        // with trailing space.
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                    }
                }
                else composer.Q()
                W3.o_2.a
            }
            1 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // Title, body and button label come from three separate resources, stacked
                    // with a 6f gap under the title and a 12f gap before the button.
                    val title = a.a_2.W(2131558507, composer)
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
                    val modifier = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6f))
                    val body = a.a_2.W(2131558503, composer)
                    val bodyStyle = (composer.k(typography) as J2_2).k
                    C2_2.b(body, null, (composer.k(AppTheme.LocalAppColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    val buttonText = a.a_2.W(2131558504, composer)
                    // V with this key and the p(false) below bracket the callback lookup and must
                    // stay paired.
                    composer.V(-1315818654)
                    val launcher = state as d.f_2
                    val launcherChanged = composer.h(launcher)
                    // The click handler lives in the composer slot and is reused as is. A fresh
                    // LaunchCallback(launcher, 0) is built and written back with f0 only when
                    // h(launcher) reports a change or the slot still holds the S.l_2.a marker.
                    var onClick: Any? = composer.M()
                    if (launcherChanged || onClick === S.l_2.a) {
                        onClick = LaunchCallback(launcher, 0)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    UiComponents.primaryButton(buttonText, onClick as j4.a_2<*>, null, false, false, false, composer, 0, 60)
                }
                else composer.Q()
                W3.o_2.a
            }
            2 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // The name uses the h style with the default colour, and the phone line below
                    // uses the l style with secondaryText; a 2f spacer separates them.
                    val contact = state as ContactEntity
                    val typography = K2_2.a
                    C2_2.b(contact.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 2f))
                    val style = (composer.k(typography) as J2_2).l
                    val color = (composer.k(AppTheme.LocalAppColors) as AppColors).secondaryText
                    C2_2.b(contact.phoneE164, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                }
                else composer.Q()
                W3.o_2.a
            }
            3 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    val name = (state as ContactGroupEntity).name
                    val typography = K2_2.a
                    C2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 2f))
                    val style = (composer.k(typography) as J2_2).l
                    // This fixed hint string is the only text in the branch that passes 6 where
                    // the others pass 0.
                    C2_2.b("Tap to manage members", null, (composer.k(AppTheme.LocalAppColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530)
                }
                else composer.Q()
                W3.o_2.a
            }
            4 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // Name and phone are drawn back to back with no spacer between them.
                    val row = state as MappedImportRow
                    val typography = K2_2.a
                    C2_2.b(row.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
                    val phoneStyle = (composer.k(typography) as J2_2).l
                    val color = (composer.k(AppTheme.LocalAppColors) as AppColors).secondaryText
                    C2_2.b(row.phone, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, phoneStyle, composer, 0, 0, 65530)
                    val business = row.business
                    if (business != null && !s4.h_2.I(business)) {
                        val businessStyle = (composer.k(typography) as J2_2).l
                        C2_2.b(row.business, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, businessStyle, composer, 0, 0, 65534)
                    }
                }
                else composer.Q()
                W3.o_2.a
            }
            5 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // A null summary is allowed: each of the five stat rows then shows "0". The
                    // rows always appear in the same order, whatever the counts.
                    val summary = state as ImportSummary?
                    UiComponents.statRow("Rows found", (summary?.totalRows ?: 0).toString(), composer, 6)
                    UiComponents.statRow("Valid numbers", (summary?.valid ?: 0).toString(), composer, 6)
                    UiComponents.statRow("Duplicates", (summary?.duplicates ?: 0).toString(), composer, 6)
                    UiComponents.statRow("Invalid", (summary?.invalid ?: 0).toString(), composer, 6)
                    UiComponents.statRow("Empty", (summary?.empty ?: 0).toString(), composer, 6)
                }
                else composer.Q()
                W3.o_2.a
            }
            6 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // Falls back to the fixed sentence when the status is null or when its message
                    // is null, so the text argument is never null.
                    val license = state as LicenseStatus?
                    val message = license?.message ?: "This app needs a valid Corvid Relay license to continue."
                    C2_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K2_2.a) as J2_2).k, composer, 0, 0, 65534)
                }
                else composer.Q()
                W3.o_2.a
            }
            7 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    C2_2.b(a.a_2.W(2131558768, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534)
                    val stats = state as DripStats
                    // The counters are joined with " · " by plain concatenation; for example,
                    // total 10, active 4 and bought 2 give "Total 10 · Active 4 · Bought 2". These
                    // two lines pass null where the other texts pass a style taken from J2_2.
                    C2_2.b("Total " + stats.total + " · Active " + stats.active + " · Bought " + stats.bought, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    C2_2.b("Not interested " + stats.notInterested + " · Completed " + stats.completed + " · Cancelled " + stats.cancelled, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                else composer.Q()
                W3.o_2.a
            }
            8 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    val thread = state as MessageThreadEntity
                    val typography = K2_2.a
                    C2_2.b(thread.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
                    val modifier = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2f))
                    // When lastMessagePreview is null, the thread's phone number is shown in its
                    // place.
                    val preview = thread.lastMessagePreview ?: thread.phoneE164
                    val previewStyle = (composer.k(typography) as J2_2).k
                    val colors = AppTheme.LocalAppColors
                    C2_2.b(preview, null, (composer.k(colors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, previewStyle, composer, 0, 3120, 55290)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4f))
                    // The time follows the same kind of fallback, lastMessageAt and then
                    // updatedAt. The value goes to Date(long), so it is read as milliseconds since
                    // the epoch.
                    val timestamp = thread.lastMessageAt ?: thread.updatedAt
                    // A new SimpleDateFormat is made on each run, so no formatter instance is
                    // shared. It uses the default locale and time zone, so the same timestamp can
                    // print differently on different devices.
                    val formatted = SimpleDateFormat("dd MMM · HH:mm", Locale.getDefault()).format(Date(timestamp))
                    val timeStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(formatted, null, (composer.k(colors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 65530)
                }
                else composer.Q()
                W3.o_2.a
            }
            9 -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // Builds two titled rows of option chips, three in the first row and two in
                    // the second. Each chip calls SettingsOptionCallback on the same viewModel,
                    // with indexes 0 to 4 in reading order.
                    val title = a.a_2.W(2131559063, composer)
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).i, composer, 0, 0, 65534)
                    val modifier = e0.l_2.a
                    val spacing = 8f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    val arrangement = z.k_2.g(spacing)
                    val verticalAlignment = e0.b_2.A
                    // first row of option chips
                    val measurePolicy = z.O_2.a(arrangement, verticalAlignment, composer, 6)
                    // The row node is built in a fixed order: Z() first, then l(nodeFactory) when
                    // composer.O is true or i0() otherwise, then the measure-policy, local-map,
                    // key-hash and modifier setters. The p(true) after the chips closes the node,
                    // so the chip code must stay between these calls.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val rowModifier = e0.a_2.c(composer, modifier)
                    val nodeFactory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    }
                    else composer.i0()
                    val setMeasurePolicy = D0.i_2.e
                    S.d_2.S(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = D0.i_2.d
                    S.d_2.S(composer, setLocalMap, localMap)
                    val setKeyHash = D0.i_2.f
                    // The key hash is written only for a fresh node (O true) or when the stored
                    // slot differs from composer.P.
                    if (composer.O || composer.M() != keyHash) {
                        com.google.firebase.c_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = D0.i_2.c
                    S.d_2.S(composer, setModifier, rowModifier)
                    // Each chip's callback lookup is bracketed by its own V key and p(false). The
                    // reuse test matches the one in kind 1, with S.l_2.a held in empty and shared
                    // by all five lookups.
                    composer.V(1128151466)
                    val viewModel = state as SettingsViewModel
                    val firstChanged = composer.h(viewModel)
                    var firstCallback: Any? = composer.M()
                    val empty = S.l_2.a
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = SettingsOptionCallback(viewModel, 0)
                        composer.f0(firstCallback)
                    }
                    composer.p(false)
                    // Every chip passes false first and takes its colours from
                    // UiComponents.chipColors; only the callback and the SettingsChipLabels entry
                    // differ from chip to chip.
                    Z_2.b(false, firstCallback as j4.a_2<*>, SettingsChipLabels.firstRowFirst, null, false, null, UiComponents.chipColors(composer), null, null, composer, 390, 3832)
                    composer.V(1128163497)
                    val secondChanged = composer.h(viewModel)
                    var secondCallback: Any? = composer.M()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = SettingsOptionCallback(viewModel, 1)
                        composer.f0(secondCallback)
                    }
                    composer.p(false)
                    Z_2.b(false, secondCallback as j4.a_2<*>, SettingsChipLabels.firstRowSecond, null, false, null, UiComponents.chipColors(composer), null, null, composer, 390, 3832)
                    composer.V(1128175467)
                    val thirdChanged = composer.h(viewModel)
                    var thirdCallback: Any? = composer.M()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = SettingsOptionCallback(viewModel, 2)
                        composer.f0(thirdCallback)
                    }
                    composer.p(false)
                    Z_2.b(false, thirdCallback as j4.a_2<*>, SettingsChipLabels.firstRowThird, null, false, null, UiComponents.chipColors(composer), null, null, composer, 390, 3832)
                    // Closes the first row's node, so the 12f spacer and the second title sit
                    // outside it.
                    composer.p(true)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12f))
                    C2_2.b(a.a_2.W(2131559055, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).i, composer, 0, 0, 65534)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    // second row of option chips
                    val secondMeasurePolicy = z.O_2.a(z.k_2.g(spacing), verticalAlignment, composer, 6)
                    // The second row repeats the node sequence with its own policy, key hash,
                    // local map and modifier. It reuses nodeFactory and the setter references
                    // taken for the first row.
                    val secondKeyHash = composer.P
                    val secondLocalMap = composer.m()
                    val secondRowModifier = e0.a_2.c(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    }
                    else composer.i0()
                    S.d_2.S(composer, setMeasurePolicy, secondMeasurePolicy)
                    S.d_2.S(composer, setLocalMap, secondLocalMap)
                    if (composer.O || composer.M() != secondKeyHash) {
                        com.google.firebase.c_2.v(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    S.d_2.S(composer, setModifier, secondRowModifier)
                    composer.V(1128198994)
                    val fourthChanged = composer.h(viewModel)
                    var fourthCallback: Any? = composer.M()
                    if (fourthChanged || fourthCallback === empty) {
                        fourthCallback = SettingsOptionCallback(viewModel, 3)
                        composer.f0(fourthCallback)
                    }
                    composer.p(false)
                    Z_2.b(false, fourthCallback as j4.a_2<*>, SettingsChipLabels.secondRowFirst, null, false, null, UiComponents.chipColors(composer), null, null, composer, 390, 3832)
                    composer.V(1128211154)
                    val fifthChanged = composer.h(viewModel)
                    var fifthCallback: Any? = composer.M()
                    if (fifthChanged || fifthCallback === empty) {
                        fifthCallback = SettingsOptionCallback(viewModel, 4)
                        composer.f0(fifthCallback)
                    }
                    composer.p(false)
                    Z_2.b(false, fifthCallback as j4.a_2<*>, SettingsChipLabels.secondRowSecond, null, false, null, UiComponents.chipColors(composer), null, null, composer, 390, 3832)
                    // Closes the second row's node; no further content follows in this branch.
                    composer.p(true)
                }
                else composer.Q()
                W3.o_2.a
            }
            10 -> {
                o1 as z.Q_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    composer.V(-1454387285)
                    // Here state is a j4.c_2 function and the receiver is z.Q_2 rather than z.u_2,
                    // and changes are checked with composer.f instead of h.
                    val onSelect = state as j4.c_2<*, *>
                    val callbackChanged = composer.f(onSelect)
                    var onClick: Any? = composer.M()
                    if (callbackChanged || onClick === S.l_2.a) {
                        // The stored handler wraps onSelect as CallbackDispatch with index 4 and
                        // is rebuilt only when f(onSelect) reports a change or the slot holds
                        // S.l_2.a. It drives M0_2.d, which shows ButtonComponents.actionIcon.
                        onClick = CallbackDispatch(onSelect, 4)
                        composer.f0(onClick)
                    }
                    composer.p(false)
                    M0_2.d(onClick as j4.a_2<*>, null, false, null, ButtonComponents.actionIcon, composer, 196608, 30)
                }
                else composer.Q()
                W3.o_2.a
            }
            else -> {
                o1 as z.u_2
                val composer = o2 as S.p
                val changed = (o3 as Number).toInt()
                if ((changed and 0x11) != 16 || !composer.D()) {
                    // Any kind outside 0 to 10, negative values included, lands here and needs a
                    // SendQueue as state.
                    val item = state as SendQueue
                    val titleStyle = (composer.k(K2_2.a) as J2_2).h
                    val fontWeight = R0.m_2.v
                    // The title uses the titleText colour and the R0.m_2.v weight on top of the h
                    // style.
                    C2_2.b(item.title, null, (composer.k(AppTheme.LocalAppColors) as AppColors).titleText, 0L, fontWeight, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer, 196608, 3120, 55258)
                    val scheduledAt = item.scheduledAt
                    // s4.h_2.P(10, scheduledAt) is parsed as an ISO yyyy-MM-dd LocalDate and
                    // reformatted as "d MMM yyyy" in the default locale. Any Throwable from
                    // parsing or formatting is passed to R3.d_2.F, and that call's result becomes
                    // parsed.
                    val parsed: Any? = try {
                        LocalDate.parse(s4.h_2.P(10, scheduledAt)).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault()))
                    } catch (error: Throwable) {
                        R3.d_2.F(error)
                    }
                    // fall back to the raw date prefix when parsing fails
                    val date = (if (p5.c_2.a(parsed) != null) s4.h_2.P(10, scheduledAt) else parsed) as String
                    val typography = K2_2.a
                    val dateStyle = (composer.k(typography) as J2_2).n
                    val colors = AppTheme.LocalAppColors
                    // The date line uses the n style in the accent colour, with only a 6f top
                    // padding applied to it.
                    val dateColor = (composer.k(colors) as AppColors).accent
                    val modifier = e0.l_2.a
                    val topPadding = 6f
                    C2_2.b(date, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), dateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 48, 0, 65528)
                    // The description appears only when s4.h_2.I returns false for it, with the
                    // same 6f top padding as the date.
                    if (!s4.h_2.I(item.description)) {
                        val descriptionStyle = (composer.k(typography) as J2_2).k
                        val descriptionColor = (composer.k(colors) as AppColors).secondaryText
                        val descriptionModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                        C2_2.b(item.description, descriptionModifier, descriptionColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, descriptionStyle, composer, 48, 3120, 55288)
                    }
                }
                else composer.Q()
                W3.o_2.a
            }
        }
    }
}
