/*
 * Publishes each list emitted by the history flow to the view model. A non-empty list becomes
 * Result.Success, and an empty one becomes Result.Error carrying the empty list and a new
 * ApiError; in both cases loading is reset to false. It runs as the onEach action set up by
 * GetHistoricCoroutine, so it clears the true flag posted by HistoricErrorCollector at start.
 */
package history.viewmodel;

import app.flow.Result;
import app.model2.ApiError;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(
        c = "com.torletix.tmdb.feature.presentation.fragment.history.view_model.HistoryViewModel$getHistoric$1$1",
        f = "HistoryViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HistoricListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final HistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast assumes the flow emits List values; create stored the emission in the list
        // field before this runs.
        List it = (List) this.list;
        if (!it.isEmpty()) {
            viewModel.historic.postValue(new Result.Success<>(it, null));
            viewModel.loading.postValue(Boolean.FALSE);
        } else if (it.isEmpty()) {
            // Emptiness is reported as an error rather than as a success with no items, so
            // observers see a list of 0 entries as Result.Error.
            viewModel.historic.postValue(new Result.Error<>(it, new ApiError()));
            viewModel.loading.postValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HistoricListCollector collector = new HistoricListCollector(viewModel, (Continuation) completion);
        collector.list = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HistoricListCollector) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public HistoricListCollector(HistoryViewModel viewModel, Continuation<? super HistoricListCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
