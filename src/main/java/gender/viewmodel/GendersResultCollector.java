/*
 * Handles each Result emitted by the remote gender flow by copying it into the view model's
 * tvGenders value and clearing the loading flag. create stores the emitted value in resource, and
 * invoke builds a fresh instance per emission and runs invokeSuspend at once.
 * GetMovieGendersCollector attaches it with onEach, after LoadingFlagReset has set the flag at
 * start.
 */
package gender.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.flow.Result;

import kotlin.ResultKt;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGenders$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class GendersResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the Result currently being handled; create sets it once per instance.
    public Object resource;
    public final GenderViewModel viewModel;

    public GendersResultCollector(GenderViewModel genderViewModel, Continuation<? super GendersResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GendersResultCollector collector = new GendersResultCollector(this.viewModel, (Continuation) continuation);
        collector.resource = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per emission keeps one emission's resource from overwriting another's.
        GendersResultCollector collector = (GendersResultCollector) (Continuation) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resume value carries a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        Result resource = (Result) this.resource;
        if (resource instanceof Result.Success) {
            // Success is rebuilt from its data alone, with null as the second argument.
            this.viewModel.tvGenders.setValue(new Result.Success(((Result.Success) resource).data, null));
            this.viewModel.loading.setValue(false);
        } else if (resource instanceof Result.Error) {
            // Error keeps both its data and its error; Failure and InvalidToken are copied the
            // same way with their own fields.
            this.viewModel.tvGenders.setValue(new Result.Error(((Result.Error) resource).data, ((Result.Error) resource).error));
            this.viewModel.loading.setValue(false);
        } else if (resource instanceof Result.Failure) {
            this.viewModel.tvGenders.setValue(new Result.Failure(((Result.Failure) resource).data, ((Result.Failure) resource).throwable));
            this.viewModel.loading.setValue(false);
        } else if (resource instanceof Result.InvalidToken) {
            this.viewModel.tvGenders.setValue(new Result.InvalidToken(((Result.InvalidToken) resource).data));
            this.viewModel.loading.setValue(false);
        }
        // A Result of any other subtype matches no branch and leaves both tvGenders and loading
        // unchanged.
        return Unit.INSTANCE;
    }
}
