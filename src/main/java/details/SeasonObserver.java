/*
 * Observer shared by two LiveData streams of a SeasonDetailsFragment, told apart by the type given
 * at construction. With type 0 it receives a Result and switches the list, empty-state and error
 * views; with any other type it receives a Boolean and shows or hides the progress bar. Both paths
 * only touch the fragment's binding, so that binding must exist while the observer is registered.
 */
package details;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.ui.ActivityProfileBinding;
import app.ui.DetailsBinding;
import app.ui.ErrorStateBinding;
import app.ui.IncludeSearchBinding;

import java.util.List;

import app.flow.Result;

public final class SeasonObserver implements Observer {
    // 0 observes the season list result, any other value the loading flag
    public final int type;
    public final SeasonDetailsFragment SeasonDetailsFragment$fragment;

    public SeasonObserver(SeasonDetailsFragment seasonDetailsFragment, int type) {
        this.type = type;
        this.SeasonDetailsFragment$fragment = seasonDetailsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        int type = this.type;
        int gone = 8;
        int visible = 0;
        switch (type) {
            case 0:
                {
                    SeasonDetailsFragment seasonDetailsFragment = this.SeasonDetailsFragment$fragment;
                    // The cast assumes the observed LiveData carries Result values; a Result of
                    // any kind other than the ones checked below leaves every view as it is.
                    Result result = (Result) t;
                    int defaultPosition = SeasonDetailsFragment.DEFAULT_POSITION;
                    if (result instanceof Result.Success) {
                        seasonDetailsFragment.getAdapter().submitList((List) ((Result.Success) result).data);
                        DetailsBinding detailsBinding = seasonDetailsFragment.binding;
                        View view = ((IncludeSearchBinding) detailsBinding.emptyState).rootLayout();
                        // The empty state is VISIBLE (0) only when the adapter's items list is
                        // empty at this point, and GONE (8) otherwise.
                        view.setVisibility(!seasonDetailsFragment.getAdapter().items.isEmpty() ? 8 : visible);
                        // A success also hides the error panel, so a panel shown by an earlier
                        // failure does not stay over the new list.
                        DetailsBinding detailsBinding2 = seasonDetailsFragment.binding;
                        ((RelativeLayout) ((ErrorStateBinding) detailsBinding2.errorState).containerView).setVisibility(8);
                    } else if ((result instanceof Result.Failure) || (result instanceof Result.Error) || (result instanceof Result.InvalidToken)) {
                        // Failure, Error and InvalidToken all only reveal the error panel; the
                        // list and empty state keep their previous contents.
                        DetailsBinding detailsBinding3 = seasonDetailsFragment.binding;
                        ((RelativeLayout) ((ErrorStateBinding) detailsBinding3.errorState).containerView).setVisibility(0);
                    }
                    return;
                }
            default:
                {
                    SeasonDetailsFragment seasonDetailsFragment = this.SeasonDetailsFragment$fragment;
                    Boolean bool = (Boolean) t;
                    int defaultPosition = SeasonDetailsFragment.DEFAULT_POSITION;
                    DetailsBinding detailsBinding = seasonDetailsFragment.binding;
                    ProgressBar progressBar = (ProgressBar) ((ActivityProfileBinding) detailsBinding.loadingState).rootView;
                    // The progress bar is VISIBLE (0) while the flag is true, and GONE (8)
                    // otherwise.
                    progressBar.setVisibility(bool ? 0 : gone);
                    return;
                }
        }
    }
}
