package app.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.ProfileUseCase
import app.flow.Result
import app.model.MediaKind
import kotlinx.coroutines.launch
import ui.recommend.RecommendItem

/** Movies or TV shows recommended from the stored recommendation seed (WishlistFragment). */
class RecommendViewModel(val useCase: ProfileUseCase) : ViewModel() {
    val recommendList = MutableLiveData<Result<List<RecommendItem>>>()
    val state: LiveData<Result<List<RecommendItem>>> get() = recommendList
    val loading = MutableLiveData<Boolean>()

    /** Loads the first page of recommendations of the given kind. */
    fun getRecommend(mediaType: MediaKind) {
        viewModelScope.launch { GetRecommendCoroutine(mediaType, this@RecommendViewModel)(this) }
    }
}
