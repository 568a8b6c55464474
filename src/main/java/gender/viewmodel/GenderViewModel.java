/*
 * View model that owns the gender use case and the tvGenders and loading LiveData that the gender
 * jobs write to. handleAction starts a loading job in viewModelScope, so the job is cancelled when
 * the view model is cleared.
 */
package gender.viewmodel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;

import app.model.MediaKind;

import app.response.GenderResponse;

import app.flow.Result;

import app.domain.usecase.GenderUseCase;

public final class GenderViewModel extends ViewModel {
    public final GenderUseCase useCase;
    public final MutableLiveData<Result<GenderResponse>> tvGenders;
    public final MutableLiveData<Boolean> loading;

    public GenderViewModel(GenderUseCase genderUseCase) {
        super();
        this.useCase = genderUseCase;
        this.tvGenders = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }

    /**
     * Chooses by the enum's ordinal: 1 launches GetMovieGendersLocal, 4 launches
     * FetchLocalGendersJob, and any other value does nothing; reordering MediaKind's constants
     * changes which branch runs.
     */
    public final void handleAction(MediaKind action) {
        int ordinal = action.ordinal();
        if (ordinal != 1) {
            if (ordinal == 4) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLocalGendersJob(this, null));
            }
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMovieGendersLocal(this, null));
        }
    }
}
