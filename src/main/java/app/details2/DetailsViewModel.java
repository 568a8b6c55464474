/*
 * Builds the ordered sections of a details screen from a movie or TV details object, publishes
 * them through detailItems and then sets loading to false. populateDetails casts its input
 * according to the given kind. It adds a credits section and a facts block, then optional sections
 * only when their data is present, and ends with videos and images. The channel flow and useCase
 * are not used by the code here.
 */
package app.details2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torletix.tmdb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.domain.usecase.DetailsUseCase;
import app.flow.Result;
import app.flow.UiText;
import app.model.MediaKind;
import app.model2.ApiError;
import app.movie.MovieCollection;
import app.movie.MovieDetails;
import app.movie3.CountryNameMapper;
import app.movie3.DetailItem;
import app.movie3.EpisodeTitleMapper;
import app.movie3.IntToStringMapper;
import app.movie3.KeywordNameMapper;
import app.movie3.LanguageNameMapper;
import app.tv.model.TvDetails;

public final class DetailsViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Result<app.tv.model.TvSeasonDetails>> channel;
    public final MutableLiveData<Result<List<DetailItem>>> detailItems;
    public final MutableLiveData<Boolean> loading;
    public final DetailsUseCase useCase;

    public DetailsViewModel(DetailsUseCase detailsUseCase) {
        this.detailItems = new MutableLiveData<>();
        // No replay and no extra buffer with SUSPEND overflow: an emit waits until every current
        // subscriber has taken the value, and the value is dropped when there are none.
        this.channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.loading = new MutableLiveData<>();
        this.useCase = detailsUseCase;
    }

    public final void populateDetails(Object any, MediaKind kind) {
        populateDetails(this, any, kind);
    }

    public static final void populateDetails(DetailsViewModel detailsViewModel, Object any, MediaKind kind) {
        ArrayList result;
        // Every kind other than MOVIE takes the TV path and casts the input to TvDetails, so a
        // movie object passed with a TV kind throws ClassCastException.
        if (kind.ordinal() != MediaKind.MOVIE.ordinal()) {
            result = new ArrayList();
            TvDetails tvData = (TvDetails) any;
            result.add(new DetailItem.PeopleCredits(tvData.overview, tvData.credits));
            // Creators and runtimes are comma-joined, while countries and networks are
            // newline-joined. Budget and revenue are left blank for TV. A limit of -1 means
            // joinToString never truncates, so the "..." marker does not appear.
            result.add(new DetailItem.MovieDetailsItem(tvData.genres, tvData.originalName, kotlin.collections.CollectionsKt.joinToString(tvData.createdBy, ", ", "", "", -1, "...", EpisodeTitleMapper.INSTANCE), tvData.tagline, tvData.type, kotlin.collections.CollectionsKt.joinToString(tvData.countries, "\n", "", "", -1, "...", CountryNameMapper.INSTANCE), kotlin.collections.CollectionsKt.joinToString(tvData.networks, "\n", "", "", -1, "...", LanguageNameMapper.INSTANCE), tvData.providers, tvData.companies, kotlin.collections.CollectionsKt.joinToString(tvData.runtime, ", ", "", "", -1, "...", IntToStringMapper.INSTANCE), "", "", MediaKind.TV));
            // The season list needs at least one season and a non-empty id string.
            if (!tvData.seasons.isEmpty() && String.valueOf(tvData.tvId).length() > 0) {
                result.add(new DetailItem.SeasonList(tvData.seasons, tvData.backdropPath));
            }
            // An episode row needs both a name and a non-zero id, e.g. an entry with a name but id
            // 0 is skipped; nextEpisodeToAir and its name are read without null checks.
            if (tvData.nextEpisodeToAir.name.length() > 0 && tvData.nextEpisodeToAir.id != 0) {
                result.add(new DetailItem.EpisodeItem(new UiText.ResourceString(R.string.details_episode_next), tvData.posterPath, tvData.nextEpisodeToAir));
            }
            if (tvData.lastEpisodeToAir.name.length() > 0 && tvData.lastEpisodeToAir.id != 0) {
                result.add(new DetailItem.EpisodeItem(new UiText.ResourceString(R.string.details_episode_last), tvData.posterPath, tvData.lastEpisodeToAir));
            }
            if (!tvData.keywords.keywords.isEmpty()) {
                result.add(new DetailItem.KeywordItem(tvData.keywords));
            }
            result.add(new DetailItem.VideosAndImages(tvData.videos, tvData.images));
        } else {
            result = new ArrayList();
            MovieDetails movieData = (MovieDetails) any;
            result.add(new DetailItem.PeopleCredits(movieData.overview, movieData.credits));
            // Movies leave the creator, type and network fields empty and fill runtime, budget and
            // revenue, e.g. a budget of 1000000 becomes the string "1000000".
            result.add(new DetailItem.MovieDetailsItem(movieData.genres, movieData.originalTitle, "", movieData.slogan, "", kotlin.collections.CollectionsKt.joinToString(movieData.countries, "\n", "", "", -1, "...", KeywordNameMapper.INSTANCE), "", movieData.providers, movieData.companies, movieData.runtime, String.valueOf(movieData.budget), String.valueOf(movieData.revenue), MediaKind.MOVIE));
            MovieCollection movieCollection = movieData.collections;
            // The collection row is added only when the id is not 0 and the name is not empty.
            if (!(movieCollection.id == 0 || Objects.equals(movieCollection.name, ""))) {
                result.add(new DetailItem.BackdropItem(movieData.collections.name, movieData.collections.backdropPath, String.valueOf(movieData.collections.id)));
            }
            if (!movieData.keywords.keywords.isEmpty()) {
                result.add(new DetailItem.KeywordItem(movieData.keywords));
            }
            result.add(new DetailItem.VideosAndImages(movieData.videos, movieData.images));
        }
        if (!result.isEmpty()) {
            detailsViewModel.detailItems.setValue(new Result.Success(result, null));
        } else {
            detailsViewModel.detailItems.setValue(new Result.Error(null, new ApiError()));
        }
        // Reached on both the success and error branches, so loading is cleared either way.
        detailsViewModel.loading.setValue(Boolean.FALSE);
    }
}
