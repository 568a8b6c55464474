package app.collect.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.collection2.CollectDetails;
import app.collection2.CollectEdit;
import app.collection2.CollectItem;
import app.collection2.CollectResults;
import app.domain.usecase.CollectUseCase;
import app.flow.Result;
import be.e_2;
import be.i_2;
import collect.dto.CollectItemsDto;
import he.p_2;
import java.util.ArrayList;
import viewutils.w0_2;
import app.eventloop.c1_2;
import app.eventloop.e0_2;
import ue.u_2;
import wd.l_2;
import coroutines.context.d_2;

/**
 * State for one collect's detail view. Paging starts at 1, and firstLoad starts true so that the
 * first getCollect call launches a fetch.
 */
public final class CollectDetailsViewModel extends ViewModel {
    public final CollectUseCase useCase;
    public final v_2<Result<CollectDetails>> collectResult;
    public final u_2 collectEvents;
    public final v_2<Boolean> loading;
    public final ArrayList<CollectItemsDto.CollectItemDto> selectedItems;
    public final ArrayList<CollectItem> selectableItems;
    public boolean firstLoad;
    public int page;

    @e_2(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectDetailsViewModel$getCollect$1", f = "CollectDetailsViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadCollect extends i_2 implements p_2 {
        final String collectId;

        @Override
        public final Object h(Object result) {
            v5.u_2.h(result);
            // The fetch starts only while firstLoad is set; otherwise this body finishes with
            // nothing launched. Nothing in this body clears the flag.
            if (CollectDetailsViewModel.this.firstLoad) {
                // GetV4CollectJob is started through the same call getCollect uses, and its result
                // is not awaited, so this body returns immediately.
                androidx.activity.l_2.u(d.c_2.f(CollectDetailsViewModel.this), null, 0, new GetV4CollectJob(CollectDetailsViewModel.this, collectId, null), 3);
            }
            return l_2.a;
        }

        @Override
        public final Object m(Object scope, Object continuation) {
            // Builds a fresh copy and runs h at once with Unit, so the body never suspends and the
            // scope argument goes unused.
            LoadCollect loadCollect = new LoadCollect(collectId, (d_2) continuation);
            l_2 unit = l_2.a;
            loadCollect.h(unit);
            return unit;
        }

        @Override
        public final d_2<l_2> a(Object obj, d_2<?> continuation) {
            // Carries collectId onto a new instance bound to the given continuation. The first
            // argument is ignored.
            return (d_2<l_2>) (d_2) new LoadCollect(collectId, (d_2) continuation);
        }

        LoadCollect(String str, d_2<? super LoadCollect> continuation) {
            super(2, (d_2) continuation);
            this.collectId = str;
        }
    }

    @e_2(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectDetailsViewModel$updateItemSelect$1", f = "CollectDetailsViewModel.kt", l = {}, m = "invokeSuspend")
    public final class UpdateItemSelect extends i_2 implements p_2 {
        public final CollectItem $item;
        public final CollectDetailsViewModel this$0;

        @Override
        public final Object h(Object result) {
            v5.u_2.h(result);
            // Adds the item to the selection or removes it again
            CollectItem.CollectItemUtils utils = CollectItem.UTILS;
            if (utils.isWatched($item)) {
                // add does not look for an existing entry, so the same watched item handled twice
                // appears twice.
                this.this$0.selectedItems.add(new CollectItemsDto.CollectItemDto(utils.getMediaType($item), utils.getItemId($item), null));
            } else {
                // ArrayList.remove matches by equals against a freshly built DTO and drops only
                // the first match. It removes nothing unless CollectItemDto compares by value.
                this.this$0.selectedItems.remove(new CollectItemsDto.CollectItemDto(utils.getMediaType($item), utils.getItemId($item), null));
            }
            return l_2.a;
        }

        @Override
        public final Object m(Object scope, Object continuation) {
            // Runs h directly on a new copy with Unit, so the toggle happens without suspending.
            UpdateItemSelect $completion = new UpdateItemSelect($item, this$0, (d_2) continuation);
            l_2 unit = l_2.a;
            $completion.h(unit);
            return unit;
        }

        @Override
        public final d_2<l_2> a(Object obj, d_2<?> continuation) {
            return (d_2<l_2>) (d_2) new UpdateItemSelect($item, this$0, (d_2) continuation);
        }

        public UpdateItemSelect(CollectItem $item, CollectDetailsViewModel $receiver, d_2<? super UpdateItemSelect> continuation) {
            super(2, (d_2) continuation);
            this.$item = $item;
            this.this$0 = $receiver;
        }
    }

    /**
     * selectedItems and selectableItems start empty and are owned by this view model, which
     * mutates them in place.
     */
    public CollectDetailsViewModel(CollectUseCase useCase) {
        super();
        e0_2.j(useCase, "useCase");
        this.useCase = useCase;
        this.collectResult = new v_2<>();
        this.collectEvents = (u_2) w0_2.b(0, null, 7);
        this.loading = new v_2<>();
        this.selectedItems = new ArrayList<>();
        this.selectableItems = new ArrayList<>();
        this.firstLoad = true;
        this.page = 1;
    }

    /**
     * Each call starts a new LoadCollect and returns whatever the start call yields.
     */
    public final c1_2 getCollect(String collectId) {
        return androidx.activity.l_2.u(d.c_2.f(this), null, 0, new LoadCollect(collectId, null), 3);
    }

    /**
     * Each call starts a separate UpdateItemSelect for the given item.
     */
    public final c1_2 updateItemSelect(CollectItem item) {
        return androidx.activity.l_2.u(d.c_2.f(this), null, 0, new UpdateItemSelect(item, this, null), 3);
    }

    /**
     * Events without data are shared singletons reached through INSTANCE, so they match by
     * identity. The rest carry a payload.
     */
    public static abstract class CollectDetailsEvent {

        public static final class ResultLoaded extends CollectDetailsEvent {

            public final CollectResults result;

            public ResultLoaded(CollectResults result) {
                super();
                e0_2.j(result, "result");
                this.result = result;
            }
        }

        public static final class ItemSelected extends CollectDetailsEvent {

            public final CollectEdit edit;

            public ItemSelected(CollectEdit edit) {
                // edit is stored as given, without the e0_2.j step that ResultLoaded applies to
                // result.
                super();
                this.edit = edit;
            }
        }

        public static final class Refreshing extends CollectDetailsEvent {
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
    }
}
