/*
 * Coroutine body that loads genders from useCase.localGenders. LocalLoadingFlagReset sets loading
 * to true on start, and LocalGendersResultCollector handles each emission. That handler either
 * publishes a Success or falls back to launching GetMovieGendersCollector for the remote source.
 * Collection runs in the scope passed to create, and the body returns as soon as launchIn has
 * started it.
 */
package gender.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getMovieGendersLocal$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetMovieGendersLocal extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiver scope from create; collection launched here is cancelled together with it.
    public Object scope;
    public final GenderViewModel viewModel;

    public GetMovieGendersLocal(GenderViewModel genderViewModel, Continuation<? super GetMovieGendersLocal> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetMovieGendersLocal collector = new GetMovieGendersLocal(this.viewModel, (Continuation) continuation);
        collector.scope = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so the stored scope is never shared
        // between runs.
        GetMovieGendersLocal collector = (GetMovieGendersLocal) (Continuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Only the local source is read here; the remote source is reached only through the
        // fallback in LocalGendersResultCollector.
        Flow genders = this.viewModel.useCase.localGenders.execute();
        GenderViewModel genderViewModel = this.viewModel;
        // Sets the loading flag on start and publishes each cached result as it arrives
        FlowKt.launchIn(FlowKt.onStart(FlowKt.onEach(genders, new LocalGendersResultCollector(genderViewModel, null)), new LocalLoadingFlagReset(genderViewModel, null)), coroutineScope);
        // The body ends before any cached value arrives; the launched job carries the rest of the
        // work.
        return Unit.INSTANCE;
    }
}
