/*
 * Coroutine body for similar titles. While the view model's canLoad flag is true, it starts the
 * movie request for MOVIE and the TV request for every other kind, passing the view model and id.
 * When canLoad is false it returns without a request. invoke runs a fresh copy made by create, so
 * each launch works on its own instance.
 */
package app.details2;

import app.model.MediaKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getSimilar$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SimilarLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaKind category;
    public final String id;
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.viewModel.canLoad) {
            // Every non-MOVIE kind goes to the TV request.
            if (this.category == MediaKind.MOVIE) {
                DetailsCallsKt.launchMovieSimilarLoad(this.viewModel, this.id);
            } else {
                DetailsCallsKt.launchTvSimilarFetch(this.viewModel, this.id);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create supplies the copy bound to the coroutine's completion; running it with Unit
        // starts the body.
        return ((SimilarLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SimilarLoader(DetailsListViewModel detailsListViewModel, MediaKind mediaKind, String str, Continuation<? super SimilarLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.category = mediaKind;
        this.id = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The captured view model, kind and id are carried over unchanged.
        return (Continuation<Unit>) (Continuation) new SimilarLoader(this.viewModel, this.category, this.id, (Continuation) completion);
    }
}
