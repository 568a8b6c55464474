/*
 * Coroutine body that loads TV genders from the local store and falls back to the network when
 * that gives no success. Launched in the view-model scope, invokeSuspend asks the use case's
 * tvGenderLocal for a Flow, attaches a start handler that raises the loading flag, and hands each
 * emission to a result handler. A Success is published to tvGenders; any other result lowers the
 * flag and launches FetchTvGendersJob. The receiving CoroutineScope travels through the result
 * field from create or invoke to invokeSuspend.
 */
package gender.viewmodel;

import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import app.response.GenderResponse;

import app.flow.Result;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchLocalGendersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope this job was started with; create and invoke store it before
    // invokeSuspend reads it, so it is null on an instance built only by the constructor.
    public Object result;
    public final GenderViewModel viewModel;

    // Per-emission handler for the local flow; its body never suspends, so each emission is fully
    // handled before the next one is collected.
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class LocalGendersResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        // The Result emission being handled, stored by create or invoke before invokeSuspend runs.
        public Object state;
        public final GenderViewModel viewModel;

        public LocalGendersResultHandler(GenderViewModel genderViewModel, Continuation<? super LocalGendersResultHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = genderViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            LocalGendersResultHandler localGendersResultHandler = new LocalGendersResultHandler(this.viewModel, (Continuation) continuation);
            localGendersResultHandler.state = obj;
            return (Continuation<Unit>) (Continuation) localGendersResultHandler;
        }

        // Entry point used by onEach: builds a fresh handler per emission, stores the value in
        // state and runs the body at once, which always returns Unit.
        @Override
        public final Object invoke(Object obj, Object continuation) {
            Result res = (Result) obj;
            Continuation cont = (Continuation) continuation;
            LocalGendersResultHandler localGendersResultHandler = new LocalGendersResultHandler(this.viewModel, cont);
            localGendersResultHandler.state = res;
            Unit unit = Unit.INSTANCE;
            localGendersResultHandler.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Result res = (Result) this.state;
            if (res instanceof Result.Success) {
                // The payload is rewrapped in a new Success before publishing; setValue needs the
                // main thread, which the view-model scope's dispatcher supplies because the launch
                // context adds nothing.
                this.viewModel.tvGenders.setValue((Result<GenderResponse>) new Result.Success(((Result.Success) res).data, null));
                this.viewModel.loading.setValue(Boolean.FALSE);
            } else {
                // Every non-Success emission, whether Error, Failure, InvalidToken or another
                // kind, lowers the flag and starts its own network job, so two such emissions
                // start two jobs.
                this.viewModel.loading.setValue(Boolean.FALSE);
                // Nothing usable stored locally: load the genders from the network instead
                GenderViewModel genderViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(genderViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTvGendersJob(genderViewModel, null));
            }
            return Unit.INSTANCE;
        }
    }

    // Runs as the flow's onStart action, before any local emission reaches the result handler, and
    // sets loading to true.
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class LocalGendersErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        public final GenderViewModel viewModel;

        public LocalGendersErrorHandler(GenderViewModel genderViewModel, Continuation<? super LocalGendersErrorHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = genderViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LocalGendersErrorHandler(this.viewModel, (Continuation) continuation);
        }

        // Sets the flag directly on this.viewModel, so the collector argument is not used.
        @Override
        public final Object invoke(Object obj, Object continuation) {
            FlowCollector collector = (FlowCollector) obj;
            Continuation cont = (Continuation) continuation;
            GenderViewModel genderViewModel;
            new LocalGendersErrorHandler(genderViewModel = this.viewModel, cont);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            genderViewModel.loading.setValue(Boolean.TRUE);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            this.viewModel.loading.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    public FetchLocalGendersJob(GenderViewModel genderViewModel, Continuation<? super FetchLocalGendersJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchLocalGendersJob fetchLocalGendersJob = new FetchLocalGendersJob(this.viewModel, (Continuation) continuation);
        fetchLocalGendersJob.result = obj;
        return (Continuation<Unit>) (Continuation) fetchLocalGendersJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation cont = (Continuation) continuation;
        FetchLocalGendersJob fetchLocalGendersJob = new FetchLocalGendersJob(this.viewModel, cont);
        fetchLocalGendersJob.result = coroutineScope;
        Unit unit = Unit.INSTANCE;
        fetchLocalGendersJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The passed value is the resumption result; throwOnFailure rethrows if it carries an
        // exception.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Flow flow = this.viewModel.useCase.tvGenderLocal.execute();
        LocalGendersResultHandler resultHandler = new LocalGendersResultHandler(this.viewModel, null);
        // onEach and onStart only build the chain; nothing is read from the local store until
        // launchIn starts collecting.
        Flow onEachFlow = FlowKt.onEach(flow, resultHandler);
        LocalGendersErrorHandler startHandler = new LocalGendersErrorHandler(this.viewModel, null);
        // Collection runs in a new coroutine that is a child of the stored scope, and this body
        // returns without waiting for it; the returned Job is not kept.
        FlowKt.launchIn(FlowKt.onStart(onEachFlow, startHandler), coroutineScope);
        return Unit.INSTANCE;
    }
}
