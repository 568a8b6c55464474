/*
 * Routes several unrelated fragment callbacks through one object: the constructor's type code
 * picks which fragment the stored reference is cast to and which branch of onChanged runs, while
 * onSuccess and onConfigureTab ignore the code and always cast to the update and season-table
 * fragments. Observed values either replace an adapter's list and toggle an error or empty view,
 * forward season details to two static listeners, or show and hide a loading bar from a Boolean.
 * The fragment passed in must match the code or interface in use, or the first cast fails with a
 * ClassCastException.
 */
package app.callbacks;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.flow.Result;
import homelist.RecyclerAdapterHolder;
import app.presentation.seeall.SeeAllListFragment;
import app.tv.model.TvSeasonDetails;
import app.ui.ActivityProfileBinding;
import app.ui.ErrorStateBinding;
import app.ui.ListStateBinding;
import app.ui.SeeAllItemBinding;
import app.ui.ShowcaseItemBinding;
import util.UpdateStatus;
import app.wishlist.WishListFragment;
import app.wishlist2.WishlistFragment;
import app.eventloop.Intrinsics;
import ui.recommend.RecommendAdapter;
import tasks.SuccessListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.torletix.tmdb.R;
import com.torletix.tmdb.feature.presentation.fragment.home.HomeFragment;
import com.torletix.tmdb.feature.presentation.fragment.information.UpdateFragment;
import com.torletix.tmdb.feature.presentation.fragment.season.SeasonTableFragment;

import details.SeasonDetailsFragment;

import functions.OneArgFunction;

import java.util.List;
import java.util.Objects;

import core.Unit;

public final class CallbackDispatcher implements Observer, SuccessListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the onChanged branch: 0 home results, 2 wishlist results, 3 season details, 5
     * see-all loading flag, and any other value, such as 1 or 4, the wish-list loading flag.
     */
    public final int type;

    /**
     * Held as the base type and cast inside each callback, so it must be the subclass that the
     * chosen branch or interface method expects.
     */
    public final BaseFragment fragment;

    public CallbackDispatcher(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 8 is View.GONE, used by the Boolean branches when loading is false.
        int i = 8;
        // The default label sits before case 5, but Java matches labels by value, so type 5 still
        // reaches its own case and only unmatched codes land in default.
        switch (this.type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Result result = (Result) obj;
                int i2 = HomeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A successful result carries the full list of home rows, which replaces the
                // adapter's contents wholesale rather than merging, so rows missing from the new
                // list disappear.
                if (result instanceof Result.Success) {
                    RecyclerAdapterHolder adapter = homeFragment.getAdapter();
                    List rows = (List) ((Result.Success) result).data;
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(rows, "newList");
                    int size = adapter.items.size();
                    int size2 = rows.size();
                    adapter.items.clear();
                    adapter.items.addAll(rows);
                    // No per-item diff is computed, so every row is redrawn.
                    adapter.notifyDataSetChanged();
                    ShowcaseItemBinding showcaseItemBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(showcaseItemBinding);
                    RelativeLayout relativeLayout = (RelativeLayout) ((ErrorStateBinding) showcaseItemBinding.imageView).containerView;
                    // A successful load hides the error container even if an earlier failure had
                    // shown it.
                    relativeLayout.setVisibility(8);
                    return;
                } else if (!(result instanceof Result.Failure) && !(result instanceof Result.Error) && !(result instanceof Result.InvalidToken)) {
                    return;
                } else {
                    ShowcaseItemBinding showcaseItemBinding2 = homeFragment.binding;
                    Intrinsics.checkNotNull(showcaseItemBinding2);
                    RelativeLayout relativeLayout2 = (RelativeLayout) ((ErrorStateBinding) showcaseItemBinding2.imageView).containerView;
                    // 0 is View.VISIBLE; the same container is hidden again by ErrorRetryHandler
                    // when the user retries.
                    relativeLayout2.setVisibility(0);
                    return;
                }
            case 2:
                WishlistFragment wishlistFragment = (WishlistFragment) this.fragment;
                Result result2 = (Result) obj;
                int i3 = WishlistFragment.initialCount;
                Intrinsics.checkNotNullParameter(wishlistFragment, "this$0");
                if (result2 instanceof Result.Success) {
                    RecommendAdapter adapter2 = wishlistFragment.getAdapter();
                    List replacement = (List) ((Result.Success) result2).data;
                    Objects.requireNonNull(adapter2);
                    Intrinsics.checkNotNullParameter(replacement, "newList");
                    int size3 = adapter2.items.size();
                    int size4 = replacement.size();
                    adapter2.items.clear();
                    adapter2.items.addAll(replacement);
                    adapter2.notifyDataSetChanged();
                    ListStateBinding listStateBinding = wishlistFragment.binding;
                    Intrinsics.checkNotNull(listStateBinding);
                    View emptyView = listStateBinding.emptyState.getRoot();
                    Intrinsics.checkNotNullExpressionValue(emptyView, "binding.empty.root");
                    // Visibility follows the adapter after the swap: an empty replacement list
                    // shows the empty view, so 0 items gives VISIBLE and 3 items gives GONE.
                    emptyView.setVisibility(wishlistFragment.getAdapter().items.isEmpty() ? 0 : 8);
                    return;
                } else if (result2 instanceof Result.Failure) {
                    ListStateBinding listStateBinding2 = wishlistFragment.binding;
                    Intrinsics.checkNotNull(listStateBinding2);
                    View emptyView2 = listStateBinding2.emptyState.getRoot();
                    Intrinsics.checkNotNullExpressionValue(emptyView2, "binding.empty.root");
                    emptyView2.setVisibility(wishlistFragment.getAdapter().items.isEmpty() ? 0 : 8);
                    return;
                } else if (result2 instanceof Result.Error) {
                    ListStateBinding listStateBinding3 = wishlistFragment.binding;
                    Intrinsics.checkNotNull(listStateBinding3);
                    View emptyView3 = listStateBinding3.emptyState.getRoot();
                    Intrinsics.checkNotNullExpressionValue(emptyView3, "binding.empty.root");
                    emptyView3.setVisibility(wishlistFragment.getAdapter().items.isEmpty() ? 0 : 8);
                    return;
                } else if (!(result2 instanceof Result.InvalidToken)) {
                    return;
                } else {
                    ListStateBinding listStateBinding4 = wishlistFragment.binding;
                    Intrinsics.checkNotNull(listStateBinding4);
                    View emptyView4 = listStateBinding4.emptyState.getRoot();
                    Intrinsics.checkNotNullExpressionValue(emptyView4, "binding.empty.root");
                    emptyView4.setVisibility(wishlistFragment.getAdapter().items.isEmpty() ? 0 : 8);
                    return;
                }
            case 3:
                SeasonDetailsFragment seasonDetailsFragment = (SeasonDetailsFragment) this.fragment;
                Result result3 = (Result) obj;
                int i4 = SeasonDetailsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(seasonDetailsFragment, "this$0");
                // Only Success is acted on; other results leave the season screen as it was.
                if (result3 instanceof Result.Success) {
                    Result.Success success = (Result.Success) result3;
                    // Both listeners are static fields of SeasonTableFragment and must be set
                    // before a season result arrives; the episode listener runs first, so if only
                    // the cast listener is unset, the episode side has already received the data
                    // when the exception is raised.
                    OneArgFunction<? super TvSeasonDetails, Unit> oneArgFunction = SeasonTableFragment.episodeListener;
                    if (oneArgFunction == null) {
                        // A missing episode listener stops here, before the cast listener is
                        // consulted.
                        Intrinsics.throwUninitializedPropertyAccessException("episodeListener");
                        throw null;
                    }
                    oneArgFunction.invoke((TvSeasonDetails) success.data);
                    OneArgFunction<? super TvSeasonDetails, Unit> oneArgFunction2 = SeasonTableFragment.castListener;
                    if (oneArgFunction2 != null) {
                        oneArgFunction2.invoke((TvSeasonDetails) success.data);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("castListener");
                    throw null;
                }
                return;
            default:
                // Reached by every type code not listed, so the fragment for those codes must be a
                // WishListFragment and the value a Boolean.
                WishListFragment wishListFragment = (WishListFragment) this.fragment;
                Boolean bool = (Boolean) obj;
                int i5 = WishListFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(wishListFragment, "this$0");
                ListStateBinding listStateBinding5 = wishListFragment.binding;
                Intrinsics.checkNotNull(listStateBinding5);
                ProgressBar progressBar = (ProgressBar) listStateBinding5.loadingState.rootView;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading.root");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true shows the bar with 0 (VISIBLE); false uses i, which is 8 (GONE), so the
                // hidden bar takes no layout space.
                progressBar.setVisibility(bool.booleanValue() ? 0 : i);
                return;
            case 5:
                SeeAllListFragment seeAllListFragment = (SeeAllListFragment) this.fragment;
                Boolean bool2 = (Boolean) obj;
                SeeAllListFragment.Companion companion = SeeAllListFragment.Companion;
                Intrinsics.checkNotNullParameter(seeAllListFragment, "this$0");
                SeeAllItemBinding seeAllItemBinding = seeAllListFragment.binding;
                Intrinsics.checkNotNull(seeAllItemBinding);
                ProgressBar progressBar2 = (ProgressBar) ((ActivityProfileBinding) seeAllItemBinding.loadingView).rootView;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.loading.root");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // Same Boolean rule as the default branch, applied to the see-all screen's loading
                // view.
                progressBar2.setVisibility(bool2.booleanValue() ? 0 : i);
                return;
        }
    }

    /**
     * Runs the same way whatever the type code is, so this path requires the fragment to be an
     * UpdateFragment.
     */
    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        UpdateFragment updateFragment = (UpdateFragment) this.fragment;
        UpdateStatus state = (UpdateStatus) obj;
        int i = UpdateFragment.defaultCode;
        Intrinsics.checkNotNullParameter(updateFragment, "this$0");
        // The two checks are independent, not else-if, so one status that matches both values
        // starts the flow and also completes it.
        if (state.getState() == 3) {
            // Hands the status back to the repository with the fixed values 1 and 54321 and the
            // hosting activity; requireActivity throws if the fragment is not attached.
            updateFragment.getRepository().startUpdateFlowForResult(state, 1, updateFragment.requireActivity(), 54321);
        }
        if (state.getStep() == 11) {
            // Duration 1 is Toast.LENGTH_LONG; the repository is cleared after the message is
            // queued.
            Toast.makeText(updateFragment.getContext(), "Update completed", 1).show();
            updateFragment.getRepository().clear();
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2;
        SeasonTableFragment seasonTableFragment = (SeasonTableFragment) this.fragment;
        OneArgFunction<? super TvSeasonDetails, Unit> oneArgFunction = SeasonTableFragment.episodeListener;
        Intrinsics.checkNotNullParameter(seasonTableFragment, "this$0");
        // Positions 0, 1 and 2 map to the episode, about and cast titles; for example, position 1
        // gets details_about.
        if (i == 0) {
            i2 = R.string.details_episode_title_upper_case;
        } else if (i == 1) {
            i2 = R.string.details_about;
        } else if (i != 2) {
            // A fourth or later tab returns early and keeps whatever text it already had.
            return;
        } else {
            i2 = R.string.details_cast;
        }
        tab.setText(seasonTableFragment.getString(i2));
    }
}
