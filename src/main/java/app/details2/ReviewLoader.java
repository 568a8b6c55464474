/*
 * Coroutine body for reviews. It starts the review request with the id, kind and extra string only
 * while the view model's canLoad flag is true, and otherwise returns at once. Unlike the
 * recommendation and similar bodies, it does not branch on kind; the kind is passed on to the
 * request as is. invoke runs a fresh copy built by create.
 */
package app.details2;

import app.model.MediaKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.details.view_model.DetailsListViewModel$getReview$1", f = "DetailsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaKind category;
    // Third argument of loadReviews, passed unchanged as the last argument of the review request.
    public final String extra;
    public final String id;
    public final DetailsListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // No movie or TV split here; the single request receives the kind itself.
        if (this.viewModel.canLoad) {
            DetailsCallsKt.launchReviewsFetchContinuation(this.viewModel, this.id, this.category, this.extra);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ReviewLoader(DetailsListViewModel detailsListViewModel, String str, MediaKind mediaKind, String str2, Continuation<? super ReviewLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = detailsListViewModel;
        this.id = str;
        this.category = mediaKind;
        this.extra = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The copy keeps all three captured values in the same order as the constructor.
        return (Continuation<Unit>) (Continuation) new ReviewLoader(this.viewModel, this.id, this.category, this.extra, (Continuation) completion);
    }
}
