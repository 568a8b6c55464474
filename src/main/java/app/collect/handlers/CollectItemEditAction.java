/*
 * Receives the saved values of a list-edit form as a CollectEditDto. It launches an
 * EditV4ListCoroutine on the details view model's scope, which carries the view model, the list id
 * and the dto. The handler does nothing after the launch returns.
 */
package app.collect.handlers;

import collect.dto.CollectEditDto;
import app.collect.viewmodel.CollectDetailsViewModel;
import app.collect.viewmodel.EditV4ListCoroutine;
import app.collection2.Collect;
import app.util.compat.CompatUtils;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectItemEditAction extends Lambda implements Function1 {
    public final CollectListFragment fragment;
    public final Collect collect;

    @Override
    public final Object invoke(Object p) {
        CollectEditDto item = (CollectEditDto)p;
        Intrinsics.checkNotNullParameter((Object)item, "item");
        CollectListFragment collectListFragment = this.fragment;
        int i = CollectListFragment.initialFlag;
        CollectDetailsViewModel viewModel = collectListFragment.getViewModel();
        // The id comes from the Collect captured at construction, not from the dto. The edit
        // therefore targets the list that was open when this handler was built.
        int id = collect.id;
        Objects.requireNonNull(viewModel);
        androidx.activity.l_2.u(CompatUtils.viewModelScope(viewModel), null, 0, new EditV4ListCoroutine(viewModel, id, item, null), 3);
        return Unit.INSTANCE;
    }
   
   public CollectItemEditAction(final CollectListFragment fragment, final Collect collect) {
      super(1);
      this.fragment = fragment;
      this.collect = collect;
   }
}
