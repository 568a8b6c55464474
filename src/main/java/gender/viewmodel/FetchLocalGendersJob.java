package gender.viewmodel;

import androidx.activity.l_2;

import app.util.compat.CompatUtils;

import coroutines.context.Continuation;

import app.eventloop.CoroutineScope;

import flows.Flow;
import flows.FlowCollector;
import flows.OnEachFlow;
import flows.SafeFlow;

import functions.Function2;

import helpers.FlowHelpers;

import app.response.GenderResponse;

import app.flow.Result;

import stdlib.Unit;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import app.util.ParcelHelper;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchLocalGendersJob extends SuspendLambda implements Function2 {
    public Object result;
    public final GenderViewModel viewModel;

    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1$1", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class LocalGendersResultHandler extends SuspendLambda implements Function2 {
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
            ParcelHelper.throwOnFailure(obj);
            Result res = (Result) this.state;
            if (res instanceof Result.Success) {
                this.viewModel.tvGenders.j((Result<GenderResponse>) new Result.Success(((Result.Success) res).data, null));
                this.viewModel.loading.j(Boolean.FALSE);
            } else {
                // loading is cleared before the fallback starts. The network job's start handler
                // then sets it back to TRUE.
                this.viewModel.loading.j(Boolean.FALSE);
                // Nothing usable stored locally: load the genders from the network instead
                GenderViewModel genderViewModel = this.viewModel;
                // The fallback is started on the view model scope rather than this flow's scope.
                // Each non-Success emission starts another network load.
                l_2.u(CompatUtils.viewModelScope(genderViewModel), null, 0, new FetchTvGendersJob(genderViewModel, null), 3);
            }
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.gender.view_model.GenderViewModel$getTvGendersLocal$1$2", f = "GenderViewModel.kt", l = {}, m = "invokeSuspend")
    public static final class LocalGendersErrorHandler extends SuspendLambda implements Function2 {
        public final GenderViewModel viewModel;

        public LocalGendersErrorHandler(GenderViewModel genderViewModel, Continuation<? super LocalGendersErrorHandler> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = genderViewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LocalGendersErrorHandler(this.viewModel, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            FlowCollector collector = (FlowCollector) obj;
            Continuation cont = (Continuation) continuation;
            GenderViewModel genderViewModel;
            new LocalGendersErrorHandler(genderViewModel = this.viewModel, cont);
            Unit unit = Unit.INSTANCE;
            ParcelHelper.throwOnFailure(unit);
            // This has the same effect as invokeSuspend. The collector argument is ignored.
            genderViewModel.loading.j(Boolean.TRUE);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ParcelHelper.throwOnFailure(obj);
            this.viewModel.loading.j(Boolean.TRUE);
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
        ParcelHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        // The wiring matches FetchTvGendersJob, but the source is tvGenderLocal and the result
        // handler falls back instead of publishing failures.
        Flow flow = this.viewModel.useCase.tvGenderLocal.execute();
        LocalGendersResultHandler resultHandler = new LocalGendersResultHandler(this.viewModel, null);
        OnEachFlow onEachFlow = new OnEachFlow(flow, resultHandler);
        LocalGendersErrorHandler startHandler = new LocalGendersErrorHandler(this.viewModel, null);
        FlowHelpers.launchIn(new SafeFlow(startHandler, onEachFlow), coroutineScope);
        return Unit.INSTANCE;
    }
}
