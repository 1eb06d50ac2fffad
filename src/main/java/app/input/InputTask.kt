package app.input

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Next on an onboarding page before the last (ActionCallback case 7): scrolls to the next page. */
class InputTask(private val input: PagerState, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        input.animateScrollToPage(input.currentPage + 1)
    }
}
