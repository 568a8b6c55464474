/*
 * Holds the state of a list-details screen and starts its work in the view model's coroutine
 * scope, which is cancelled when the view model is cleared. getCollect launches a LoadCollect, and
 * LoadCollect launches one GetV4CollectJob for the given list id only while firstLoad is true and
 * no earlier page job is still active, keeping that job in pageJob. updateItemSelect launches an
 * UpdateItemSelect, which adds the item to selectedItems or removes it. Results reach the screen
 * through collectResult and loading. One-off signals go out through collectEvents and
 * removedItemsCount, and CollectDetailsEvent lists the kinds of signal.
 */
package app.collect.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.collection2.CollectDetails;
import app.collection2.CollectEdit;
import app.collection2.CollectItem;
import app.collection2.CollectResults;
import app.domain.usecase.CollectUseCase;
import app.flow.Result;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import collect.dto.CollectItemsDto;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectDetailsViewModel extends ViewModel {
    public final CollectUseCase useCase;
    /**
     * Latest outcome of loading the list details, wrapped in Result; LiveData keeps only the
     * newest value for its observers.
     */
    public final MutableLiveData<Result<CollectDetails>> collectResult;
    /**
     * With no replay and no extra buffer, an event emitted while nothing collects is lost, and
     * emit suspends until every active collector has taken it.
     */
    public final MutableSharedFlow<CollectDetailsEvent> collectEvents;
    /**
     * The constructor gives it no starting value, so it reads null until something is posted.
     */
    public final MutableLiveData<Boolean> loading;
    /**
     * UpdateItemSelect adds and removes entries here; nothing stops the same item from being added
     * twice.
     */
    public final ArrayList<CollectItemsDto.CollectItemDto> selectedItems;
    public final ArrayList<CollectItem> selectableItems;
    /**
     * Starts true, and LoadCollect starts a page load only while it is still true.
     */
    public boolean firstLoad;
    // The list being shown, set when its items are first asked for.
    public String collectId;
    // How many items each successful removal took off the list.
    public final MutableSharedFlow<Integer> removedItemsCount = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public int page;
    // The page load still running, so a second call does not fetch the same page again.
    public Job pageJob;

    /**
     * Coroutine body started by getCollect; it carries the list id and, when run, may launch the
     * page load.
     */
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectDetailsViewModel$getCollect$1", f = "CollectDetailsViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadCollect extends SuspendLambda implements Function2<Object, Object, Object> {
        // Copied into each new instance made by invoke and create, then handed on to
        // GetV4CollectJob.
        final String collectId;

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, so the guard below runs only
            // on a normal start.
            kotlin.ResultKt.throwOnFailure(result);
            // Launches only on the first load, and only when there is no earlier job or it has
            // finished or been cancelled; for example, calling getCollect twice in quick
            // succession launches the job once, because the second call finds pageJob still
            // active.
            if (CollectDetailsViewModel.this.firstLoad && (pageJob == null || !pageJob.isActive())) {
                // Launched in the view model scope rather than as a child of this coroutine, so it
                // keeps running after LoadCollect returns; its handle goes into pageJob for the
                // guard above.
                pageJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(CollectDetailsViewModel.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> new GetV4CollectJob(CollectDetailsViewModel.this, collectId).invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Makes a fresh instance bound to the caller's continuation and runs its body at once
            // with Unit as the resume value; the body never suspends, so Unit is returned
            // directly.
            LoadCollect loadCollect = new LoadCollect(collectId, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            loadCollect.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Returns a copy bound to the new continuation with the same list id; the first
            // argument is ignored.
            return (Continuation<Unit>) (Continuation) new LoadCollect(collectId, (Continuation) continuation);
        }

        // Arity 2 matches Function2: the lambda takes a scope and a continuation.
        LoadCollect(String str, Continuation<? super LoadCollect> continuation) {
            super(2, (Continuation) continuation);
            this.collectId = str;
        }
    }

    /**
     * Coroutine body launched by updateItemSelect for one item; it only changes selectedItems and
     * emits nothing.
     */
    @DebugMetadata(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectDetailsViewModel$updateItemSelect$1", f = "CollectDetailsViewModel.kt", l = {}, m = "invokeSuspend")
    public final class UpdateItemSelect extends SuspendLambda implements Function2<Object, Object, Object> {
        public final CollectItem $item;
        public final CollectDetailsViewModel this$0;

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            // Adds the item to the selection or removes it again
            CollectItem.CollectItemUtils utils = CollectItem.utils;
            // The branch follows utils.isWatched for the item: true adds a DTO built from its
            // media type and id, false removes one.
            if (utils.isWatched($item)) {
                // Appends without checking, so two true calls for the same item leave two equal
                // entries.
                this.this$0.selectedItems.add(new CollectItemsDto.CollectItemDto(utils.getMediaType($item), utils.getItemId($item), null));
            } else {
                // A new DTO is built, so ArrayList.remove finds the entry through
                // CollectItemDto.equals; it drops only the first match and leaves the list
                // unchanged when nothing matches.
                this.this$0.selectedItems.remove(new CollectItemsDto.CollectItemDto(utils.getMediaType($item), utils.getItemId($item), null));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Like LoadCollect.invoke: it runs a fresh copy at once and returns Unit.
            UpdateItemSelect $completion = new UpdateItemSelect($item, this$0, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            $completion.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new UpdateItemSelect($item, this$0, (Continuation) continuation);
        }

        public UpdateItemSelect(CollectItem $item, CollectDetailsViewModel $receiver, Continuation<? super UpdateItemSelect> continuation) {
            super(2, (Continuation) continuation);
            this.$item = $item;
            this.this$0 = $receiver;
        }
    }

    public CollectDetailsViewModel(CollectUseCase useCase) {
        super();
        // Rejects a null use case with an exception before any field is set.
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.collectResult = new MutableLiveData<>();
        this.collectEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.loading = new MutableLiveData<>();
        this.selectedItems = new ArrayList<>();
        this.selectableItems = new ArrayList<>();
        // firstLoad starts true, so the first getCollect is able to start a page load.
        this.firstLoad = true;
        this.page = 1;
    }

    /**
     * Returns the launched job; cancelling it does not cancel a page job it has already started,
     * because that job is launched separately in the view model scope.
     */
    public final Job getCollect(String collectId) {
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCollect(collectId, null));
    }

    public final Job updateItemSelect(CollectItem item) {
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateItemSelect(item, this, null));
    }

    /**
     * Kinds of one-off event sent on collectEvents; those carrying data are classes with a final
     * field, and the rest are single shared instances.
     */
    public static abstract class CollectDetailsEvent {

        public static final class ResultLoaded extends CollectDetailsEvent {

            public final CollectResults result;

            public ResultLoaded(CollectResults result) {
                super();
                // Rejects null, whereas ItemSelected below stores its edit without a check and so
                // may hold null.
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }
        }

        public static final class ItemSelected extends CollectDetailsEvent {

            public final CollectEdit edit;

            public ItemSelected(CollectEdit edit) {
                super();
                this.edit = edit;
            }
        }

        public static final class Refreshing extends CollectDetailsEvent {
            /**
             * No equals is defined, so code matching this event compares it with INSTANCE or uses
             * instanceof.
             */
            public static final Refreshing INSTANCE = new Refreshing();
        }

        public static final class Loading extends CollectDetailsEvent {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Empty extends CollectDetailsEvent {
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Failure extends CollectDetailsEvent {
            public static final Failure INSTANCE = new Failure();
        }

        public static final class Dismissed extends CollectDetailsEvent {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class TokenFailure extends CollectDetailsEvent {
            public static final TokenFailure INSTANCE = new TokenFailure();
        }
    }
}
