package app.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/** The tips screen's state: loading, the posts, the last error. */
data class TipsUiState(val loading: Boolean = false, val items: List<Post> = emptyList(), val error: String? = null)

/** The tips view model (ProfileFunctions' tipsScreen names it S3.d_2): loads the list on creation and on refresh(). */
class TipsViewModel : ViewModel() {
    val api = PostsApi(OkHttpClient())
    val uiState = MutableStateFlow(TipsUiState())

    init {
        refresh()
    }

    fun refresh() {
        uiState.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { api.fetchPosts() }) {
                is FetchSuccess -> uiState.update { TipsUiState(false, result.value as List<Post>, null) }
                is FetchError -> uiState.update { it.copy(loading = false, error = result.message) }
            }
        }
    }

    suspend fun loadTip(tipId: Long): FetchResult = withContext(Dispatchers.IO) { api.fetchPost(tipId) }
}
