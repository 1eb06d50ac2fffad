/*
 * Renders one entry of a campaign list: the index picks an element of entries, which must be a
 * CampaignListEntry, and that entry goes to CampaignWidgets.ListEntryCard with three click
 * handlers. The first two are EntryContextAction variants 0 and 1 built with context and state,
 * the third is EntryAction variant 0 without context. Each handler is rebuilt only when nothing is
 * stored yet or viewModel, the entry or, for the first two, context compares as changed.
 */
package app.campaign.ui

import S.Y_2
import android.content.Context
import app.entity.CampaignListEntry
import app.campaign3.CampaignWizardViewModel

class CampaignListItemContent(
    @JvmField val entries: List<*>,
    @JvmField val viewModel: CampaignWizardViewModel,
    @JvmField val context: Context,
    @JvmField val state: Y_2,
) : kotlin.jvm.internal.k_2(4), j4.g_2 {
    override fun f(itemScopeObject: Any?, indexObject: Any?, composerObject: Any?, changedFlags: Any?): Any {
        val itemScope = itemScopeObject as A.c_2
        val index = (indexObject as Number).toInt()
        val composer = composerObject as S.p
        val changed = (changedFlags as Number).toInt()
        // Bits 2 and 4 record whether itemScope compared as changed, and bits 16 and 32 do the
        // same for index, but only when the caller left those bits clear in changed.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // Skipping needs bits 128, 16 and 2 set and bit 1 clear; bit 128 can only come from
        // changed, so changed = 128 with neither input changed gives 130, then 146, and the item
        // is skipped if composer.D() is true.
        if ((dirtyWithIndex and 0x93) == 146 && composer.D()) {
            composer.Q()
        } else {
            val entry = entries[index] as CampaignListEntry
            composer.V(-1444264054)
            composer.V(91960445)
            val firstChanged = composer.h(viewModel) or composer.f(entry) or composer.h(context)
            var firstAction = composer.M()
            val empty = S.l_2.a
            if (firstChanged || firstAction === empty) {
                val action = EntryContextAction(viewModel, entry, context, state, 0)
                composer.f0(action)
                firstAction = action
            }
            composer.p(false)
            composer.V(91967372)
            val secondChanged = composer.h(viewModel) or composer.f(entry) or composer.h(context)
            var secondAction = composer.M()
            if (secondChanged || secondAction === empty) {
                val action = EntryContextAction(viewModel, entry, context, state, 1)
                composer.f0(action)
                secondAction = action
            }
            composer.p(false)
            composer.V(91974642)
            val thirdChanged = composer.h(viewModel) or composer.f(entry)
            var thirdAction = composer.M()
            if (thirdChanged || thirdAction === empty) {
                thirdAction = EntryAction(viewModel, entry, state, 0)
                composer.f0(thirdAction)
            }
            composer.p(false)
            CampaignWidgets.ListEntryCard(entry, firstAction as j4.a_2, secondAction as j4.a_2, thirdAction as j4.a_2, composer, 0)
            composer.p(false)
        }
        return Unit
    }
}
