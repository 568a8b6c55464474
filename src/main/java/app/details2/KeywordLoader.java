/*
 * Coroutine body for keyword lookups. It starts a keyword load only when the kind is MOVIE and the
 * view model's canLoad flag is true; any other kind returns at once without a request. invoke
 * makes a fresh copy through create with the new completion and runs it, so the same captured view
 * model, kind and keyword can be launched more than once.
 */
package app.details2;

import app.model.MediaKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getKeyword$2", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class KeywordLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaKind category;
    public final String keyword;
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // A TV keyword request ends here without publishing, so this body leaves items and loading
        // unchanged.
        if (this.viewModel.canLoad && this.category == MediaKind.MOVIE) {
            DetailsCallsKt.launchKeywordLoad(this.viewModel, this.keyword);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeywordLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public KeywordLoader(DetailsListViewModel detailsListViewModel, MediaKind mediaKind, String str, Continuation<? super KeywordLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.category = mediaKind;
        this.keyword = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps the view model, kind and keyword and binds to the given completion.
        return (Continuation<Unit>) (Continuation) new KeywordLoader(this.viewModel, this.category, this.keyword, (Continuation) completion);
    }
}
