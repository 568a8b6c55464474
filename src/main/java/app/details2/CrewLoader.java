/*
 * Turns a raw crew list into person rows for the details list, as a coroutine body launched on the
 * view model's scope. When it runs, invokeSuspend checks that the shared item list is still empty.
 * It then keeps only the Credit entries, wraps each as a person result and appends them. Finally
 * it publishes the list to the items LiveData and sets loading to false. invoke builds a fresh
 * copy through create and runs it straight away, so each launch works on its own instance holding
 * the same view model and list.
 */
package app.details2;

import java.util.ArrayList;
import java.util.List;

import app.flow.Result;
import app.movie3.SearchResult;
import app.tmdb.model.Credit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getCrew$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CrewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose itemList, items and loading fields this body reads and updates.
    public final DetailsListViewModel viewModel;
    // Raw list as given to loadCrew; it is cast to List only when the body runs.
    public final Object crew;

    @Override
    public final Object invokeSuspend(Object result) {
        // Crew rows go only into an empty list, so launching again once rows are present adds
        // nothing until PageResetter clears the list.
        if (this.viewModel.itemList.size() == 0) {
            DetailsListViewModel detailsListViewModel = this.viewModel;
            ArrayList<SearchResult> itemList = detailsListViewModel.itemList;
            ArrayList<SearchResult> list = new ArrayList<>();
            // Only the credit entries of the response become list items.
            ArrayList<Credit> credits = new ArrayList<>();
            // Entries that are not Credit instances are dropped, e.g. three credits and one string
            // give three rows.
            for (Object item : (List<?>) this.crew) {
                if (item instanceof Credit) {
                    credits.add((Credit) item);
                }
            }
            for (Credit credit : credits) {
                list.add(new SearchResult.PersonResult(credit));
            }
            itemList.addAll(list);
            if (!detailsListViewModel.itemList.isEmpty()) {
                detailsListViewModel.items.setValue(new Result.Success(detailsListViewModel.itemList, null));
            } else {
                detailsListViewModel.items.setValue(new Result.Success(detailsListViewModel.itemList, null));
            }
            detailsListViewModel.loading.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CrewLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public CrewLoader(DetailsListViewModel detailsListViewModel, Object obj, Continuation<? super CrewLoader> continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.crew = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the captured view model and list into a new body bound to the given completion
        // continuation.
        return (Continuation<Unit>) (Continuation) new CrewLoader(this.viewModel, this.crew, (Continuation) completion);
    }
}
