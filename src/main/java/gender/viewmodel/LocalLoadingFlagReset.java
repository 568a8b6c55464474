/*
 * Acts as the onStart action of the local gender flow in GetMovieGendersLocal. It sets the view
 * model's loading flag to true before the first cached value is handled.
 * LocalGendersResultCollector sets the flag back to false on every emission. The FlowCollector
 * passed to invoke is ignored, since create keeps only the view model.
 */
package gender.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGendersLocal$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalLoadingFlagReset extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GenderViewModel viewModel;

    public LocalLoadingFlagReset(GenderViewModel genderViewModel, Continuation<? super LocalLoadingFlagReset> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LocalLoadingFlagReset(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector is cast but never used, so nothing is emitted ahead of upstream values.
        LocalLoadingFlagReset collector = (LocalLoadingFlagReset) (Continuation) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs before upstream collection begins, so loading is true while the local read is
        // pending.
        this.viewModel.loading.setValue(true);
        return Unit.INSTANCE;
    }
}
