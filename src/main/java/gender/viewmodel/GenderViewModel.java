package gender.viewmodel;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.util.compat.CompatUtils;

import app.model.MediaKind;

import app.response.GenderResponse;

import app.flow.Result;

import app.domain.usecase.GenderUseCase;

/**
 * The local and network TV jobs both write to tvGenders, so observers get either outcome through
 * the same holder.
 */
public final class GenderViewModel extends ViewModel {
    public final GenderUseCase useCase;
    public final v_2<Result<GenderResponse>> tvGenders;
    public final v_2<Boolean> loading;

    public GenderViewModel(GenderUseCase genderUseCase) {
        super();
        this.useCase = genderUseCase;
        this.tvGenders = new v_2<>();
        this.loading = new v_2<>();
    }

    public final void handleAction(MediaKind action) {
        // Dispatch goes by position in MediaKind: 1 loads movie genders, 4 loads TV genders from
        // local storage, and any other kind does nothing. Reordering the enum changes which job
        // runs.
        int ordinal = action.ordinal();
        if (ordinal != 1) {
            if (ordinal == 4) {
                l_2.u(CompatUtils.viewModelScope(this), null, 0, new FetchLocalGendersJob(this, null), 3);
            }
        } else {
            l_2.u(CompatUtils.viewModelScope(this), null, 0, new GetMovieGendersLocal(this, null), 3);
        }
    }
}
