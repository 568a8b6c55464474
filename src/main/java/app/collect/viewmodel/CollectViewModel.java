/*
 * Holds the state of a screen of user lists, with results in collectResult and loading and one-off
 * signals in collectEvents. loadV4Lists launches a LoadV4Lists in the view model scope, and that
 * coroutine hands the whole view model to CollectViewModelKt.getV4Lists only while firstLoad is
 * true. No running job is checked here, so whether a second call reaches getV4Lists depends only
 * on firstLoad at that moment. CollectEvent lists the kinds of signal, from single lists and item
 * selections to page requests, failures, insert results and search messages.
 */
package app.collect.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.collection2.Collect;
import app.collection2.CollectEdit;
import app.collection2.CollectResults;
import app.domain.usecase.CollectUseCase;
import app.flow.Result;
import app.flow.UiText;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectViewModel extends ViewModel {
    public final CollectUseCase useCase;
    /**
     * Latest outcome of loading the lists, as a Result wrapping a list of Collect.
     */
    public final MutableLiveData<Result<List<Collect>>> collectResult;
    /**
     * No replay and no extra buffer, so an event emitted while nothing collects is lost.
     */
    public final MutableSharedFlow<CollectEvent> collectEvents;
    public final MutableLiveData<Boolean> loading;
    public final ArrayList<Collect> collects;
    /**
     * Starts true, and LoadV4Lists calls the loader only while it is still true.
     */
    public boolean firstLoad;
    public int page;
    // The lists page load still running, so a second call does not fetch the same page again.
    public Job listsJob;

    /**
     * Coroutine body started by loadV4Lists; it keeps no state of its own, so every copy behaves
     * the same.
     */
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectViewModel$getV4Lists$1", f = "CollectViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadV4Lists extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            if (CollectViewModel.this.firstLoad) {
                // Receives the view model itself rather than only the use case.
                CollectViewModelKt.getV4Lists(CollectViewModel.this);
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Runs a fresh copy at once with Unit and returns Unit; the body never suspends.
            LoadV4Lists loadV4Lists = new LoadV4Lists((Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            loadV4Lists.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadV4Lists((Continuation) continuation);
        }

        LoadV4Lists(Continuation<? super LoadV4Lists> continuation) {
            super(2, (Continuation) continuation);
        }
    }

    public CollectViewModel(CollectUseCase useCase) {
        super();
        // Rejects a null use case with an exception before any field is set.
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.collectResult = new MutableLiveData<>();
        this.collectEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.loading = new MutableLiveData<>();
        this.collects = new ArrayList<>();
        this.firstLoad = true;
        this.page = 1;
    }

    /**
     * Launched in the view model scope, so it is cancelled with the other jobs there when the view
     * model is cleared.
     */
    public final Job loadV4Lists() {
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadV4Lists(null));
    }

    /**
     * Kinds of event sent on collectEvents; each keeps its payload in a final field set once in
     * its constructor.
     */
    public static abstract class CollectEvent {

        public static final class CollectResult extends CollectEvent {

            public final Collect collect;

            public CollectResult(Collect collect) {
                super();
                // Rejects null, unlike CollectItemSelected, whose edit is stored unchecked.
                Intrinsics.checkNotNullParameter(collect, "collect");
                this.collect = collect;
            }
        }

        public static final class CollectItemSelected extends CollectEvent {

            public final CollectEdit edit;
            /**
             * Position of the selected entry, stored without any range check, so any int, even a
             * negative one, is kept.
             */
            public final int index;

            public CollectItemSelected(CollectEdit edit, int index) {
                super();
                this.edit = edit;
                this.index = index;
            }
        }

        public static final class CollectPageLoaded extends CollectEvent {

            /**
             * Stored as given, with no check that it is 1 or more.
             */
            public final int page;

            public CollectPageLoaded(int page) {
                super();
                this.page = page;
            }
        }

        public static final class CollectPageRequested extends CollectEvent {

            public final int page;

            public CollectPageRequested(int page) {
                super();
                this.page = page;
            }
        }

        public static final class CollectFailure extends CollectEvent {

            public final CollectResults data;

            public CollectFailure(CollectResults data) {
                super();
                // Rejects null data with an exception.
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }
        }

        /**
         * Items were added to a list; data tells per item whether the server took it.
         */
        public static final class CollectInserted extends CollectEvent {

            public final CollectResults data;

            public CollectInserted(CollectResults data) {
                super();
                // Rejects null data with an exception.
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }
        }

        public static final class CollectSearchResult extends CollectEvent {

            /**
             * Stored without a null check.
             */
            public final UiText.ResourceString text;

            public CollectSearchResult(UiText.ResourceString text) {
                super();
                this.text = text;
            }
        }
    }
}
