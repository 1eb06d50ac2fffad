/*
 * Builds a settings form as a composable lambda: a heading and hint, bold and italic toggle rows,
 * underline and shadow controls that reveal number pickers, two horizontally scrolling chip groups
 * bound to nullable id states, title and subtitle text fields, an auto save control, and preview
 * and save buttons. Each control reads its value from one of the Y_2 fields and writes back
 * through a setter object stored in the composer. A setter is rebuilt only when its change check
 * reports true or the stored slot still holds the empty marker. The two buttons pass the collected
 * states on through StateCallbackAction and SaveAction.
 */
package app.contacts

import P.C2_2
import P.J2_2
import P.K2_2
import P.Z_2

import S.Y_2

import common.StateAction
import common.StateCallbackAction
import controls.Toggles
import helpers.ComposeHelpers
import pickers.NumberPickers
import app.entity.AutomationTemplateEntity
import theme.AppColors
import theme.ThemeLocals

class SettingsSection(
    @JvmField val textSize: Y_2,
    @JvmField val lineHeight: Y_2,
    @JvmField val maxLines: Y_2,
    @JvmField val onPreview: j4.f_2,
    @JvmField val onChange: j4.c_2,
    @JvmField val selectedId: Long,
    @JvmField val boldEnabled: Y_2,
    @JvmField val italicEnabled: Y_2,
    @JvmField val underlineEnabled: Y_2,
    @JvmField val shadowEnabled: Y_2,
    @JvmField val startDate: Y_2,
    @JvmField val endDate: Y_2,
    @JvmField val startOptions: ArrayList<AutomationTemplateEntity>,
    @JvmField val endOptions: ArrayList<AutomationTemplateEntity>,
    @JvmField val titleText: Y_2,
    @JvmField val subtitleText: Y_2,
    @JvmField val autoSave: Y_2,
) : j4.f_2 {
    /**
     * Emits the whole form in one pass, top to bottom. composerArg must be an S.p and changedArg a
     * Number, or the casts throw. Both branches return W3.o_2.a.
     */
    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as S.p
        val changed = (changedArg as Number).toInt()
        // Nothing to redraw when the parameters are unchanged
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            // The heading takes the h entry of the J2_2 value read through K2_2.a. Later headings
            // use the m and i entries of the same value.
            val subtitle = a.a_2.W(2131558858, composer)
            val typographyLocal = K2_2.a
            C2_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as J2_2).h, composer, 0, 0, 65534)
            val modifierBase = e0.l_2.a
            val smallGap = 6f
            // One helper call takes the base modifier, the 6f gap and the resource id. Its result
            // becomes the hint text drawn next.
            val manualHint = ComposeHelpers.spacedString(modifierBase, smallGap, composer, 2131558848, composer)
            val hintStyle = (composer.k(typographyLocal) as J2_2).l
            // The hint is colored with secondaryText from the AppColors value read through
            // ThemeLocals.localColors.
            C2_2.b(manualHint, null, (composer.k(ThemeLocals.localColors) as AppColors).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530)
            val sectionGap = 12f
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, sectionGap))
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val spaceBetween = z.k_2.f
            val centerVertically = e0.b_2.C

            // Bold row
            val boldRowPolicy = z.O_2.a(spaceBetween, centerVertically, composer, 54)
            // Opens the bold row. The key hash, locals and modifier are captured before Z(), then
            // the O flag picks between l(nodeFactory) and i0(). Every row and chip group below
            // repeats this sequence, so a new row should copy it in the same order.
            val boldRowKeyHash = composer.P
            val boldRowLocals = composer.m()
            val boldRowModifier = e0.a_2.c(composer, fillWidth)
            val nodeFactory = D0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = D0.i_2.e
            S.d_2.S(composer, setMeasurePolicy, boldRowPolicy)
            val setLocalMap = D0.i_2.d
            S.d_2.S(composer, setLocalMap, boldRowLocals)
            val setKeyHash = D0.i_2.f
            // The key hash is written only when O is set or it differs from what M() returns, so a
            // pass with an unchanged hash skips the write.
            if (composer.O || composer.M() != boldRowKeyHash) {
                com.google.firebase.c_2.v(boldRowKeyHash, composer, boldRowKeyHash, setKeyHash)
            }
            val setModifier = D0.i_2.c
            S.d_2.S(composer, setModifier, boldRowModifier)
            C2_2.b(a.a_2.W(2131558851, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            val bold = this.boldEnabled
            val boldValue = bold.value as Boolean
            // Each V(...) in this method is matched by a later p(false), and each Z() by a
            // p(true). Keep these pairs balanced when moving code.
            composer.V(-1687457804)
            val boldChanged = composer.f(bold)
            var boldSetter = composer.M()
            val emptyMarker = S.l_2.a
            // The setter is rebuilt when f(bold) reports true or the slot still holds emptyMarker.
            // Otherwise the stored object is reused, so the toggle receives the same callback on
            // later passes.
            if (boldChanged || boldSetter === emptyMarker) {
                // StateUpdater takes the state and an integer. Across this method each call site
                // passes a different integer from 0 to 9, one per state.
                boldSetter = StateUpdater(bold, 0)
                composer.f0(boldSetter)
            }
            val onBoldChange = boldSetter as j4.c_2
            composer.p(false)
            Toggles.toggle(boldValue, onBoldChange, composer, 0)
            // Matches the Z() at the start of the bold row.
            composer.p(true)

            // Italic row
            val rowGap = 8f
            // An 8f gap separates the bold and italic rows, against 12f before the underline,
            // shadow and chip sections.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, rowGap))
            val italicRowPolicy = z.O_2.a(spaceBetween, centerVertically, composer, 54)
            val italicRowKeyHash = composer.P
            val italicRowLocals = composer.m()
            val italicRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, italicRowPolicy)
            S.d_2.S(composer, setLocalMap, italicRowLocals)
            if (composer.O || composer.M() != italicRowKeyHash) {
                com.google.firebase.c_2.v(italicRowKeyHash, composer, italicRowKeyHash, setKeyHash)
            }
            S.d_2.S(composer, setModifier, italicRowModifier)
            C2_2.b(a.a_2.W(2131558855, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            val italic = this.italicEnabled
            val italicValue = italic.value as Boolean
            composer.V(-1687443917)
            val italicChanged = composer.f(italic)
            var italicSetter = composer.M()
            if (italicChanged || italicSetter === emptyMarker) {
                // Italic uses 7 where bold uses 0. The remember pattern is otherwise identical.
                italicSetter = StateUpdater(italic, 7)
                composer.f0(italicSetter)
            }
            val onItalicChange = italicSetter as j4.c_2
            composer.p(false)
            Toggles.toggle(italicValue, onItalicChange, composer, 0)
            composer.p(true)

            // Underline row
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, sectionGap))
            val arrangeStart = z.k_2.a
            // Unlike the bold and italic rows, this row uses arrangeStart with 48. The label gets
            // z.Q_2.a(rowScope, modifierBase) as its modifier.
            val underlineRowPolicy = z.O_2.a(arrangeStart, centerVertically, composer, 48)
            val underlineRowKeyHash = composer.P
            val underlineRowLocals = composer.m()
            val underlineRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, underlineRowPolicy)
            S.d_2.S(composer, setLocalMap, underlineRowLocals)
            if (composer.O || composer.M() != underlineRowKeyHash) {
                com.google.firebase.c_2.v(underlineRowKeyHash, composer, underlineRowKeyHash, setKeyHash)
            }
            S.d_2.S(composer, setModifier, underlineRowModifier)
            val rowScope = z.Q_2.a
            C2_2.b(a.a_2.W(2131558849, composer), z.Q_2.a(rowScope, modifierBase), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068)
            val underline = this.underlineEnabled
            val underlineValue = underline.value as Boolean
            composer.V(-1687429600)
            val underlineChanged = composer.f(underline)
            var underlineSetter = composer.M()
            if (underlineChanged || underlineSetter === emptyMarker) {
                underlineSetter = StateUpdater(underline, 8)
                composer.f0(underlineSetter)
            }
            val onUnderlineChange = underlineSetter as j4.c_2
            composer.p(false)
            // Underline uses androidx.compose.material3.a_2.a here, while bold and italic use
            // Toggles.toggle.
            androidx.compose.material3.a_2.a(underlineValue, onUnderlineChange, null, false, null, composer, 0)
            // This p(true) matches the row's Z() and comes before the picker block, so the text
            // size and line height pickers are emitted after the row.
            composer.p(true)
            composer.V(1274100399)
            // The underline value is re-read after its control is emitted and decides whether both
            // pickers appear. When it is false, the V(1274100399) group is still closed by the
            // p(false) after the block.
            val underlineOn = underline.value as Boolean
            val lineHeightState = lineHeight
            val textSizeState = textSize
            if (underlineOn) {
                val textSizeLabel = a.a_2.W(2131558472, composer)
                // Casting to Number and calling toInt truncates a fractional value. For example,
                // 14.7 becomes 14 before it reaches the picker.
                val textSizeValue = (textSizeState.value as Number).toInt()
                composer.V(1274106552)
                val textSizeChanged = composer.f(textSizeState)
                var textSizeSetter = composer.M()
                if (textSizeChanged || textSizeSetter === emptyMarker) {
                    textSizeSetter = StateUpdater(textSizeState, 9)
                    composer.f0(textSizeSetter)
                }
                val onTextSizeChange = textSizeSetter as j4.c_2
                composer.p(false)
                NumberPickers.numberPicker(textSizeLabel, textSizeValue, onTextSizeChange, false, null, null, composer, 0, 56)
                // The label comes from spacedString with the 8f row gap, unlike the plain label of
                // the text size picker.
                val lineHeightLabel = ComposeHelpers.spacedString(modifierBase, rowGap, composer, 2131558478, composer)
                val lineHeightValue = (lineHeightState.value as Number).toInt()
                composer.V(1274115353)
                val lineHeightChanged = composer.f(lineHeightState)
                var lineHeightSetter = composer.M()
                if (lineHeightChanged || lineHeightSetter === emptyMarker) {
                    lineHeightSetter = StateUpdater(lineHeightState, 1)
                    composer.f0(lineHeightSetter)
                }
                val onLineHeightChange = lineHeightSetter as j4.c_2
                composer.p(false)
                // Compared with the text size picker, this call passes true, an extra string from
                // a second resource, and the integers 3072 and 32.
                NumberPickers.numberPicker(lineHeightLabel, lineHeightValue, onLineHeightChange, true, a.a_2.W(2131558479, composer), null, composer, 3072, 32)
            }
            composer.p(false)

            // Shadow row
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, sectionGap))
            val shadowRowPolicy = z.O_2.a(arrangeStart, centerVertically, composer, 48)
            val shadowRowKeyHash = composer.P
            val shadowRowLocals = composer.m()
            val shadowRowModifier = e0.a_2.c(composer, fillWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, shadowRowPolicy)
            S.d_2.S(composer, setLocalMap, shadowRowLocals)
            if (composer.O || composer.M() != shadowRowKeyHash) {
                com.google.firebase.c_2.v(shadowRowKeyHash, composer, shadowRowKeyHash, setKeyHash)
            }
            S.d_2.S(composer, setModifier, shadowRowModifier)
            C2_2.b(a.a_2.W(2131558850, composer), z.Q_2.a(rowScope, modifierBase), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131068)
            val shadow = shadowEnabled
            val shadowValue = shadow.value as Boolean
            composer.V(-1687394273)
            val shadowChanged = composer.f(shadow)
            var shadowSetter = composer.M()
            if (shadowChanged || shadowSetter === emptyMarker) {
                shadowSetter = StateUpdater(shadow, 2)
                composer.f0(shadowSetter)
            }
            val onShadowChange = shadowSetter as j4.c_2
            composer.p(false)
            androidx.compose.material3.a_2.a(shadowValue, onShadowChange, null, false, null, composer, 0)
            composer.p(true)
            composer.V(1274135295)
            // As with underline, the shadow value is read after its control is emitted. Only a
            // true value adds the max lines picker inside the V(1274135295) group.
            val shadowOn = shadow.value as Boolean
            val maxLinesState = this.maxLines
            if (shadowOn) {
                val maxLinesLabel = a.a_2.W(2131558537, composer)
                // The same Number-to-Int truncation as the text size value applies here.
                val maxLinesValue = (maxLinesState.value as Number).toInt()
                composer.V(1274141687)
                val maxLinesChanged = composer.f(maxLinesState)
                var maxLinesSetter = composer.M()
                if (maxLinesChanged || maxLinesSetter === emptyMarker) {
                    maxLinesSetter = StateUpdater(maxLinesState, 3)
                    composer.f0(maxLinesSetter)
                }
                val onMaxLinesChange = maxLinesSetter as j4.c_2
                composer.p(false)
                NumberPickers.numberPicker(maxLinesLabel, maxLinesValue, onMaxLinesChange, false, null, null, composer, 0, 56)
            }
            composer.p(false)

            // First template chips, scrolling horizontally
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, sectionGap))
            C2_2.b(a.a_2.W(2131558856, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as J2_2).m, composer,
                    0, 0, 65534)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, smallGap))
            // E_2.l(composer) is combined with fillWidth, and the result becomes the modifier of
            // this chip row.
            val firstScrollModifier = app.ui.components.E_2.i(fillWidth, app.ui.components.E_2.l(composer))
            val spacedBy = z.k_2.g(rowGap)
            val alignTop = e0.b_2.A
            // Chips are spaced by rowGap and aligned with alignTop.
            val firstChipsPolicy = z.O_2.a(spacedBy, alignTop, composer, 6)
            val firstChipsKeyHash = composer.P
            val firstChipsLocals = composer.m()
            val firstChipsModifier = e0.a_2.c(composer, firstScrollModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, setMeasurePolicy, firstChipsPolicy)
            S.d_2.S(composer, setLocalMap, firstChipsLocals)
            if (composer.O || composer.M() != firstChipsKeyHash) {
                com.google.firebase.c_2.v(firstChipsKeyHash, composer, firstChipsKeyHash, setKeyHash)
            }
            S.d_2.S(composer, setModifier, firstChipsModifier)
            // This first group reads and writes endDate while listing startOptions.
            val firstSelection = endDate
            // The none chip is selected exactly when the state holds null.
            val firstNoneSelected = firstSelection.value as Long? == null
            composer.V(-1687367943)
            val firstSelectionChanged = composer.f(firstSelection)
            var firstNoneAction = composer.M()
            if (firstSelectionChanged || firstNoneAction === emptyMarker) {
                // StateAction is built with 22 here and 23 for the second group.
                firstNoneAction = StateAction(firstSelection, 22)
                composer.f0(firstNoneAction)
            }
            val onFirstNoneClick = firstNoneAction as j4.a_2
            composer.p(false)
            Z_2.b(firstNoneSelected, onFirstNoneClick, SettingsSectionSingletons.firstNoneLabel, null, false, null, null, null, null, composer, 384, 4088)
            composer.V(-1687363035)
            // The composer receives a V(-1648191880) and p(false) pair on each pass through this
            // loop, inside the V(-1687363035) group closed after it.
            for (option in startOptions) {
                val current = firstSelection.value as Long?
                val optionId = option.id
                // If the state holds 5, an option with id 5 is selected and every other option is
                // not. If the state holds null, no option is selected and only the none chip is.
                val selected = current != null && current == optionId
                composer.V(-1648191880)
                // The non-short-circuit or evaluates both f calls on every iteration. The action
                // is rebuilt when either reports true.
                val optionChanged = composer.f(firstSelection) or composer.f(option)
                var selectAction = composer.M()
                if (optionChanged || selectAction === emptyMarker) {
                    // The action captures both the option and the shared selection state, with 0
                    // here and 1 in the second group.
                    selectAction = OptionSelectAction(option, firstSelection, 0)
                    composer.f0(selectAction)
                }
                val onSelect = selectAction as j4.a_2
                composer.p(false)
                // Each chip label comes from a0.g_2.b with a fixed key and an OptionChipLabel for
                // the same option.
                Z_2.b(selected, onSelect, a0.g_2.b(-139043338, OptionChipLabel(option, 0), composer), null, false, null, null, null, null, composer, 384,
                        4088)
            }
            composer.p(false)
            // Matches the chip row's Z(), after the loop's group has been closed.
            composer.p(true)

            // Second template chips, scrolling horizontally
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, sectionGap))
            C2_2.b(a.a_2.W(2131558857, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(K2_2.a) as J2_2).m,
                    composer, 0, 0, 65534)
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, smallGap))
            // These are the same fillWidth and scroll helper values as the first group, fetched
            // again inline.
            val secondScrollModifier = app.ui.components.E_2.i(androidx.compose.foundation.layout.c_2.a, app.ui.components.E_2.l(composer))
            val secondChipsPolicy = z.O_2.a(z.k_2.g(rowGap), alignTop, composer, 6)
            val secondChipsKeyHash = composer.P
            val secondChipsLocals = composer.m()
            val secondChipsModifier = e0.a_2.c(composer, secondScrollModifier)
            val secondNodeFactory = D0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(secondNodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, D0.i_2.e, secondChipsPolicy)
            S.d_2.S(composer, D0.i_2.d, secondChipsLocals)
            val secondSetKeyHash = D0.i_2.f
            if (composer.O || composer.M() != secondChipsKeyHash) {
                com.google.firebase.c_2.v(secondChipsKeyHash, composer, secondChipsKeyHash, secondSetKeyHash)
            }
            S.d_2.S(composer, D0.i_2.c, secondChipsModifier)
            // This second group reads and writes startDate while listing endOptions.
            val secondSelection = startDate
            val secondNoneSelected = secondSelection.value as Long? == null
            composer.V(-1687338984)
            val secondSelectionChanged = composer.f(secondSelection)
            var secondNoneAction = composer.M()
            if (secondSelectionChanged || secondNoneAction === emptyMarker) {
                secondNoneAction = StateAction(secondSelection, 23)
                composer.f0(secondNoneAction)
            }
            val onSecondNoneClick = secondNoneAction as j4.a_2
            composer.p(false)
            // It uses the second label from SettingsSectionSingletons, where the first group uses
            // firstNoneLabel.
            Z_2.b(secondNoneSelected, onSecondNoneClick, SettingsSectionSingletons.secondNoneLabel, null, false, null, null, null, null, composer, 384, 4088)
            composer.V(-1687333886)
            for (option in endOptions) {
                val current = secondSelection.value as Long?
                val optionId = option.id
                val selected = current != null && current == optionId
                composer.V(-1648163081)
                val optionChanged = composer.f(secondSelection) or composer.f(option)
                var selectAction = composer.M()
                if (optionChanged || selectAction === emptyMarker) {
                    selectAction = OptionSelectAction(option, secondSelection, 1)
                    composer.f0(selectAction)
                }
                val onSelect = selectAction as j4.a_2
                composer.p(false)
                // Same selection rule as the first group, with its own key and OptionChipLabel tag
                // 1.
                Z_2.b(selected, onSelect, a0.g_2.b(2073372599, OptionChipLabel(option, 1), composer), null, false, null, null, null, null, composer, 384,
                        4088)
            }
            composer.p(false)
            composer.p(true)

            // Text fields
            C2_2.b(ComposeHelpers.spacedString(modifierBase, 14f, composer, 2131558846, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(K2_2.a) as J2_2).i, composer, 0, 0, 65534)
            // An 8f gap separates the text field heading from the title field.
            z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, rowGap))
            val titleState = titleText
            val titleValue = titleState.value as String
            composer.V(1274220407)
            var titleSetter = composer.M()
            // This setter has no change check, only the emptyMarker test. The first StateUpdater
            // built for titleText is reused on later passes.
            if (titleSetter === emptyMarker) {
                titleSetter = StateUpdater(titleState, 4)
                composer.f0(titleSetter)
            }
            val onTitleChange = titleSetter as j4.c_2
            composer.p(false)
            // The title field passes 0, 48 and 248. The subtitle field passes 3, 12607536 and 104.
            r2.u_2.a(titleValue, onTitleChange, a.a_2.W(2131558623, composer), null, false, false, null, 0, composer, 48, 248)
            val subtitleState = subtitleText
            val subtitleValue = subtitleState.value as String
            composer.V(1274226103)
            var subtitleSetter = composer.M()
            // Like the title, this setter is created once and never rebuilt by a change check.
            if (subtitleSetter === emptyMarker) {
                subtitleSetter = StateUpdater(subtitleState, 5)
                composer.f0(subtitleSetter)
            }
            val onSubtitleChange = subtitleSetter as j4.c_2
            composer.p(false)
            r2.u_2.a(subtitleValue, onSubtitleChange, a.a_2.W(2131558616, composer), null, false, false, null, 3, composer, 12607536, 104)

            // Auto save row
            val autoSaveFillWidth = androidx.compose.foundation.layout.c_2.a
            // Like the bold row, this row arranges with z.k_2.f and 54, so its label and control
            // sit apart.
            val autoSaveRowPolicy = z.O_2.a(z.k_2.f, centerVertically, composer, 54)
            val autoSaveRowKeyHash = composer.P
            val autoSaveRowLocals = composer.m()
            val autoSaveRowModifier = e0.a_2.c(composer, autoSaveFillWidth)
            val autoSaveNodeFactory = D0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(autoSaveNodeFactory)
            } else {
                composer.i0()
            }
            S.d_2.S(composer, D0.i_2.e, autoSaveRowPolicy)
            S.d_2.S(composer, D0.i_2.d, autoSaveRowLocals)
            val autoSaveSetKeyHash = D0.i_2.f
            if (composer.O || composer.M() != autoSaveRowKeyHash) {
                com.google.firebase.c_2.v(autoSaveRowKeyHash, composer, autoSaveRowKeyHash, autoSaveSetKeyHash)
            }
            S.d_2.S(composer, D0.i_2.c, autoSaveRowModifier)
            C2_2.b(a.a_2.W(2131558621, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            val autoSaveState = autoSave
            val autoSaveValue = autoSaveState.value as Boolean
            composer.V(-1687286536)
            var autoSaveSetter = composer.M()
            // The auto save setter is also built only on the emptyMarker test, without a change
            // check.
            if (autoSaveSetter === emptyMarker) {
                autoSaveSetter = StateUpdater(autoSaveState, 6)
                composer.f0(autoSaveSetter)
            }
            val onAutoSaveChange = autoSaveSetter as j4.c_2
            composer.p(false)
            // The auto save control passes 48 where the underline and shadow controls pass 0.
            androidx.compose.material3.a_2.a(autoSaveValue, onAutoSaveChange, null, false, null, composer, 48)
            composer.p(true)

            // Preview button
            val previewLabel = a.a_2.W(2131558847, composer)
            composer.V(1274246346)
            val previewCallback = this.onPreview
            // Only onPreview is checked, so the title, subtitle and autoSave states captured at
            // construction stay in use until onPreview changes.
            val previewChanged = composer.f(previewCallback)
            var previewAction = composer.M()
            if (previewChanged || previewAction === emptyMarker) {
                // The argument order is callback, subtitle state, title state, autoSave state,
                // then 3.
                val action = StateCallbackAction(previewCallback, subtitleState, titleState, autoSaveState, 3)
                composer.f0(action)
                previewAction = action
            }
            val onPreviewClick = previewAction as j4.a_2
            composer.p(false)
            // The preview button is emitted with r2.u_2.k, while the save button uses r2.u_2.h.
            r2.u_2.k(previewLabel, onPreviewClick, null, false, false, composer, 0, 28)

            // Save button
            val saveLabel = ComposeHelpers.spacedString(modifierBase, sectionGap, composer, 2131558435, composer)
            composer.V(1274264385)
            // The check covers onChange, selectedId through e, and nine states. The title,
            // subtitle and autoSave states are neither checked here nor passed to SaveAction.
            val saveChanged = composer.f(this.onChange) or composer.e(this.selectedId) or composer.f(bold) or composer.f(italic) or
                    composer.f(underline) or composer.f(textSizeState) or composer.f(lineHeightState) or composer.f(shadow) or
                    composer.f(maxLinesState) or composer.f(secondSelection) or composer.f(firstSelection)
            var saveAction = composer.M()
            if (saveChanged || saveAction === emptyMarker) {
                // SaveAction receives startDate before endDate, that is, the second group's
                // selection before the first group's.
                val action = SaveAction(
                    this.onChange,
                    this.selectedId,
                    this.boldEnabled,
                    this.italicEnabled,
                    this.underlineEnabled,
                    textSize,
                    lineHeight,
                    shadowEnabled,
                    this.maxLines,
                    startDate,
                    endDate,
                )
                composer.f0(action)
                saveAction = action
            }
            val onSaveClick = saveAction as j4.a_2
            composer.p(false)
            r2.u_2.h(saveLabel, onSaveClick, null, false, false, false, composer, 0, 60)
        }
        // Both the Q() branch and the full form body reach this return.
        return W3.o_2.a
    }
}
