/*
 * Action with no arguments that starts one of two list operations for the collection shown in the
 * fragment, chosen by mode. Ordinal 0 launches DeleteV4ListCoroutine and ordinal 1 launches
 * CleanV4ListCoroutine; any other ordinal does nothing. Both branches read the media id from the
 * fragment's arguments and launch on the details view model's scope.
 */
package app.collect.handlers;

import app.base.BaseFragment;
import app.collect.viewmodel.CleanV4ListCoroutine;
import app.collect.viewmodel.CollectDetailsViewModel;
import app.collect.viewmodel.DeleteV4ListCoroutine;
import app.solver.ArgKind;
import app.util.compat.CompatUtils;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectLoadAction extends Lambda implements Function0 {
    public final int mode;
    public final CollectListFragment fragment;

    @Override
    public final Object invoke() {
        // The branch depends on ArgKind.ordinal's mapping of mode, not on the raw int. For
        // example, a mode that maps to ordinal 1 takes the clean path.
        int ordinal = ArgKind.ordinal(this.mode);
        if (ordinal != 0) {
            if (ordinal == 1) {
                CollectListFragment collectListFragment = this.fragment;
                int i = CollectListFragment.initialFlag;
                CollectDetailsViewModel viewModel = collectListFragment.getViewModel();
                // The media id is read when invoked, not at construction, so it reflects the
                // fragment's arguments at that moment.
                String str = BaseFragment.args.getMediaId(this.fragment.w);
                Objects.requireNonNull(viewModel);
                androidx.activity.l_2.u(CompatUtils.viewModelScope(viewModel), null, 0, new CleanV4ListCoroutine(viewModel, str, null), 3);
            }
        } else {
            CollectListFragment collectListFragment = this.fragment;
            int i = CollectListFragment.initialFlag;
            CollectDetailsViewModel viewModel = collectListFragment.getViewModel();
            String str = BaseFragment.args.getMediaId(this.fragment.w);
            Objects.requireNonNull(viewModel);
            androidx.activity.l_2.u(CompatUtils.viewModelScope(viewModel), null, 0, new DeleteV4ListCoroutine(viewModel, str, null), 3);
        }
        return Unit.INSTANCE;
    }
   
   /**
    * mode is fixed for the life of this action; each invocation repeats the same operation.
    */
   public CollectLoadAction(final int mode, final CollectListFragment fragment) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }
}
