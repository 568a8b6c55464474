package app.collect.handlers;

import androidx.activity.ViewModelLazies;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import app.collect.viewmodel.CleanV4ListJob;
import app.collect.viewmodel.CollectViewModel;
import app.collect.viewmodel.DeleteV4ListCoroutine2;
import app.solver.ArgKind;
import app.util.compat.CompatUtils;

import functions.Function0;

import lambdas.LambdaBase;

import core.Unit;

/**
 * Runs the confirmed job for the list at index, picked by mode.
 */
public final class CollectLaunchAction extends LambdaBase implements Function0<Unit> {
  public final int mode;
  public final CollectMainFragment fragment;
  public final int index;

  public CollectLaunchAction(int mode, CollectMainFragment fragment, int index) {
    super(0);
    this.mode = mode;
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public Unit invoke() {
    // Case 0 launches the delete job and case 1 the clean job; other results do nothing.
    switch (ArgKind.ordinal(mode)) {
      case 0: {
        CollectViewModel viewModel = fragment.getViewModel();
        // The id is read from the adapter now, and both id and index go to the job.
        int listId = fragment.getCollectAdapter().items.get(index).id;
        ViewModelLazies.launch(CompatUtils.viewModelScope(viewModel), null, 0,
            new DeleteV4ListCoroutine2(viewModel, listId, index, null), 3);
        break;
      }
      case 1: {
        CollectViewModel viewModel = fragment.getViewModel();
        int listId = fragment.getCollectAdapter().items.get(index).id;
        ViewModelLazies.launch(CompatUtils.viewModelScope(viewModel), null, 0,
            new CleanV4ListJob(viewModel, listId, index, null), 3);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
