/*
 * Ends selection mode on the collection list. It fades out and hides the selection card and turns
 * off the adapter's selection mode. It then unchecks every movie and TV item, calls a.c over the
 * whole item range, and clears the view model's selected items. Afterwards the card, the adapter
 * and the view model all hold an empty selection.
 */
package app.collect.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.adapter.DiscoveryAdapter;
import app.collection2.CollectItem;
import app.ui.CollectListBinding;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideCollectCardAction extends Lambda implements Function0 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke() {
        CollectListBinding binding = fragment.binding;
        Intrinsics.checkNotNull((Object)binding);
        View collectCardView = binding.collectCardView;
        Intrinsics.checkNotNullExpressionValue(collectCardView, "binding.collectCardView");
        startFadeOut(collectCardView);
        collectCardView.setVisibility(8);
        fragment.getAdapter().setSelectionMode(false);
        DiscoveryAdapter adapter = fragment.getAdapter();
        // Only MovieItem and TvItem carry a checked flag; entries of any other subtype are left
        // unchanged.
        for (CollectItem item : adapter.items) {
            if (item instanceof CollectItem.MovieItem) {
                ((CollectItem.MovieItem) item).checked = false;
                continue;
            }
            if (item instanceof CollectItem.TvItem) {
                ((CollectItem.TvItem) item).checked = false;
            }
        }
        int size = adapter.items.size();
        adapter.a.c(0, size);
        // Clearing this last stops the view model from keeping items the adapter now shows as
        // unchecked.
        fragment.getViewModel().selectedItems.clear();
        return Unit.INSTANCE;
    }
   
   public HideCollectCardAction(final CollectListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Loads anim_fade_out from the view's context on each call and starts it on the view.
    */
   private static final void startFadeOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out));
   }
}
