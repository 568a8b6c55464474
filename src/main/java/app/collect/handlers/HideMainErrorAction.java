/*
 * Retry action for the main collections screen. It fades out and hides the error container, then
 * calls loadV4Lists on the main view model. The error view is hidden before the reload is
 * requested, unlike the list screen's retry, which reloads first.
 */
package app.collect.handlers;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.ui.ErrorStateBinding;
import app.ui.ScreenListBinding;

import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideMainErrorAction extends Lambda implements Function0 {
   public final CollectMainFragment fragment;

   @Override
    public final Object invoke() {
        ScreenListBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull((Object)binding);
        RelativeLayout root = (RelativeLayout)((ErrorStateBinding)binding.errorState).containerView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.error.root");
        startFadeOut(root);
        root.setVisibility(8);
        // Results of this reload reach the screen through whatever observes the main view model,
        // not through this action.
        fragment.getMainViewModel().loadV4Lists();
        return Unit.INSTANCE;
    }
   
   public HideMainErrorAction(final CollectMainFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   private static final void startFadeOut(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_fade_out));
   }
}
