/*
 * Sets the history view model's loading flag to true. GetHistoricCoroutine runs it as the onStart
 * action, so it fires each time the history flow begins to be collected, before the first list
 * arrives.
 */
package history.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.torletix.tmdb.feature.presentation.fragment.history.view_model.HistoryViewModel$getHistoric$1$2",
        f = "HistoryViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HistoricErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // postValue lets the update reach LiveData observers on the main thread, whatever thread
        // this coroutine runs on.
        viewModel.loading.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HistoricErrorCollector collector = new HistoricErrorCollector(viewModel, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The emitted value p1 is ignored; only the continuation is used to build the fresh
        // instance that runs.
        return ((HistoricErrorCollector) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public HistoricErrorCollector(HistoryViewModel viewModel, Continuation<? super HistoricErrorCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
