/*
 * Drives the general fragment's list, error view and loading spinner from observed values. A
 * successful Result's data goes to the adapter unchanged and the error view is hidden. A failure,
 * error or invalid-token Result shows the error view instead, and any other Result leaves the
 * views as they are. A Boolean flag shows the spinner when ValueChecks.checkBoolean returns true
 * and hides it otherwise.
 */
package app.fragment.general;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.torletix.tmdb.feature.presentation.fragment.general.GeneralFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.flow.Result;

import app.listener.ValueChecks;

import app.ui.CardBinding;

/**
 * Observer shared by two streams. Kind 0 receives a Result holding the list, and any other kind
 * receives a Boolean loading flag. binding must be non-null whenever it fires, or
 * Intrinsics.checkNotNull fails.
 */
public final class GeneralVisibilityObserver implements Observer {
    public final int kind;
    public final GeneralFragment fragment;

    public GeneralVisibilityObserver(GeneralFragment generalFragment, int i) {
        this.kind = i;
        this.fragment = generalFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralFragment generalFragment = this.fragment;
        int visibility = 8;
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                int defaultIndex = GeneralFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalFragment, "this$0");
                if (result instanceof Result.Success) {
                    // Unlike the genre observer, the success data is passed on without mapping,
                    // through an unchecked cast to List. The stream must therefore already carry
                    // the adapter's item type.
                    generalFragment.getAdapter().submitList((List) ((Result.Success) result).data);
                    CardBinding binding = generalFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RelativeLayout) binding.error.root).setVisibility(8);
                    return;
                } else if ((result instanceof Result.Failure) || (result instanceof Result.Error) || (result instanceof Result.InvalidToken)) {
                    CardBinding errorBinding = generalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((RelativeLayout) errorBinding.error.root).setVisibility(0);
                    return;
                } else {
                    // Any other Result subtype returns without touching the views.
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int loadingIndex = GeneralFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalFragment, "this$0");
                CardBinding loadingBinding = generalFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                ProgressBar progressBar = (ProgressBar) loadingBinding.loading.root;
                // 0 is View.VISIBLE, and the spinner keeps 8, View.GONE, whenever the check is
                // false.
                if (ValueChecks.checkBoolean(progressBar, "binding.loading.root", bool, "it")) {
                    visibility = 0;
                }
                progressBar.setVisibility(visibility);
                return;
        }
    }
}
