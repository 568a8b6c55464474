/*
 * Coroutine body that loads TV genders from the network and mirrors each outcome into the view
 * model. invokeSuspend takes a Flow from the use case's tvGenderNetwork, attaches a start handler
 * that raises the loading flag and a result handler that rebuilds each Success, Error, Failure or
 * InvalidToken into tvGenders and lowers the flag, then collects it in the scope it was given.
 * FetchLocalGendersJob launches this job when the local store yields no success.
 */
package gender.viewmodel;

import androidx.lifecycle.MutableLiveData;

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

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGenders$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchTvGendersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // The CoroutineScope received through create or invoke; invokeSuspend casts and uses it, so
    // one of those must run first.
    public Object result;
    public final GenderViewModel viewModel;

    // Per-emission handler for the network flow; each emission is fully published before the next
    // is collected, since the body never suspends.
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGenders$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class TvGendersResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        // The Result being handled, stored by create or invoke.
        public Object state;
        public final GenderViewModel viewModel;

        public TvGendersResultHandler(GenderViewModel genderViewModel, Continuation<? super TvGendersResultHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = genderViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            TvGendersResultHandler tvGendersResultHandler = new TvGendersResultHandler(this.viewModel, (Continuation) continuation);
            tvGendersResultHandler.state = obj;
            return (Continuation<Unit>) (Continuation) tvGendersResultHandler;
        }

        // onEach calls this with the emitted value; a fresh handler is built per emission and its
        // body runs right away, returning Unit.
        @Override
        public final Object invoke(Object obj, Object continuation) {
            Result res = (Result) obj;
            Continuation cont = (Continuation) continuation;
            TvGendersResultHandler tvGendersResultHandler = new TvGendersResultHandler(this.viewModel, cont);
            tvGendersResultHandler.state = res;
            Unit unit = Unit.INSTANCE;
            tvGendersResultHandler.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Result res = (Result) this.state;
            if (res instanceof Result.Success) {
                // Each branch builds a new Result of the same kind from the incoming fields, so
                // observers of tvGenders never get the flow's own instance; Success is rebuilt
                // with a null second argument.
                this.viewModel.tvGenders.setValue((Result<GenderResponse>) new Result.Success(((Result.Success) res).data, null));
                this.viewModel.loading.setValue(Boolean.FALSE);
            } else if (res instanceof Result.Error) {
                MutableLiveData<Result<GenderResponse>> tvGenders = this.viewModel.tvGenders;
                Result.Error error = (Result.Error) res;
                // Both data and error are copied into the new Error, as data and throwable are for
                // Failure below.
                tvGenders.setValue((Result<GenderResponse>) new Result.Error(error.data, error.error));
                this.viewModel.loading.setValue(Boolean.FALSE);
            } else if (res instanceof Result.Failure) {
                MutableLiveData<Result<GenderResponse>> tvGenders = this.viewModel.tvGenders;
                Result.Failure failure = (Result.Failure) res;
                tvGenders.setValue((Result<GenderResponse>) new Result.Failure(failure.data, failure.throwable));
                this.viewModel.loading.setValue(Boolean.FALSE);
            } else if (res instanceof Result.InvalidToken) {
                this.viewModel.tvGenders.setValue((Result<GenderResponse>) new Result.InvalidToken(((Result.InvalidToken) res).data));
                // The flag is lowered in every recognised branch; a Result of any other kind
                // leaves both tvGenders and loading unchanged, so loading stays true from the
                // start handler.
                this.viewModel.loading.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
    }

    // onStart action of the network flow: sets loading to true before the first emission, so the
    // flag is true from subscription until a recognised result arrives.
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGenders$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class TvGendersErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        public final GenderViewModel viewModel;

        public TvGendersErrorHandler(GenderViewModel genderViewModel, Continuation<? super TvGendersErrorHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = genderViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TvGendersErrorHandler(this.viewModel, (Continuation) continuation);
        }

        // Sets the flag directly on this.viewModel; the collector argument is not used.
        @Override
        public final Object invoke(Object obj, Object continuation) {
            FlowCollector collector = (FlowCollector) obj;
            Continuation cont = (Continuation) continuation;
            GenderViewModel genderViewModel;
            new TvGendersErrorHandler(genderViewModel = this.viewModel, cont);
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

    public FetchTvGendersJob(GenderViewModel genderViewModel, Continuation<? super FetchTvGendersJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = genderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FetchTvGendersJob fetchTvGendersJob = new FetchTvGendersJob(this.viewModel, (Continuation) continuation);
        fetchTvGendersJob.result = obj;
        return (Continuation<Unit>) (Continuation) fetchTvGendersJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation cont = (Continuation) continuation;
        FetchTvGendersJob fetchTvGendersJob = new FetchTvGendersJob(this.viewModel, cont);
        fetchTvGendersJob.result = coroutineScope;
        Unit unit = Unit.INSTANCE;
        fetchTvGendersJob.invokeSuspend(unit);
        return unit;
    }

    // throwOnFailure rethrows if the coroutine was resumed with an exception, before any flow is
    // built.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // Each run of this job asks the use case for its own flow and starts its own collection,
        // so several runs collect concurrently.
        Flow flow = this.viewModel.useCase.tvGenderNetwork.execute();
        TvGendersResultHandler resultHandler = new TvGendersResultHandler(this.viewModel, null);
        Flow onEachFlow = FlowKt.onEach(flow, resultHandler);
        TvGendersErrorHandler startHandler = new TvGendersErrorHandler(this.viewModel, null);
        // launchIn starts collection in a child coroutine of the stored scope and returns at once;
        // this body finishes before any result is handled.
        FlowKt.launchIn(FlowKt.onStart(onEachFlow, startHandler), coroutineScope);
        return Unit.INSTANCE;
    }
}
