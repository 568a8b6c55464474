/*
 * Handles the saved form values for one list on the main screen. It reads that list's id from the
 * adapter entry at the stored position. It then launches editV4ListCoroutine2 on the main view
 * model's viewModelScope with the id, the dto and the position, so the coroutine knows both which
 * list to change and where it sits in the adapter.
 */
package app.collect.handlers;

import collect.dto.CollectEditDto;
import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.EditV4ListCoroutine2Kt;
import androidx.lifecycle.ViewModelKt;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectMainItemAction extends Lambda implements Function1 {
    public final CollectMainFragment fragment;
    public final int position;

    @Override
    public final Object invoke(Object p) {
        CollectEditDto collect = (CollectEditDto)p;
        Intrinsics.checkNotNullParameter((Object)collect, "collect");
        CollectMainFragment collectMainFragment = this.fragment;
        CollectMainFragment.Companion companion = CollectMainFragment.Companion;
        CollectViewModel viewModel = collectMainFragment.getMainViewModel();
        // The lookup happens when invoked, so position must still be a valid index into the
        // adapter's items then; otherwise get throws IndexOutOfBoundsException.
        int id = this.fragment.getCollectAdapter().items.get(this.position).getId();
        int position = this.position;
        Objects.requireNonNull(viewModel);
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the coroutine to start immediately.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> EditV4ListCoroutine2Kt.editV4ListCoroutine2(viewModel, (kotlinx.coroutines.CoroutineScope) scope, id, collect, position, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
   
   public CollectMainItemAction(final CollectMainFragment fragment, final int position) {
      super(1);
      this.fragment = fragment;
      this.position = position;
   }
}
