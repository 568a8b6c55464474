/*
 * Observer for two streams of the general fragment, with kind picking the branch. Kind 0 takes a
 * Result of a genre response. On success, each genre becomes a GeneralViewItem.Gender, the list
 * replaces the adapter's contents and the error view is hidden. On a failure, error or invalid
 * token, the error view is shown, and other results change nothing. Any other kind takes a Boolean
 * and shows or hides the loading spinner.
 */
package app.fragment.general;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.torletix.tmdb.feature.presentation.fragment.general.GeneralFragment;

import java.util.ArrayList;

import hc.GeneralAdapter;

import hc.GeneralViewItem;

import kotlin.jvm.internal.Intrinsics;

import app.flow.Result;

import app.listener.ValueChecks;

import app.response.GenderResponse;

import app.tmdb.model.Gender;

import app.ui.CardBinding;

public final class GeneralGenresObserver implements Observer {
    public final int kind;
    public final GeneralFragment fragment;

    public GeneralGenresObserver(GeneralFragment generalFragment, int i) {
        this.kind = i;
        this.fragment = generalFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralFragment generalFragment = this.fragment;
        // Starts as GONE (8) and becomes VISIBLE (0) only in the loading branch.
        int visibility = 8;
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                int defaultIndex = GeneralFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalFragment, "this$0");
                if (result instanceof Result.Success) {
                    GeneralAdapter adapter = generalFragment.getAdapter();
                    Iterable genres = ((GenderResponse) ((Result.Success) result).data).genres;
                    Intrinsics.checkNotNullParameter(genres, "genres");
                    ArrayList<GeneralViewItem.Gender> list = new ArrayList<>();
                    for (Gender genre : (Iterable<Gender>) genres) {
                        // Each genre id is turned into text, so id 12 gives "12", paired with the
                        // genre's name.
                        list.add(new GeneralViewItem.Gender(String.valueOf(genre.id), genre.name));
                    }
                    adapter.submitList(list);
                    CardBinding binding = generalFragment.binding;
                    // binding must be non-null, meaning the fragment's view exists, whenever
                    // either branch runs.
                    Intrinsics.checkNotNull(binding);
                    ((RelativeLayout) binding.error.root).setVisibility(8);
                    return;
                } else if ((result instanceof Result.Failure) || (result instanceof Result.Error) || (result instanceof Result.InvalidToken)) {
                    CardBinding errorBinding = generalFragment.binding;
                    Intrinsics.checkNotNull(errorBinding);
                    ((RelativeLayout) errorBinding.error.root).setVisibility(0);
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int loadingIndex = GeneralFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(generalFragment, "this$0");
                CardBinding loadingBinding = generalFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                ProgressBar progressBar = (ProgressBar) loadingBinding.loading.root;
                // The spinner is visible only when ValueChecks.checkBoolean returns true for the
                // flag, and GONE otherwise.
                if (ValueChecks.checkBoolean(progressBar, "binding.loading.root", bool, "it")) {
                    visibility = 0;
                }
                progressBar.setVisibility(visibility);
                return;
        }
    }
}
