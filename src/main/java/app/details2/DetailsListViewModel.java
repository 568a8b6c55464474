/*
 * Holds the growing list shown on a details screen and exposes it through two LiveData fields:
 * items carries the list wrapped in Result.Success, and loading is set to false after each
 * publish. Each load method launches one coroutine body on viewModelScope. The crew and season
 * bodies fill an empty list directly, while the keyword, recommendation, similar and review bodies
 * check canLoad and hand off to DetailsCallsKt. populateItems maps a response object to rows,
 * appends them and publishes. getCurrentPageAndReset clears the list and restores canLoad and page
 * so a fresh set can load.
 */
package app.details2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.domain.usecase.DetailsUseCase;
import app.flow.Result;
import app.movie.Movie;
import app.movie3.SearchResult;
import app.response.CreditResponse;
import app.response.MovieResponse;
import app.response.ReviewsResponse;
import app.response.TvResponse;
import app.response.VideoResponse;
import app.tmdb.model.Credit;
import app.tmdb.model.VideoInfo;
import app.tv.model.Tv;
import app.tv.model.TvSeasonDetails;
import review.Review;

public final class DetailsListViewModel extends ViewModel {
    /**
     * Set to false after each publish in populateItems and CrewLoader.
     */
    public final MutableLiveData<Boolean> loading;
    public final DetailsUseCase useCase;
    /**
     * Rows accumulate here across calls until PageResetter clears them.
     */
    public final ArrayList<SearchResult> itemList = new ArrayList<>();
    /**
     * Checked by the keyword, recommendation, similar and review bodies before they start a
     * request; PageResetter sets it back to true.
     */
    public boolean canLoad = true;
    public final MutableLiveData<Result<ArrayList<SearchResult>>> items = new MutableLiveData<>();
    /**
     * PageResetter puts this back to 1.
     */
    public int page = 1;

    public DetailsListViewModel(DetailsUseCase detailsUseCase) {
        this.loading = new MutableLiveData<>();
        this.useCase = detailsUseCase;
    }

    /** Maps a response to list items, appends them and publishes the whole list. */
    public final void populateItems(Object any) {
        populateItems(this, any);
    }

    /**
     * The body runs on viewModelScope with default start, so it is cancelled together with the
     * view model.
     */
    private void launch(kotlin.jvm.functions.Function2 block) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Crew and season loads add rows only while itemList is empty, not based on canLoad.
     */
    public final void loadCrew(List<?> crew) {
        launch(new CrewLoader(this, crew, null));
    }

    public final void loadSeasons(List<?> seasons) {
        launch(new SeasonLoader(this, seasons, null));
    }

    public final void loadKeywords(app.model.MediaKind kind, String keyword) {
        launch(new KeywordLoader(this, kind, keyword, null));
    }

    public final void loadRecommendations(app.model.MediaKind kind, String id) {
        launch(new RecommendLoader(this, kind, id, null));
    }

    public final void loadSimilar(app.model.MediaKind kind, String id) {
        launch(new SimilarLoader(this, kind, id, null));
    }

    public final void loadReviews(String id, app.model.MediaKind kind, String language) {
        launch(new ReviewLoader(this, id, kind, language, null));
    }

    public final void loadTrailers(String id, app.model.MediaKind kind, String language) {
        // Calls DetailsCallsKt directly, without a coroutine body of its own like the other
        // loaders.
        DetailsCallsKt.launchTrailers(this, id, kind, language);
    }

    /**
     * The clearing is done by the launched body, not inline in this method.
     */
    public final void getCurrentPageAndReset() {
        launch(new PageResetter(this, null));
    }

    /**
     * Picks the mapping by runtime type. Movie and TV responses become image rows with id, title
     * and poster. Cast credits and season details are filtered by type first. Reviews and videos
     * map one to one. An unrecognised type appends nothing but still publishes the list and sets
     * loading to false, e.g. passing a String republishes the current rows unchanged.
     */
    public static final void populateItems(DetailsListViewModel viewModel, Object any) {
        ArrayList<SearchResult> itemList = viewModel.itemList;
        Collection collection;
        if (any instanceof MovieResponse) {
            ArrayList<SearchResult> list = new ArrayList<>();
            for (Movie movie : ((MovieResponse) any).results) {
                list.add(new SearchResult.ImageResult(String.valueOf(movie.id), movie.title, movie.posterPath, movie));
            }
            collection = list;
        } else if (any instanceof TvResponse) {
            ArrayList<SearchResult> list = new ArrayList<>();
            for (Tv tv : ((TvResponse) any).results) {
                list.add(new SearchResult.ImageResult(String.valueOf(tv.tvId), tv.tvName, tv.foreground, tv));
            }
            collection = list;
        } else if (any instanceof CreditResponse) {
            ArrayList<SearchResult> list = new ArrayList<>();
            ArrayList<Credit> credits = new ArrayList<>();
            // Only Credit entries of the cast become person rows; anything else in the list is
            // skipped.
            for (Object item : ((CreditResponse) any).cast) {
                if (item instanceof Credit) {
                    credits.add((Credit) item);
                }
            }
            for (Credit credit : credits) {
                list.add(new SearchResult.PersonResult(credit));
            }
            collection = list;
        } else if (any instanceof ReviewsResponse) {
            ArrayList<SearchResult> list = new ArrayList<>();
            for (Review review : ((ReviewsResponse) any).results) {
                list.add(new SearchResult.MovieResult(review));
            }
            collection = list;
        } else if (any instanceof VideoResponse) {
            ArrayList<SearchResult> list = new ArrayList<>();
            for (VideoInfo videoInfo : ((VideoResponse) any).results) {
                list.add(new SearchResult.TitleResult(videoInfo.key, videoInfo.name));
            }
            collection = list;
        } else if (any instanceof List) {
            ArrayList<SearchResult> list = new ArrayList<>();
            ArrayList<TvSeasonDetails> seasons = new ArrayList<>();
            for (Object item : (List<?>) any) {
                if (item instanceof TvSeasonDetails) {
                    seasons.add((TvSeasonDetails) item);
                }
            }
            for (TvSeasonDetails tvSeasonDetails : seasons) {
                list.add(new SearchResult.TvShowResult(tvSeasonDetails));
            }
            collection = list;
        } else {
            collection = kotlin.collections.CollectionsKt.emptyList();
        }
        // Appends rather than replaces, so repeated calls add page after page to the same list.
        itemList.addAll(collection);
        if (!viewModel.itemList.isEmpty()) {
            viewModel.items.setValue(new Result.Success(viewModel.itemList, null));
        } else {
            viewModel.items.setValue(new Result.Success(viewModel.itemList, null));
        }
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
