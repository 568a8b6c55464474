/*
 * Coroutine body for recommendations. While the view model's canLoad flag is true, it starts the
 * movie request for MOVIE and the TV request for every other kind, passing the view model and id.
 * When canLoad is false it returns without any request. invoke runs a fresh copy made by create,
 * so each launch gets its own instance.
 */
package app.details2;

import app.model.MediaKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getRecommend$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaKind category;
    public final String id;
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.viewModel.canLoad) {
            // Kinds other than MOVIE all go to the TV request, including any kind value added
            // later.
            if (this.category == MediaKind.MOVIE) {
                DetailsCallsKt.launchMovieRecommendLoad(this.viewModel, this.id);
            } else {
                DetailsCallsKt.launchTvRecommendFetchContinuation(this.viewModel, this.id);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy from create is run at once with Unit, which is how the launched coroutine
        // begins.
        return ((RecommendLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public RecommendLoader(DetailsListViewModel detailsListViewModel, MediaKind mediaKind, String str, Continuation<? super RecommendLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.category = mediaKind;
        this.id = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The captured view model, kind and id are carried over unchanged.
        return (Continuation<Unit>) (Continuation) new RecommendLoader(this.viewModel, this.category, this.id, (Continuation) completion);
    }
}
