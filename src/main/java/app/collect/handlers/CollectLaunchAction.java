/*
 * Runs the list change that the user confirmed. Mode ordinal 0 starts a delete coroutine and
 * ordinal 1 starts a clean job, both for the entry at the captured index. Each branch launches in
 * the view model's coroutine scope, so the work is cancelled when that view model is cleared, not
 * when the fragment goes away.
 */
package app.collect.handlers;

import com.torletix.tmdb.feature.presentation.fragment.collect.DeleteWarning;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import app.collect.viewmodel.CleanV4ListJob;
import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.DeleteV4ListCoroutine2Kt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CollectLaunchAction extends Lambda<Unit> implements Function0<Unit> {
  public final DeleteWarning mode;
  public final CollectMainFragment fragment;
  public final int index;

  public CollectLaunchAction(DeleteWarning mode, CollectMainFragment fragment, int index) {
    super(0);
    this.mode = mode;
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public Unit invoke() {
    // Ordinals other than 0 and 1 launch nothing.
    switch (mode.ordinal()) {
      case 0: {
        CollectViewModel viewModel = fragment.getViewModel();
        // The list id is read on the calling thread before the launch, so the coroutine holds a
        // plain int rather than reading the adapter later. The index must still be valid at this
        // moment.
        int listId = fragment.getCollectAdapter().items.get(index).getId();
        // The index is passed along with the id, so the coroutine can find the list entry again
        // without reading the adapter.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (scope, completion) -> DeleteV4ListCoroutine2Kt.deleteV4ListCoroutine2(viewModel, (kotlinx.coroutines.CoroutineScope) scope, listId, index, (kotlin.coroutines.Continuation) completion));
        break;
      }
      case 1: {
        CollectViewModel viewModel = fragment.getViewModel();
        int listId = fragment.getCollectAdapter().items.get(index).getId();
        // Same scope, context and start mode as the delete branch. Only the job that runs differs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            (scope, completion) -> new CleanV4ListJob(viewModel, listId, index).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion));
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
