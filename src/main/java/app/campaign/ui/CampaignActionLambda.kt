/*
 * Runs one of five behaviours chosen by kind, each taking a single argument. Kinds 0 and 1 write a
 * value into stateFlow and then pass a Long id on to onSelect. Kinds 2, 3 and any other value
 * treat the argument as an A.j and feed it the item list read from stateFlow. Those kinds need
 * stateFlow to hold ListingUiState, TemplatesUiState or SummaryUiState in that order, so the
 * caller must pair kind with the right state.
 */
package app.campaign.ui

import androidx.compose.runtime.MutableState
import app.campaign.StateTransform
import app.campaign.actions.TextUpdater
import app.contacts.ListItemContent
import app.dashboard.`ComposableSingletons$DashboardKt`
import app.listing.ListingUiState
import app.summary.SummaryUiState
import app.templates.DispatchLambda
import app.templates2.TemplatesUiState
import lists.ItemKeyLambda

class CampaignActionLambda(
    val stateFlow: MutableState<Any?>,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Takes the same values with the callback first and hands them to the primary constructor.
     */
    constructor(onSelect: (Any?) -> Unit, stateFlow: MutableState<Any?>, kind: Int) : this(
        stateFlow = stateFlow,
        onSelect = onSelect,
        kind = kind,
    )

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val id = p0 as Long
                // The message pair is written before onSelect runs, so anything onSelect triggers
                // already sees the new state.
                stateFlow.value = Pair("Campaign duplicated", false)
                onSelect.invoke(id)
                return
            }
            1 -> {
                val id2 = p0 as Long
                stateFlow.value = false
                onSelect.invoke(id2)
                return
            }
            2 -> {
                val lazyList = p0 as A.j
                val list = (stateFlow.value as ListingUiState).items
                // list.size and all three lambdas are built from the same list instance, which is
                // read once from stateFlow on each invocation.
                lazyList.c0(
                    list.size,
                    ItemKeyLambda(26, StateTransform(6), list),
                    TextUpdater(list, 9),
                    a0.b_2(
                        -632812321,
                        ListItemContent(2, list, onSelect),
                        true))
                return
            }
            3 -> {
                val lazyList2 = p0 as A.j
                val list2 = (stateFlow.value as TemplatesUiState).items
                lazyList2.c0(
                    list2.size,
                    DispatchLambda(0, StateTransform(7), list2),
                    TextUpdater(list2, 10),
                    a0.b_2(
                        -632812321,
                        ListItemContent(3, list2, onSelect),
                        true))
                return
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so kind 4 and kind -1 both take this
                // path. A.j.b0 is called with headerContent before the items are added.
                val lazyList3 = p0 as A.j
                A.j.b0(lazyList3, null, `ComposableSingletons$DashboardKt`.headerContent, 3)
                val list3 = (stateFlow.value as SummaryUiState).items
                lazyList3.c0(
                    list3.size,
                    DispatchLambda(1, StateTransform(8), list3),
                    TextUpdater(list3, 11),
                    a0.b_2(
                        -632812321,
                        ListItemContent(4, list3, onSelect),
                        true))
                return
            }
        }
    }
}
