/*
 * Retry action for the list fragment's error view. It asks the details view model to load the
 * collection again for the media id in the fragment's arguments, then fades out and hides the
 * error container. The binding must be non-null when invoked, or checkNotNull throws after the
 * reload has already been requested.
 */
package app.collect.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.base.BaseFragment;
import app.ui.CollectListBinding;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideErrorAction extends Lambda implements Function0 {
   public final CollectListFragment fragment;

   @Override
    public final Object invoke() {
        CollectListFragment collectListFragment = this.fragment;
        int i = CollectListFragment.initialFlag;
        // The media id is read from the fragment's arguments when invoked, so the reload uses the
        // current value.
        collectListFragment.getViewModel().loadCollect(BaseFragment.args.getMediaId(this.fragment.w));
        CollectListBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull((Object)binding);
        RelativeLayout root = (RelativeLayout) binding.error.containerView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.error.root");
        startFadeOut(root);
        root.setVisibility(8);
        return Unit.INSTANCE;
    }
   
   public HideErrorAction(final CollectListFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Loads anim_fade_out from the view's context and starts it on the given view.
    */
   private static final void startFadeOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out));
   }
}
