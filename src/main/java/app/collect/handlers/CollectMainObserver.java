/*
 * LiveData observer for two streams of the main collections screen, told apart by type. Type 0
 * receives Result values for the lists, and any other type receives a Boolean loading flag. On
 * Success it refreshes the adapter when the data differs, shows the empty view only for an empty
 * list, hides the error view and re-adds the scroll listener. On Error, Failure or InvalidToken it
 * shows the error view only while the adapter has no items; other Result kinds change nothing.
 * Every branch requires a non-null binding, so events must arrive while the fragment's view
 * exists.
 */
package app.collect.handlers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CollectAdapter;
import app.flow.Result;
import app.ui.ActivityProfileBinding;
import app.ui.ErrorStateBinding;
import app.ui.IncludeSearchBinding;
import app.ui.ScreenListBinding;

import com.torletix.tmdb.feature.presentation.fragment.collect.CollectMainFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CollectMainObserver implements Observer {
   public final int type;
   public final CollectMainFragment fragment;

   @Override
    public final void onChanged(Object p) {
        // A non-zero type falls into default and casts the value to Boolean. A Result sent to such
        // an instance fails with a ClassCastException.
        switch (this.type) {
            case 0: {
                CollectMainFragment collectMainFragment = this.fragment;
                Result data = (Result)p;
                CollectMainFragment.Companion companion = CollectMainFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)collectMainFragment, "this$0");
                if (data instanceof Result.Success) {
                    CollectAdapter collectAdapter = collectMainFragment.getCollectAdapter();
                    Result.Success success = (Result.Success)data;
                    List list = (List)success.data;
                    Objects.requireNonNull(collectAdapter);
                    Intrinsics.checkNotNullParameter((Object)list, "newList");
                    // List equality compares elements in order, so an identical list skips clear
                    // and notifyDataSetChanged. For example, the same three lists in the same
                    // order cause no rebind.
                    if (!Intrinsics.areEqual(collectAdapter.items, (Object)list)) {
                        int size = collectAdapter.items.size();
                        int newSize = list.size();
                        // clear then addAll keeps the adapter's own list object. If the incoming
                        // list were that same object, areEqual would have been true, so clear
                        // never empties the new data. notifyDataSetChanged then rebinds every row.
                        collectAdapter.items.clear();
                        collectAdapter.items.addAll(list);
                        collectAdapter.notifyDataSetChanged();
                    }
                    ScreenListBinding binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    View view = ((IncludeSearchBinding)binding.emptyState).rootLayout();
                    Intrinsics.checkNotNullExpressionValue(view, "binding.empty.root");
                    // 0 is VISIBLE and 8 is GONE. Zero lists shows the empty view; three lists
                    // hides it.
                    view.setVisibility(!((List)success.data).isEmpty() ? 8 : 0);
                    binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    ((RelativeLayout)((ErrorStateBinding)binding.errorState).containerView).setVisibility(8);
                    // This runs before addOnScrollListener on every Success. RecyclerView keeps
                    // each added listener, so without a matching removal every Success would
                    // register itemDecoration once more.
                    collectMainFragment.removeRecyclerDecoration();
                    binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    ((RecyclerView)binding.content).addOnScrollListener(collectMainFragment.itemDecoration);
                } else if (data instanceof Result.Error) {
                    ScreenListBinding binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    View view = (RelativeLayout)((ErrorStateBinding)binding.errorState).containerView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.error.root");
                    // An error keeps already-loaded lists on screen. The error view appears only
                    // when the adapter is empty; a failed refresh after three lists loaded leaves
                    // it hidden.
                    view.setVisibility(collectMainFragment.getCollectAdapter().items.isEmpty() ? 0 : 8);
                } else if (data instanceof Result.Failure) {
                    ScreenListBinding binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    View view = (RelativeLayout)((ErrorStateBinding)binding.errorState).containerView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.error.root");
                    // Failure follows the same rule as Error: the view is shown only when no items
                    // are loaded.
                    view.setVisibility(collectMainFragment.getCollectAdapter().items.isEmpty() ? 0 : 8);
                } else {
                    // Any other Result subtype breaks out here without touching the views.
                    if (!(data instanceof Result.InvalidToken)) {
                        break;
                    }
                    ScreenListBinding binding = collectMainFragment.getBinding();
                    Intrinsics.checkNotNull((Object)binding);
                    View view = (RelativeLayout)((ErrorStateBinding)binding.errorState).containerView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.error.root");
                    // An invalid token is shown the same way, visible only when the adapter is
                    // empty.
                    view.setVisibility(collectMainFragment.getCollectAdapter().items.isEmpty() ? 0 : 8);
                }
                break;
            }
            default: {
                CollectMainFragment collectMainFragment = this.fragment;
                Boolean isLoading = (Boolean)p;
                CollectMainFragment.Companion companion = CollectMainFragment.Companion;
                Intrinsics.checkNotNullParameter((Object)collectMainFragment, "this$0");
                ScreenListBinding binding = collectMainFragment.getBinding();
                Intrinsics.checkNotNull((Object)binding);
                ProgressBar progressBar = (ProgressBar)((ActivityProfileBinding)binding.loadingState).rootView;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading.root");
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                // true shows the progress bar and false hides it. A null Boolean has already
                // thrown in the check on the previous line.
                progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);
            }
        }
    }
   
   /**
    * type picks the stream this instance handles: 0 for Result updates, anything else for the
    * loading flag.
    */
   public CollectMainObserver(final CollectMainFragment fragment, final int type) {
       super();
       this.type = type;
      this.fragment = fragment;
   }
}
