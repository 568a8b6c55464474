/*
 * Confirms a multi-selection on the list fragment. It fades out and hides the selection card, then
 * launches a RemoveItemsJob on the details view model's scope with the media id from the
 * fragment's arguments. It leaves the adapter's checked flags, its selection mode and the view
 * model's selected items as they are; only the card is hidden.
 */
package app.collect.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.base.BaseFragment;
import app.collect.viewmodel.CollectDetailsViewModel;
import app.collect.viewmodel.RemoveItemsJob;
import app.ui.CollectListBinding;
import app.util.compat.CompatUtils;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveCollectCardAction extends Lambda implements Function0 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke() {
        CollectListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull((Object)binding);
        View collectCardView = binding.collectCardView;
        Intrinsics.checkNotNullExpressionValue(collectCardView, "binding.collectCardView");
        startFadeOut(collectCardView);
        collectCardView.setVisibility(8);
        // The binding is used before this point, so a null binding throws before any job starts.
        CollectDetailsViewModel viewModel = this.fragment.getViewModel();
        // The media id is read when invoked, not at construction.
        String mediaId = BaseFragment.args.getMediaId(this.fragment.w);
        Objects.requireNonNull(viewModel);
        androidx.activity.l_2.u(CompatUtils.viewModelScope(viewModel), null, 0, new RemoveItemsJob(viewModel, null, mediaId, null), 3);
        return Unit.INSTANCE;
    }
   
   public SaveCollectCardAction(final CollectListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   private static final void startFadeOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out));
   }
}
