/*
 * Serves two item callbacks through f. Mode 0 draws a campaign card at a given index; mode 1 draws
 * a navigation entry. The constructors store different types in the same fields, so subject,
 * target, holder, flagState and observedState must be cast back according to mode. Mode 0 derives
 * progress from the sent and failed counts over the total and caches the click action for each
 * campaign and onSelect. Mode 1 may swap the given entry for the last equal entry in the observed
 * list and draws nothing when the result is null.
 */
package app.campaign.ui

import S.Q0_2
import S.Y_2
import components.Cards
import app.entity.CampaignEntity
import t.c0_2

/**
 * Mode 0 draws one campaign row of a lazy list; any other mode draws the
 * content of a navigation entry, falling back to the latest matching entry.
 */
class RecipientRowContent : kotlin.jvm.internal.k_2, j4.g_2 {
    @JvmField val mode: Int
    @JvmField val subject: Any
    @JvmField val target: Any
    @JvmField val flagState: Y_2
    @JvmField val holder: Any
    @JvmField val observedState: Q0_2

    /**
     * The extraState is stored in observedState and is cast back to Y_2 when the card content is
     * built.
     */
    constructor(items: List<*>, onSelect: j4.c_2, selectedState: Y_2, holderState: Y_2, extraState: Y_2) : super(4) {
        mode = 0
        subject = items
        target = onSelect
        flagState = selectedState
        holder = holderState
        observedState = extraState
    }

    /**
     * The transition's current value is later compared with entry to decide whether the list
     * lookup runs.
     */
    constructor(transition: c0_2, entry: K1.l_2, stateHolder: b0.g_2, flag: Y_2, entries: Q0_2) : super(4) {
        mode = 1
        subject = transition
        target = entry
        holder = stateHolder
        flagState = flag
        observedState = entries
    }

    override fun f(first: Any?, second: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.mode) {
            0 -> {
                val itemScope = first as A.c_2
                val index = (second as Number).toInt()
                val composer = composerArg as S.p
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // Bits 4 or 2 for itemScope and 32 or 16 for index are added only when the caller
                // left bit groups 6 and 0x30 clear. Example: changed 128, with composer.f and
                // composer.d both false, gives 128|2|16 = 146, which meets the skip test; changed
                // 0 gives 18 and draws.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val campaign = (subject as List<*>)[index] as CampaignEntity
                    composer.V(-297814666)
                    // The processed count is clamped at 0 and the total at 1: sent 3, failed 1 and
                    // total 8 give 4/8 = 0.5, while total 0 gives 4/1 = 4.0, so progress can
                    // exceed 1.
                    val processed = campaign.sentCount + campaign.failedCount
                    val clamped = if (processed < 0) 0 else processed
                    val total = campaign.totalCount
                    val progress = clamped.toFloat() / (if (total >= 1) total else 1)
                    val selectedState = this.flagState
                    @Suppress("UNCHECKED_CAST")
                    val selected = (selectedState.value as Set<Any?>).contains(campaign.id)
                    val modifier = e0.l_2.a
                    composer.V(1930063207)
                    val campaignChanged = composer.f(campaign)
                    val onSelect = this.target as j4.c_2
                    val invalid = campaignChanged or composer.f(onSelect)
                    var remembered = composer.M()
                    // The click action is rebuilt when composer.f returns true for campaign or
                    // onSelect, or when none is stored yet.
                    if (invalid || remembered === S.l_2.a) {
                        remembered = CampaignClickAction(onSelect, campaign, holder as Y_2, selectedState)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as j4.a_2
                    composer.p(false)
                    // The cached action goes with modifier into androidx.compose.foundation.a_2.d,
                    // whose result becomes the card's modifier; CampaignCardContent receives
                    // progress, selection and the holder, flag and observed states.
                    Cards.softCard(androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7),
                            a0.g_2.b(1825022131, CampaignCardContent(progress, campaign, selected, holder as Y_2, this.flagState, observedState as Y_2), composer), composer, 48, 0)
                    // This p(false) follows composer.V(-297814666), just as the one above follows
                    // composer.V(1930063207).
                    composer.p(false)
                }
                return W3.o_2.a
            }
            else -> {
                val contentScope = first as s.f_2
                var entry = second as K1.l_2?
                val composer = composerArg as S.p
                (changedArg as Number).toInt()
                // Uses ==, so the transition's value and this entry are compared by equals, not by
                // identity.
                val isCurrent = (subject as c0_2).c.value == (this.target as K1.l_2)
                if (!(this.flagState.value as Boolean) && !isCurrent) {
                    val entries = observedState.value as List<*>
                    // Starting the iterator at entries.size makes the first previous() call return
                    // the last element.
                    val iterator = entries.listIterator(entries.size)
                    // Search backwards for the last entry equal to the shown one
                    while (true) {
                        var candidate: Any?
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous()
                            // If nothing matches, entry ends up null and nothing is drawn; for
                            // example, entry E with list [A, B] gives null.
                            if (entry != candidate as K1.l_2?) {
                                continue
                            }
                        } else {
                            candidate = null
                        }
                        entry = candidate as K1.l_2?
                        break
                    }
                }
                // holder must be a b0.g_2 in this mode and is passed with the wrapped content to
                // K4.l_2.j.
                if (entry != null) {
                    val content: a0.b_2 = a0.g_2.b(-1263531443, B.A_2(11, entry, contentScope), composer)
                    K4.l_2.j(entry, holder as b0.g_2, content, composer, 384)
                }
                return W3.o_2.a
            }
        }
    }
}
