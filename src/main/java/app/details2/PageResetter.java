/*
 * Coroutine body that empties the accumulated rows of a DetailsListViewModel and puts canLoad back
 * to true and page back to 1, so the next load starts from a clean state. It is the only shown
 * code that empties itemList, which crew and season loads require before they add rows.
 */
package app.details2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getCurrentPageAndReset$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class PageResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing new is posted to items or loading here.
        this.viewModel.itemList.clear();
        DetailsListViewModel detailsListViewModel = this.viewModel;
        detailsListViewModel.canLoad = true;
        detailsListViewModel.page = 1;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageResetter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PageResetter(DetailsListViewModel detailsListViewModel, Continuation<? super PageResetter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new body shares the same view model and binds to the given completion.
        return (Continuation<Unit>) (Continuation) new PageResetter(this.viewModel, (Continuation) completion);
    }
}
