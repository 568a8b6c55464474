/*
 * A no-argument retry callback for a MediaGridFragment. It fades out the error block and hides it,
 * then asks the fragment to load its items again.
 */
package app.discovery.action;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import app.eventloop.Intrinsics;

import app.ui.ErrorStateBinding;

import app.ui.SeeAllItemBinding;

import com.torletix.tmdb.R;

import function.Function0;

import lambda.LambdaBase;

import runtime.Unit;

public final class HideErrorAction extends LambdaBase implements Function0 {
    public final MediaGridFragment owner;

    @Override
    public final Object invoke() {
        SeeAllItemBinding binding = owner.binding;
        Intrinsics.e(binding);
        View relativeLayout = (RelativeLayout) ((ErrorStateBinding) binding.errorView).containerView;
        Intrinsics.h(relativeLayout, "binding.error.root");
        relativeLayout.startAnimation(AnimationUtils.loadAnimation(relativeLayout.getContext(), R.anim.anim_fade_out));
        // 8 is View.GONE, so the error block also stops taking layout space instead of only
        // becoming invisible.
        relativeLayout.setVisibility(8);

        // Reloading comes after hiding, so the error block is already hidden when the new load
        // begins.
        owner.loadItems();
        return Unit.INSTANCE;
    }

    public HideErrorAction(MediaGridFragment mediaGridFragment) {
        super(0);
        owner = mediaGridFragment;
    }
}
