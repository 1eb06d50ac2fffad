/*
 * Builds one of several screen sections, chosen by caseIndex, when the object is invoked as a
 * three-argument function with a receiver, a composer and a changed-flags number. invoke
 * dispatches to eleven numbered branches, 0 to 10, with 8 handed to renderLicenseDetails, and
 * sends every other index to an else branch. Each branch casts data and extra to the types it
 * needs, so the pair must match the index or a ClassCastException is thrown. Every branch first
 * tests the flags and may call composer.Q() and build nothing. Handlers are stored with
 * composer.f0 and reused from composer.M() until a value they capture is reported changed; each
 * composer.V(key) is closed by composer.p(false) and each composer.Z() by composer.p(true), nested
 * like brackets.
 */
package app.screens

import P.C2_2
import P.J2_2
import P.K2_2
import P.L1_2
import P.M0_2
import S.Q0_2
import S.Y_2
import android.content.Context
import app.campaign.actions.CampaignIcons
import app.campaign.actions.CouponAction
import app.campaign.actions.DualAction
import app.db.dao.ContactSourceCount
import app.drip.AcquisitionSnapshot
import app.entity.CallEventEntity
import app.entity.CouponEntity
import app.entity.Invoice
import app.entity.IssuedCouponEntity
import app.entity.MarketingSettingsEntity
import app.keys.ProfileFunctions
import app.campaign4.MarketingViewModel
import app.marketing.ui.MarketingFieldHandler
import app.campaign.ScreenActionHandler
import app.settings.SetupSyncUiState
import app.settings.SetupViewModel
import app.setup.SetupTexts
import app.sheet.SheetModel
import app.ui.components.SheetComponents
import app.ui.components.UiComponents
import app.ui.widgets.DialogFunctions
import app.ui.widgets.SettingsWidgets
import callback.DualCallback
import com.tanclick.messages.R
import com.tanclick.messages.TanClickMessagesApp
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.reflect.KFunction
import license.LicenseStatus
import theme.AppTheme
import theme.LocalAppTheme
import z.J_2
import z.O_2
import z.Q_2

/**
 * Composable section bodies shared by several screens; [caseIndex] selects the section,
 * [data] and [extra] carry the values that section needs.
 */
class SectionContent(
    val caseIndex: Int,
    val data: Any?,
    val extra: Any?
) : (Any?, Any?, Any?) -> Unit {

    // Acquisition snapshot card (section 8).
    private fun renderLicenseDetails(receiver: Any?, composerArg: Any?, changedFlags: Any?) {
        // Reached only from invoke with caseIndex 8. The composer and the flags arrive untyped and
        // are cast here, so a caller that passes other types fails before anything is built.
        val composer = composerArg as S.p
        val changed = (changedFlags as Number).toInt()
        // The mask 0x11 keeps the values 1 and 16, so changed = 16 or 18 passes and 17 does not.
        // Only then is composer.D() called, because && short-circuits; if it returns true,
        // composer.Q() runs and nothing else in this method does.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            val label = a.a_2.W(R.string.acquisition_snapshot_label, composer)
            val typography = K2_2.a
            C2_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0, 65534)
            // base and gap serve both the spacer before the data block and the one before the
            // refresh button, so both stay at 8f; the sources block uses its own 6f spacer.
            val base = e0.l_2.a
            val gap = 8f
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
            // The snapshot is nullable. Null takes the empty-message branch; any other value must
            // be an AcquisitionSnapshot or the cast throws.
            val snap = data as AcquisitionSnapshot?
            if (snap == null) {
                // Each branch of this if has its own composer.V key and closes with
                // composer.p(false), so the two layouts are grouped separately.
                composer.V(-1379636683)
                C2_2.b(a.a_2.W(R.string.acquisition_snapshot_empty, composer), null, (composer.k(LocalAppTheme.colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131066)
                composer.p(false)
            } else {
                composer.V(-1379487139)
                // Five summary lines follow in a fixed order: leads today, leads this week, SMS
                // sent today, coupons redeemed this week, then the pipeline pair. Each passes its
                // values in an array to a.a_2.X along with the resource id.
                var line = a.a_2.X(R.string.acquisition_leads_today, arrayOf<Any?>(snap.leadsToday), composer)
                C2_2.b(line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                line = a.a_2.X(R.string.acquisition_leads_week, arrayOf<Any?>(snap.leadsWeek), composer)
                C2_2.b(line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                val smsLine = a.a_2.X(R.string.acquisition_sms_sent_today, arrayOf<Any?>(snap.smsSentToday), composer)
                C2_2.b(smsLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                val redeemLine = a.a_2.X(R.string.acquisition_coupons_redeemed_week, arrayOf<Any?>(snap.couponsRedeemedWeek), composer)
                C2_2.b(redeemLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                // The array puts pipelineLead first and pipelineCustomer second, and that is the
                // order in which the resource receives its two format arguments.
                val pipelineLine =
                    a.a_2.X(
                            R.string.acquisition_pipeline,
                            arrayOf<Any?>(snap.pipelineLead, snap.pipelineCustomer),
                            composer
                        )
                C2_2.b(pipelineLine, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                // The sources title and rows appear only for a non-empty list; an empty list
                // leaves only the five summary lines.
                if (snap.sources.isNotEmpty()) {
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 6f))
                    C2_2.b(a.a_2.W(R.string.acquisition_sources_title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(typography) as J2_2).m, composer, 0, 0, 65534)
                    // At most six source rows are listed.
                    for (row in X3.m_2.M0(snap.sources, 6) as List<ContactSourceCount>) {
                        // Each row is a middle dot, the source, a colon and the count. For
                        // example, src "web" with cnt 12 gives "· web: 12".
                        C2_2.b("\u00b7 ${row.src}: ${row.cnt}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.k(K2_2.a) as J2_2).l, composer, 0, 0, 65534)
                    }
                }
                composer.p(false)
            }
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
            val refreshA = a.a_2.W(R.string.acquisition_snapshot_refresh, composer)
            // The refresh handler persists across runs. composer.M() returns what composer.f0
            // stored earlier, and a new ScreenActionHandler(viewModel, 1) is built only when
            // composer.h(viewModel) is true or the stored value is identical to S.l_2.a.
            composer.V(-1984128250)
            // extra must be a MarketingViewModel for section 8 even when the snapshot is null,
            // because the refresh button is built on both paths.
            val viewModel = extra as MarketingViewModel
            val viewModelChanged = composer.h(viewModel)
            var remembered = composer.M()
            if (viewModelChanged || remembered === S.l_2.a) {
                remembered = ScreenActionHandler(viewModel, 1)
                composer.f0(remembered)
            }
            val handler = remembered as () -> Unit
            composer.p(false)
            UiComponents.OutlinedActionButton(refreshA, handler, null, false, false, composer, 0, 28)
        }
    }

    /**
     * Dispatches on caseIndex. receiver is read only by section 1; the other branches ignore it
     * and use only data, extra, the composer and the flags.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedFlags: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the model is checked with composer.h. The holder in extra is captured
                    // when SectionValueCallback(0, model, extra) is first built and is not
                    // compared on later runs.
                    composer.V(-2101398829)
                    val model = data as SheetModel
                    val modelChanged = composer.h(model)
                    var remembered = composer.M()
                    if (modelChanged || remembered === S.l_2.a) {
                        // The callback receives one untyped argument, and it goes to
                        // SheetComponents.SheetBody as its first parameter.
                        remembered = SectionValueCallback(0, model, extra as Y_2<*>)
                        composer.f0(remembered)
                    }
                    val callback = remembered as (Any?) -> Unit
                    composer.p(false)
                    SheetComponents.SheetBody(callback, composer, 0)
                }
            }
            1 -> {
                // Only this branch reads receiver, and it casts it to J_2 padding, which then
                // bounds the box modifier.
                val padding = receiver as J_2
                val composer = composerArg as S.p
                val flags = (changedFlags as Number).toInt()
                var changed = flags
                // When the values 2 and 4 are both clear in flags, the padding's state is folded
                // in: 4 if composer.f(padding) is true, else 2. For example, flags 16 with f false
                // gives 18, and 18 and 0x13 is 18, so the skip test can pass; 16 with f true gives
                // 20, and 20 and 0x13 is 16, so it cannot.
                if ((flags and 6) == 0) {
                    changed = flags or (if (composer.f(padding)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    // Box filling the screen inside the scaffold padding.
                    val boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding)
                    val measurePolicy = z.o_2.e(e0.b_2.c, false)
                    // The node sequence captures the hash composer.P and the locals composer.m(),
                    // then calls composer.Z(). It then calls composer.l(factory) when composer.O
                    // is true or composer.i0() otherwise, and writes policy, locals, hash and
                    // modifier through the D0.i_2 setters. Sections 2 and 3 repeat the same
                    // sequence.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e0.a_2.c(composer, boxModifier)
                    val factory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, D0.i_2.e, measurePolicy)
                    S.d_2.S(composer, D0.i_2.d, localMap)
                    val hashSetter = D0.i_2.f
                    // The hash is written only when composer.O is true or the value from
                    // composer.M() differs from composer.P, so an unchanged hash is not written
                    // again.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    S.d_2.S(composer, D0.i_2.c, materialized)
                    composer.V(390588671)
                    // data must be the application object here. SectionAction(0, app, extra) is
                    // rebuilt only when composer.h(app) reports a change, and extra is captured as
                    // it was at that build.
                    val app = data as TanClickMessagesApp
                    val appChanged = composer.h(app)
                    var remembered = composer.M()
                    if (appChanged || remembered === S.l_2.a) {
                        remembered = SectionAction(0, app, extra as Y_2<*>)
                        composer.f0(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    composer.p(false)
                    DialogFunctions.ScreenDialog(onDismiss, composer, 0)
                    // Closes the node opened by composer.Z() above; ScreenDialog is the only
                    // content built inside it.
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Full-width row: label and an action icon.
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The row policy uses z.k_2.f, e0.b_2.C and 54; the coupon row in section 3 is
                    // built with the same arguments.
                    val measurePolicy = O_2.a(z.k_2.f, e0.b_2.C, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e0.a_2.c(composer, fillWidth)
                    val factory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, D0.i_2.e, measurePolicy)
                    S.d_2.S(composer, D0.i_2.d, localMap)
                    val hashSetter = D0.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        com.google.firebase.c_2.v(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    S.d_2.S(composer, D0.i_2.c, materialized)
                    // data is the option key. SettingsWidgets.optionLabel turns it into the text
                    // shown, and the click action captures the raw key.
                    val key = data as String
                    C2_2.b(SettingsWidgets.optionLabel(key, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(K2_2.a) as J2_2).h, composer, 0, 0, 65534)
                    composer.V(660092996)
                    val onAction = extra as Function2<*, *, *>
                    // Both checks run because `or` on Booleans does not short-circuit. A change in
                    // either the callback or the key rebuilds SectionAction(5, onAction, key);
                    // otherwise the stored action keeps the earlier pair.
                    val invalid = composer.f(onAction) or composer.f(key)
                    var remembered = composer.M()
                    if (invalid || remembered === S.l_2.a) {
                        remembered = SectionAction(5, onAction, key)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // The action icon receives the remembered onClick, so a click runs the action
                    // with the key captured at its last rebuild.
                    M0_2.g(onClick, null, false, null, null, null, CampaignIcons.rowActionIcon, composer, 805306368, 510)
                    composer.p(true)
                }
            }
            3 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val base = e0.l_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // Row: coupon details column and a switch.
                    val rowPolicy = O_2.a(z.k_2.f, e0.b_2.C, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = e0.a_2.c(composer, fillWidth)
                    val factory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    // The four D0.i_2 setters are kept in locals because the column node nested
                    // below writes through the same setters and reuses the same factory.
                    val policySetter = D0.i_2.e
                    S.d_2.S(composer, policySetter, rowPolicy)
                    val localsSetter = D0.i_2.d
                    S.d_2.S(composer, localsSetter, rowLocals)
                    val hashSetter = D0.i_2.f
                    if (composer.O || composer.M() != rowHash) {
                        com.google.firebase.c_2.v(rowHash, composer, rowHash, hashSetter)
                    }
                    val modifierSetter = D0.i_2.c
                    S.d_2.S(composer, modifierSetter, rowModifier)
                    val columnModifier = Q_2.a(Q_2.a, base)
                    // The column node repeats the create-or-reuse sequence inside the row. Its
                    // composer.p(true) after the description must come before the row's final
                    // composer.p(true).
                    val columnPolicy = z.r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e0.a_2.c(composer, columnModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, policySetter, columnPolicy)
                    S.d_2.S(composer, localsSetter, columnLocals)
                    if (composer.O || composer.M() != columnHash) {
                        com.google.firebase.c_2.v(columnHash, composer, columnHash, hashSetter)
                    }
                    S.d_2.S(composer, modifierSetter, columnMaterialized)
                    // data is the coupon. Its title, tag flags and description fill the column,
                    // and viewedByCustomer and unclaimed also drive the switch.
                    val coupon = data as CouponEntity
                    val title = coupon.title
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0,
                        65534)
                    val gap = 4f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    composer.V(55655107)
                    // The tags list collects up to three strings, each added in its own keyed
                    // group: one when unclaimed is true, one when readyForCrm is true and one when
                    // viewedByCustomer is false.
                    val tags = P4.m_2.p()
                    composer.V(55655884)
                    val unclaimed = coupon.unclaimed
                    if (unclaimed) {
                        tags.add(a.a_2.W(R.string.coupon_tag_unclaimed, composer))
                    }
                    composer.p(false)
                    composer.V(55659022)
                    if (coupon.readyForCrm) {
                        tags.add(a.a_2.W(R.string.coupon_tag_ready_for_crm, composer))
                    }
                    composer.p(false)
                    composer.V(55662219)
                    val viewed = coupon.viewedByCustomer
                    if (!viewed) {
                        tags.add(a.a_2.W(R.string.coupon_tag_unviewed_by_customer, composer))
                    }
                    composer.p(false)
                    // P4.m_2.g turns the collected list into builtTags, and the group opened for
                    // the whole tag block closes right after.
                    val builtTags = P4.m_2.g(tags)
                    composer.p(false)
                    // Tags are joined with a spaced middle dot. For example, unclaimed plus
                    // unviewed gives "<unclaimed tag> · <unviewed tag>", and no tags gives an
                    // empty string.
                    val joinString = X3.m_2.C0(builtTags, " \u00b7 ", null, null, null, 62)
                    composer.V(55666550)
                    // The tag line and its 4f spacer are added only when s4.h_2.I(joinString) is
                    // false, so with no tags the description follows the title spacer directly.
                    if (!s4.h_2.I(joinString)) {
                        val tagStyle = (composer.k(typography) as J2_2).n
                        C2_2.b(joinString, null, (composer.k(LocalAppTheme.colors) as AppTheme).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, tagStyle, composer,
                            0, 0, 65530)
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    }
                    composer.p(false)
                    val descriptionStyle = (composer.k(typography) as J2_2).k
                    val mutedColor = (composer.k(LocalAppTheme.colors) as AppTheme).muted
                    C2_2.b(coupon.description, null, mutedColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 3120, 55290)
                    composer.p(true)
                    // The switch is on only for a coupon the customer has viewed that is not
                    // unclaimed. For example, viewed=true with unclaimed=true gives off, and
                    // viewed=false gives off whatever unclaimed holds.
                    val checked = viewed && !unclaimed
                    composer.V(1894360038)
                    // Changes go to CouponAction(onToggle, 0). It is rebuilt only when
                    // composer.f(onToggle) reports a change, and it does not capture the coupon.
                    val onToggle = extra as Function1<*, *>
                    val toggleChanged = composer.f(onToggle)
                    var remembered = composer.M()
                    if (toggleChanged || remembered === S.l_2.a) {
                        remembered = CouponAction(onToggle, 0)
                        composer.f0(remembered)
                    }
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    composer.p(false)
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, composer, 0)
                    // Closes the outer row node; the column was closed earlier by composer.p(true)
                    // after the description.
                    composer.p(true)
                }
            }
            4 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val callEvent = data as CallEventEntity
                    val title = callEvent.title
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).i, composer, 0, 0,
                        65534)
                    // extra must be a SimpleDateFormat. The timestamp goes straight into
                    // Date(long), so it is read as milliseconds since the epoch.
                    val placeLabel = (extra as SimpleDateFormat).format(Date(callEvent.timestamp))
                    // A null status shows the literal "pending". For example, if the formatter
                    // yields "10:30" and status is null, the line reads "10:30 · pending".
                    val resultLabel = callEvent.status ?: "pending"
                    val metaLine = "$placeLabel \u00b7 $resultLabel"
                    val metaStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(metaLine, null, (composer.k(LocalAppTheme.colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0,
                        0, 65530)
                }
            }
            5 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val typography = K2_2.a
                    C2_2.b("Device ID", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer,
                        6, 0, 65534)
                    val base = e0.l_2.a
                    val gap = 6f
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    // data may be null. A null license or a null deviceId shows a single ellipsis
                    // character instead of an ID.
                    val license = data as LicenseStatus?
                    val deviceOut = license?.deviceId ?: "\u2026"
                    C2_2.b(deviceOut, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).j_2, composer, 0, 0,
                        65534)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, gap))
                    val hintStyle = (composer.k(typography) as J2_2).l
                    C2_2.b("Copy this Device ID when buying a license on the website.", null,
                        (composer.k(LocalAppTheme.colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                        65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 10f))
                    composer.V(1707097538)
                    // The copy action SectionAction(15, license, context) is rebuilt when
                    // composer.f(license) or composer.h(context) reports a change. Both checks
                    // run, and the action may capture a null license.
                    val licenseChanged = composer.f(license)
                    val context = extra as Context
                    val invalid = licenseChanged or composer.h(context)
                    var remembered = composer.M()
                    if (invalid || remembered === S.l_2.a) {
                        remembered = SectionAction(15, license, context)
                        composer.f0(remembered)
                    }
                    val onCopy = remembered as () -> Unit
                    composer.p(false)
                    UiComponents.OutlinedActionButton("Copy Device ID", onCopy, null, false, false, composer, 6, 28)
                }
            }
            6 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val hint = a.a_2.W(R.string.automation_rules_hint, composer)
                    val colors = LocalAppTheme.colors
                    C2_2.b(hint, null, (composer.k(colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131066)
                    val base = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 6f))
                    val mutedColor = (composer.k(colors) as AppTheme).muted
                    val typography = K2_2.a
                    C2_2.b("Purchase anniversary: record sales under Growth \u2192 Payments, then set interval on each contact (CRM). SMS includes product, price, and purchase date.",
                        null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).l, composer, 6, 0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 8f))
                    val label = a.a_2.W(R.string.automation_rules_post_visit_toggle, composer)
                    // data is the settings row. postVisitEnabled, reengageEnabled, rateLimit,
                    // campaign and sendHour feed the five inputs below, in that order.
                    val toggleData = data as MarketingSettingsEntity
                    composer.V(-506010644)
                    val viewModel = extra as MarketingViewModel
                    // S.l_2.a is read once here and compared by identity with each of the five
                    // stored handlers and the save handler.
                    val empty = S.l_2.a
                    val postVisitChanged = composer.h(viewModel)
                    var postVisitRemembered = composer.M()
                    if (postVisitChanged || postVisitRemembered === empty) {
                        // MarketingFieldHandler indices 0 to 4 follow the inputs in order:
                        // post-visit switch, re-engage switch, rate limit, campaign and send hour.
                        // Each is rebuilt only when composer.h(viewModel) reports a change.
                        postVisitRemembered = MarketingFieldHandler(viewModel, 0)
                        composer.f0(postVisitRemembered)
                    }
                    val handler = postVisitRemembered as (Boolean) -> Unit
                    composer.p(false)
                    SettingsWidgets.SwitchRow(label, toggleData.postVisitEnabled, handler, composer, 0)
                    val secondLabel = a.a_2.W(R.string.automation_rules_reengage_toggle, composer)
                    composer.V(-506003633)
                    val reengageChanged = composer.h(viewModel)
                    var reengageRemembered = composer.M()
                    if (reengageChanged || reengageRemembered === empty) {
                        reengageRemembered = MarketingFieldHandler(viewModel, 1)
                        composer.f0(reengageRemembered)
                    }
                    val toggleHandler = reengageRemembered as (Boolean) -> Unit
                    composer.p(false)
                    SettingsWidgets.SwitchRow(secondLabel, toggleData.reengageEnabled, toggleHandler, composer, 0)
                    // rateLimit is shown through toString(), and its handler is typed (String) ->
                    // Unit, so typed text reaches MarketingFieldHandler(viewModel, 2) as a string
                    // and is not parsed here.
                    val toggleText = toggleData.rateLimit.toString()
                    composer.V(-505997477)
                    val rateChanged = composer.h(viewModel)
                    var rateRemembered = composer.M()
                    if (rateChanged || rateRemembered === empty) {
                        rateRemembered = MarketingFieldHandler(viewModel, 2)
                        composer.f0(rateRemembered)
                    }
                    val rateHandler = rateRemembered as (String) -> Unit
                    composer.p(false)
                    UiComponents.LabeledTextField(toggleText, rateHandler, a.a_2.W(R.string.automation_rules_rate_limit_label, composer), null, false, false, null, 0, composer, 0, 248)
                    composer.V(-505984595)
                    val campaignChanged = composer.h(viewModel)
                    var campaignRemembered = composer.M()
                    if (campaignChanged || campaignRemembered === empty) {
                        campaignRemembered = MarketingFieldHandler(viewModel, 3)
                        composer.f0(campaignRemembered)
                    }
                    val campaignHandler = campaignRemembered as (String) -> Unit
                    composer.p(false)
                    val campaignString = a.a_2.W(R.string.automation_rules_campaign_label, composer)
                    // campaign and sendHour are passed to their fields without conversion, unlike
                    // rateLimit above.
                    UiComponents.LabeledTextField(toggleData.campaign, campaignHandler, campaignString, null, false, false, null, 0, composer, 0, 248)
                    composer.V(-505975760)
                    val sendChanged = composer.h(viewModel)
                    var sendRemembered = composer.M()
                    if (sendChanged || sendRemembered === empty) {
                        sendRemembered = MarketingFieldHandler(viewModel, 4)
                        composer.f0(sendRemembered)
                    }
                    val sendHandler = sendRemembered as (String) -> Unit
                    composer.p(false)
                    val sendLabel = a.a_2.W(R.string.automation_rules_send_hour_label, composer)
                    UiComponents.LabeledTextField(toggleData.sendHour, sendHandler, sendLabel, null, false, false, null, 0, composer, 0, 248)
                    val quietHint = a.a_2.W(R.string.automation_rules_quiet_hint, composer)
                    val quietStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(quietHint, null, (composer.k(colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, quietStyle, composer, 0, 0,
                        65530)
                    val saveLabel = a.a_2.W(R.string.action_save, composer)
                    composer.V(-505959347)
                    val saveChanged = composer.h(viewModel)
                    var saveRemembered = composer.M()
                    if (saveChanged || saveRemembered === empty) {
                        // Save uses ScreenActionHandler with index 0; the refresh button in
                        // section 8 uses index 1 of the same type.
                        saveRemembered = ScreenActionHandler(viewModel, 0)
                        composer.f0(saveRemembered)
                    }
                    val saveHandler = saveRemembered as () -> Unit
                    composer.p(false)
                    UiComponents.PrimaryButton(saveLabel, saveHandler, null, false, false, false, composer, 0, 60)
                }
            }
            7 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // data is an issued coupon. extra is cast only inside the reminder branch, so
                    // for coupons that get no button extra can hold any value.
                    val coupon = data as IssuedCouponEntity
                    val name = coupon.name
                    val nameStyle = (composer.k(K2_2.a) as J2_2).g
                    val colors = LocalAppTheme.colors
                    C2_2.b(name, null, (composer.k(colors) as AppTheme).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0,
                        65530)
                    C2_2.b(coupon.detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    val recipient = coupon.recipient
                    // The suffix is a spaced middle dot plus the recipient, or empty when there is
                    // none. For example, status "active" with recipient "Shop" gives "active ·
                    // Shop".
                    val nameColorHex = if (recipient != null) " \u00b7 " + recipient else ""
                    val status = coupon.status
                    C2_2.b("$status$nameColorHex", null, (composer.k(colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131066)
                    // A reminder can only be sent for an active coupon with a recipient.
                    if (status == "active" && recipient != null && !s4.h_2.I(recipient)) {
                        // Reached only when status equals "active" exactly, since == on strings is
                        // case-sensitive, recipient is non-null, and s4.h_2.I(recipient) is false.
                        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6f))
                        val remindLabel = a.a_2.W(R.string.coupon_card_send_reminder, composer)
                        composer.V(139175645)
                        val viewModel = extra as MarketingViewModel
                        // SectionAction(16, viewModel, coupon) is rebuilt when
                        // composer.h(viewModel) or composer.f(coupon) reports a change, so a
                        // changed coupon gets a fresh action.
                        val invalid = composer.h(viewModel) or composer.f(coupon)
                        var remembered = composer.M()
                        if (invalid || remembered === S.l_2.a) {
                            remembered = SectionAction(16, viewModel, coupon)
                            composer.f0(remembered)
                        }
                        val reminderHandler = remembered as () -> Unit
                        composer.p(false)
                        UiComponents.OutlinedActionButton(remindLabel, reminderHandler, null, false, false, composer, 0, 28)
                    }
                }
            }
            // Section 8 gets the same three arguments; its flag test and casts happen inside
            // renderLicenseDetails.
            8 -> renderLicenseDetails(receiver, composerArg, changedFlags)
            9 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Three lines follow: customer and product, then status and schedule with " ·
                    // OVERDUE" appended when invoice.isOverdue() is true, then the amounts.
                    val invoice = data as Invoice
                    C2_2.b("${invoice.customerName} \u00b7 ${invoice.productName}", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, (composer.k(K2_2.a) as J2_2).i, composer, 0, 0, 65534)
                    val overdueText = if (invoice.isOverdue()) " \u00b7 OVERDUE" else ""
                    C2_2.b("${invoice.status} \u00b7 ${invoice.schedule}$overdueText", null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    // All three amounts go through ProfileFunctions.formatAmount. The balance
                    // comes from invoice.balance() and is not computed here from total and paid.
                    val paid = ProfileFunctions.formatAmount(invoice.paidAmount)
                    val total = ProfileFunctions.formatAmount(invoice.totalAmount)
                    val balance = ProfileFunctions.formatAmount(invoice.balance())
                    val dueAt = invoice.dueAt
                    // extra is cast to SimpleDateFormat only when dueAt is non-null, so an invoice
                    // without a due date works with any extra.
                    val dueDateText = if (dueAt != null) " \u00b7 " + (extra as SimpleDateFormat).format(Date(dueAt)) else ""
                    val note = invoice.note
                    val noteText = if (note != null) " \u00b7 " + note else ""
                    // For example, paid "50", total "80", balance "30", no due date and no note
                    // give "Paid 50 / 80 · due 30". A due date and then a note each add a spaced
                    // middle dot and their text.
                    C2_2.b("Paid $paid / $total \u00b7 due $balance$dueDateText$noteText", null,
                        (composer.k(LocalAppTheme.colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131066)
                }
            }
            10 -> {
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val title = a.a_2.W(R.string.agreements_section_title, composer)
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0,
                        65534)
                    val base = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 6f))
                    val hint = a.a_2.W(R.string.agreements_section_hint, composer)
                    val hintStyle = (composer.k(typography) as J2_2).l
                    C2_2.b(hint, null, (composer.k(LocalAppTheme.colors) as AppTheme).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                        0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 10f))
                    val snackMessage = a.a_2.W(R.string.agreements_section_title, composer)
                    // extra is a Y_2 holder whose value must be a Boolean or the cast throws. The
                    // value is passed as the fifth argument of PrimaryButton.
                    val isBusy = (extra as Y_2<*>).value as Boolean
                    composer.V(1063912686)
                    // In this branch data is the callback. DualAction(callback, 5) is rebuilt only
                    // when composer.h(callback) reports a change.
                    val callback = data as DualCallback
                    val callbackChanged = composer.h(callback)
                    var remembered = composer.M()
                    if (callbackChanged || remembered === S.l_2.a) {
                        remembered = DualAction(callback, 5)
                        composer.f0(remembered)
                    }
                    val handler = remembered as () -> Unit
                    composer.p(false)
                    UiComponents.PrimaryButton(snackMessage, handler, null, false, isBusy, false, composer, 0, 44)
                }
            }
            else -> {
                // Every caseIndex other than 0 to 10 lands here. It needs data to be a
                // SetupViewModel and extra a Y_2 holding a SetupSyncUiState.
                val composer = composerArg as S.p
                val changed = (changedFlags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val title = a.a_2.W(R.string.setup_section_title, composer)
                    val typography = K2_2.a
                    C2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as J2_2).h, composer, 0, 0,
                        65534)
                    val base = e0.l_2.a
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 6f))
                    // setupData.value is read and cast again for machineId, claimCode and busy, so
                    // each read uses whatever value the holder has at that point.
                    val setupData: Q0_2<*> = extra as Y_2<*>
                    val rawId = (setupData.value as SetupSyncUiState).machineId
                    // When s4.h_2.I(rawId) is true, an em dash is shown instead of the machine id.
                    val idOut = if (s4.h_2.I(rawId)) "\u2014" else rawId
                    val idStyle = (composer.k(typography) as J2_2).j_2
                    C2_2.b(idOut, null, (composer.k(LocalAppTheme.colors) as AppTheme).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, idStyle, composer,
                        0, 0, 65530)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, 12f))
                    val claimText = (setupData.value as SetupSyncUiState).claimCode
                    composer.V(-298275905)
                    val viewModel = data as SetupViewModel
                    val viewModelChanged = composer.h(viewModel)
                    var remembered = composer.M()
                    if (viewModelChanged || remembered === S.l_2.a) {
                        // The stored handler is the bound reference viewModel::setClaimCode. It is
                        // rebuilt only when composer.h(viewModel) reports a change and is cast to
                        // (String) -> Unit for L1_2.a.
                        remembered = viewModel::setClaimCode
                        composer.f0(remembered)
                    }
                    val claimCodeSetter = remembered as KFunction<*>
                    composer.p(false)
                    // The claim code field is locked while a sync is running.
                    val enabled = !(setupData.value as SetupSyncUiState).busy
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // L1_2.a receives claimText, the claim-code setter, fillWidth, enabled and the
                    // two SetupTexts values, in that order.
                    L1_2.a(claimText, claimCodeSetter as (String) -> Unit, fillWidth, enabled, null, SetupTexts.claimCodeLabel, SetupTexts.claimCodePlaceholder, null, null, null, null, true, 0, 0,
                        null, null, composer, 14156160, 12582912, 8257328)
                }
            }
        }
    }
}
