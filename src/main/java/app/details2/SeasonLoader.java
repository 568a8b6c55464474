/*
 * Coroutine body that fills the details list with season rows. When it runs, it hands the captured
 * list to populateItems, which keeps only the TvSeasonDetails entries. This happens only while the
 * view model's itemList is still empty. invoke runs a fresh copy built by create with the same
 * view model and list.
 */
package app.details2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getSeason$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SeasonLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Raw season list from loadSeasons; since it is a List, populateItems reads it through its
    // season branch.
    public final List<?> items;
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // An empty list is required, so a repeat launch adds no duplicate seasons until
        // PageResetter clears the rows.
        if (this.viewModel.itemList.size() == 0) {
            DetailsListViewModel.populateItems(this.viewModel, this.items);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeasonLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SeasonLoader(DetailsListViewModel detailsListViewModel, List<?> list, Continuation<? super SeasonLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy shares the view model and list and binds to the given completion.
        return (Continuation<Unit>) (Continuation) new SeasonLoader(this.viewModel, this.items, (Continuation) completion);
    }
}
