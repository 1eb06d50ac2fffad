/*
 * Fills a lazy list with thread rows, picked by index. Index 0 reads a TemplatesUiState from
 * threadsState and lists its templates. Any other index treats the state value itself as the list.
 * Both register one entry per element, with a key selector, a content type and a ThreadItemContent
 * row lambda that shares the view model and selection state.
 */
package app.sms.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.base.ValueCount
import app.campaign.actions.ItemContentType
import app.campaign.StateTransform
import app.messages.send.MessagesViewModel
import app.templates2.TemplatesUiState

class MessageListBuilder(val threadsState: MutableState<*>, val viewModel: MessagesViewModel, val selectedThreadState: MutableState<*>, val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = this.index
        val listScope = p1 as LazyListScope
        when (index) {
            0 -> {
                // threadsState must hold a TemplatesUiState here. Its templates are read once, so
                // the item count and the row lambda see the same snapshot of the list.
                val list = (threadsState.value as TemplatesUiState).templates
                val keySelector = StateTransform(4)
                val size = list.size
                val value = ValueCount(24, keySelector, list)
                val contentType = ItemContentType(list, 7)
                val content = ThreadItemContent(list, viewModel, selectedThreadState, 0)
                // The row lambda is wrapped under a fixed composable key, and the same key is used
                // in both branches. ThreadItemContent index 0 casts each element to
                // TemplateEntity.
                listScope.items(size, value, contentType, composableLambdaInstance(-632812321, true, content))
            }
            else -> {
                // In this branch the state value is cast directly to a List. ThreadItemContent
                // index 1 then casts each element to MessageEntity, so the list must hold those.
                val list = threadsState.value as List<*>
                val stateTransform = StateTransform(5)
                val size = list.size
                val value = ValueCount(25, stateTransform, list)
                val contentType = ItemContentType(list, 8)
                val content = ThreadItemContent(list, viewModel, selectedThreadState, 1)
                listScope.items(size, value, contentType, composableLambdaInstance(-632812321, true, content))
            }
        }
        // The builder only registers items and always returns Unit.
        return kotlin.Unit
    }
}
