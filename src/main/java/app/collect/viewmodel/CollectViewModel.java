package app.collect.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import app.collection2.Collect;
import app.collection2.CollectEdit;
import app.collection2.CollectResults;
import app.domain.usecase.CollectUseCase;
import app.flow.Result;
import app.flow.UiText;
import be.e_2;
import be.i_2;
import he.p_2;
import java.util.ArrayList;
import java.util.List;
import viewutils.w0_2;
import app.eventloop.c1_2;
import app.eventloop.e0_2;
import ue.u_2;
import wd.l_2;
import coroutines.context.d_2;

/**
 * State for the collects list. Paging starts at 1, and firstLoad starts true so that the first
 * loadV4Lists call fetches.
 */
public final class CollectViewModel extends ViewModel {
    public final CollectUseCase useCase;
    public final v_2<Result<List<Collect>>> collectResult;
    public final u_2 collectEvents;
    public final v_2<Boolean> loading;
    public final ArrayList<Collect> collects;
    public boolean firstLoad;
    public int page;

    @e_2(c = "com.torletix.tmdb.feature.presentation.fragment.collect.view_model.CollectViewModel$getV4Lists$1", f = "CollectViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadV4Lists extends i_2 implements p_2 {

        @Override
        public final Object h(Object result) {
            v5.u_2.h(result);
            // Fetches only while firstLoad is set; otherwise this body launches nothing.
            if (CollectViewModel.this.firstLoad) {
                // GetV4CollectsContinuation is started and not awaited, so this body returns right
                // away.
                androidx.activity.l_2.u(d.c_2.f(CollectViewModel.this), null, 0, new GetV4CollectsContinuation(CollectViewModel.this, null), 3);
            }
            return l_2.a;
        }

        @Override
        public final Object m(Object scope, Object continuation) {
            // Creates a new copy and runs h immediately with Unit, so no suspension occurs and the
            // scope argument is unused.
            LoadV4Lists loadV4Lists = new LoadV4Lists((d_2) continuation);
            l_2 unit = l_2.a;
            loadV4Lists.h(unit);
            return unit;
        }

        @Override
        public final d_2<l_2> a(Object obj, d_2<?> continuation) {
            // Returns a new instance bound to the given continuation and ignores the first
            // argument.
            return (d_2<l_2>) (d_2) new LoadV4Lists((d_2) continuation);
        }

        LoadV4Lists(d_2<? super LoadV4Lists> continuation) {
            super(2, (d_2) continuation);
        }
    }

    public CollectViewModel(CollectUseCase useCase) {
        super();
        e0_2.j(useCase, "useCase");
        this.useCase = useCase;
        this.collectResult = new v_2<>();
        this.collectEvents = (u_2) w0_2.b(0, null, 7);
        this.loading = new v_2<>();
        this.collects = new ArrayList<>();
        this.firstLoad = true;
        this.page = 1;
    }

    /**
     * Each call starts a new LoadV4Lists, which does nothing further once firstLoad is false.
     */
    public final c1_2 loadV4Lists() {
        return androidx.activity.l_2.u(d.c_2.f(this), null, 0, new LoadV4Lists(null), 3);
    }

    /**
     * Payload-free events are absent here, so every variant carries data.
     */
    public static abstract class CollectEvent {

        public static final class CollectResult extends CollectEvent {

            public final Collect collect;

            public CollectResult(Collect collect) {
                super();
                e0_2.j(collect, "collect");
                this.collect = collect;
            }
        }

        public static final class CollectItemSelected extends CollectEvent {

            public final CollectEdit edit;
            public final int index;

            /**
             * index travels alongside edit, and no bounds are placed on it here.
             */
            public CollectItemSelected(CollectEdit edit, int index) {
                super();
                this.edit = edit;
                this.index = index;
            }
        }

        public static final class CollectPageLoaded extends CollectEvent {

            public final int page;

            public CollectPageLoaded(int page) {
                super();
                this.page = page;
            }
        }

        public static final class CollectPageRequested extends CollectEvent {

            public final int page;

            /**
             * Holds the page being asked for, alongside CollectPageLoaded for the page that
             * arrived.
             */
            public CollectPageRequested(int page) {
                super();
                this.page = page;
            }
        }

        public static final class CollectFailure extends CollectEvent {

            public final CollectResults data;

            public CollectFailure(CollectResults data) {
                super();
                e0_2.j(data, "data");
                this.data = data;
            }
        }

        public static final class CollectSearchResult extends CollectEvent {

            public final UiText.ResourceString text;

            /**
             * text is stored as given, unlike data in CollectFailure, which passes through e0_2.j
             * first.
             */
            public CollectSearchResult(UiText.ResourceString text) {
                super();
                this.text = text;
            }
        }
    }
}
