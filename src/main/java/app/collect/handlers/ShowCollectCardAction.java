/*
 * Starts selection mode on the list fragment at a given position. It fades in and shows the
 * selection card, turns on the adapter's selection mode, toggles that row and passes the item to
 * updateItemSelect. It then refreshes the count through updateSelectedCount. The last three steps
 * match SelectCollectItemAction, and HideCollectCardAction turns the mode off again.
 */
package app.collect.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.collect.viewmodel.CollectDetailsViewModel;
import app.collection2.CollectItem;
import app.ui.CollectListBinding;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCollectCardAction extends Lambda implements Function1 {
    public final CollectListFragment fragment;

    @Override
    public final Object invoke(Object p) {
        int position = ((Number)p).intValue();
        CollectListBinding binding = fragment.binding;
        Intrinsics.checkNotNull((Object)binding);
        View collectCardView = binding.collectCardView;
        Intrinsics.checkNotNullExpressionValue(collectCardView, "binding.collectCardView");
        startFadeIn(collectCardView);
        collectCardView.setVisibility(0);
        // Selection mode is switched on before the toggle, so the first chosen item is toggled
        // with the mode already active.
        fragment.getAdapter().setSelectionMode(true);
        fragment.getAdapter().toggleChecked(position);
        CollectDetailsViewModel viewModel = fragment.getViewModel();
        Object item = fragment.getAdapter().items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mainAdapter.items[position]");
        viewModel.updateItemSelect((CollectItem)item);
        CollectListFragment.updateSelectedCount(fragment);
        return Unit.INSTANCE;
    }
   
   public ShowCollectCardAction(final CollectListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * Loads anim_fade_in from the view's context and starts it on the view.
    */
   private static final void startFadeIn(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_in));
   }
}
