package com.torletix.tmdb.feature.presentation.fragment.details

import androidx.lifecycle.viewModelScope
import app.domain.usecase.HistoricUseCase
import app.flow.Result
import app.model.MediaKind
import app.model2.MediaStates
import app.model2.Recommendation
import app.util.HistoricSetter
import history.viewmodel.HistoryViewModel
import history.viewmodel.SetRecommendCoroutine
import kotlinx.coroutines.launch
import app.model.DetailSection
import app.tv.model.Tv
import app.ui.pager.PageAdapter
import com.torletix.tmdb.R

/** Seeds the recommendations with the visited title's genres (DetailsTableFragment.onCreate). */
fun HistoryViewModel.setRecommend(type: MediaKind, item: Any) =
    viewModelScope.launch { SetRecommendCoroutine.setRecommend(this@setRecommend, type, item) }

/** The recommendation setter, by the name SetRecommendCoroutine reaches it. */
fun HistoricUseCase.provideSearchApi(): HistoricSetter = setRecommend

suspend fun HistoricSetter.setRecommend(recommendation: Recommendation) = invoke(recommendation)

/** The account state as the header reads it: not favourite and unrated until a state arrives. */
val Result<MediaStates>?.isFavorite: Boolean
    get() = (this as? Result.Success<MediaStates>)?.data?.favorite == true

/** The account's rating of the title, or -1 when it has none. */
val Result<MediaStates>?.rateRating: Int
    get() = (this as? Result.Success<MediaStates>)?.data?.takeIf { it.isRated }?.ratingValue?.toInt() ?: -1

/** A show's id, as the table's pages are given it. */
val Tv.id: Int
    get() = tvId

/** The tab title of the page at [position]: the info page, or the list page's section. */
fun PageAdapter.getTitleRes(position: Int): Int =
    when (fragments[position].arguments?.getSerializable("extra_category_type") as DetailSection?) {
        null -> R.string.details_info
        DetailSection.CREW -> R.string.details_crew
        DetailSection.KEYWORD -> R.string.details_keywords
        DetailSection.RECOMMEND -> R.string.details_recommendations
        DetailSection.SIMILAR -> R.string.details_similar
        DetailSection.REVIEW -> R.string.details_reviews
        DetailSection.SEASON -> R.string.details_seasons
        DetailSection.TRAILER -> R.string.details_videos
    }

/** A details list page's progress bar (DetailsBinding keeps its loading include untyped). */
val Any.progressBar: android.view.View
    get() = (this as app.ui.ActivityProfileBinding).progressBar
