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

/**
 * Builds the sections of a movie or TV details screen and publishes them through detailItems. The
 * add order is the order of the published list.
 */
public final class DetailsViewModel extends ViewModel {
    public final ue.u_2 channel;
    public final MutableLiveData<Result<List<DetailItem>>> detailItems;
    public final MutableLiveData<Boolean> loading;
    public final DetailsUseCase useCase;

    public DetailsViewModel(DetailsUseCase detailsUseCase) {
        this.detailItems = new MutableLiveData<>();
        this.channel = (ue.u_2) m4.w0_2.b(0, null, 7);
        this.loading = new MutableLiveData<>();
        this.useCase = detailsUseCase;
    }

    /**
     * The object is cast by kind: MOVIE needs MovieDetails and any other kind needs TvDetails, or
     * the cast throws ClassCastException.
     */
    public static final void populateDetails(DetailsViewModel detailsViewModel, Object any, MediaKind kind) {
        ArrayList result;
        // Comparing ordinals is the same as comparing the constants, so every kind that is not a
        // movie takes the TV path.
        if (kind.ordinal() != MediaKind.MOVIE.ordinal()) {
            result = new ArrayList();
            TvDetails tvData = (TvDetails) any;
            result.add(new DetailItem.PeopleCredits(tvData.overview, tvData.credits));
            // TV has no budget or revenue, so those two slots are empty strings.
            result.add(new DetailItem.MovieDetailsItem(tvData.genres, tvData.originalName, xd.l_2.M(tvData.createdBy, null, null, null, EpisodeTitleMapper.INSTANCE, 31), tvData.tagline, tvData.type, xd.l_2.M(tvData.countries, "\n", null, null, CountryNameMapper.INSTANCE, 30), xd.l_2.M(tvData.networks, "\n", null, null, LanguageNameMapper.INSTANCE, 30), tvData.providers, tvData.companies, xd.l_2.M(tvData.runtime, null, null, null, IntToStringMapper.INSTANCE, 31), "", "", MediaKind.TV));
            if (!tvData.seasons.isEmpty() && String.valueOf(tvData.tvId).length() > 0) {
                result.add(new DetailItem.SeasonList(tvData.seasons, tvData.backdropPath));
            }
            // An episode shows only with both a non-empty name and a non-zero id; a null name
            // would throw NullPointerException.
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
            // Movies have no creator, type or network here, so those slots are empty strings.
            result.add(new DetailItem.MovieDetailsItem(movieData.genres, movieData.originalTitle, "", movieData.slogan, "", xd.l_2.M(movieData.countries, "\n", null, null, KeywordNameMapper.INSTANCE, 30), "", movieData.providers, movieData.companies, movieData.runtime, String.valueOf(movieData.budget), String.valueOf(movieData.revenue), MediaKind.MOVIE));
            MovieCollection movieCollection = movieData.collections;
            // A collection is shown only when it has a non-zero id and a non-empty name.
            if (!(movieCollection.id == 0 || Objects.equals(movieCollection.name, ""))) {
                result.add(new DetailItem.BackdropItem(movieData.collections.name, movieData.collections.backdrop, String.valueOf(movieData.collections.id)));
            }
            if (!movieData.keyword.keywords.isEmpty()) {
                result.add(new DetailItem.KeywordItem(movieData.keyword));
            }
            result.add(new DetailItem.VideosAndImages(movieData.videos, movieData.images));
        }
        if (!result.isEmpty()) {
            detailsViewModel.detailItems.j(new Result.Success(result, null));
        } else {
            detailsViewModel.detailItems.j(new Result.Error(null, new ApiError(null, 0, 3, null)));
        }
        // Loading is cleared only after detailItems is set, whichever branch ran.
        detailsViewModel.loading.j(Boolean.FALSE);
    }
}
