/*
 * Serves as the onStart action of the remote gender flow in GetMovieGendersCollector. It sets the
 * view model's loading flag to true before upstream collection begins, and GendersResultCollector
 * later sets it back to false. create keeps only the view model, so the FlowCollector handed to
 * invoke is discarded.
 */
package gender.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGenders$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadingFlagReset extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GenderViewModel viewModel;

    public LoadingFlagReset(GenderViewModel genderViewModel, Continuation<? super LoadingFlagReset> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingFlagReset(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector is only cast and never emitted to, so this action adds no value to the
        // flow.
        LoadingFlagReset collector = (LoadingFlagReset) (Continuation) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // onStart runs this before the first upstream value, so loading is true while the request
        // is pending.
        this.viewModel.loading.setValue(true);
        return Unit.INSTANCE;
    }
}
