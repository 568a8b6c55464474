/*
 * Starts observing the stored history flow in the caller's coroutine scope. create stores the
 * scope in a fresh instance, and invoke runs that instance's invokeSuspend. That method takes the
 * flow from the view model's use case source and chains HistoricErrorCollector as the onStart
 * action and HistoricListCollector as the per-emission action. It then launches the collection as
 * a separate job. The body never suspends and returns once the job is launched. Both collectors
 * share the view model's loading and historic live data.
 */
package history.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(
        c = "com.torletix.tmdb.feature.presentation.fragment.history.view_model.HistoryViewModel$getHistoric$1",
        f = "HistoryViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetHistoricCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HistoryViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Flow historicFlow = viewModel.useCase.source.getHistoricFlow();
        Function2 listCollector = new HistoricListCollector(viewModel, null);
        Flow eachFlow = FlowKt.onEach(historicFlow, listCollector);
        Function2 errorCollector = new HistoricErrorCollector(viewModel, null);
        // loading is flagged when collection starts, then every list is published
        FlowKt.launchIn(FlowKt.onStart(eachFlow, errorCollector), scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call keeps each launch's scope apart from this object's own scope
        // field.
        GetHistoricCoroutine coroutine = new GetHistoricCoroutine(viewModel, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetHistoricCoroutine) (Continuation) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public GetHistoricCoroutine(HistoryViewModel viewModel, Continuation<? super GetHistoricCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }
}
