/*
 * Runs a search screen. It binds the layout by hand and fails with the resource name of the first
 * required view it cannot find. While the fragment is resumed, each edit clears the adapter,
 * resets the view model, cancels the pending timer and starts a new timer whose action is built
 * from the fragment and the new text. The view model's results, filter options and loading
 * LiveData are observed with the view lifecycle owner, so their observers update the screen. The
 * adapter and view model are created lazily on the first getter call and live as long as the
 * fragment, while the binding exists only between onCreateView and onDestroyView.
 */
package com.torletix.tmdb.feature.presentation.fragment.search;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import kotlin.LazyKt;
import app.observers.SearchFilterOptionsObserver;
import app.search.ClearSearchAction;
import app.search.CloseSearchAction;
import app.search.SearchItemClickListener;
import app.search.SearchQueryAction;
import app.search.SearchStateObserver;
import app.search.adapter.SearchAdapter;
import app.search.viewmodel.SearchViewModel;
import app.ui.ActivityProfileBinding;
import app.ui.ErrorStateBinding;
import app.ui.IncludeSearchBinding;
import app.ui.SearchBinding;
import app.ui.SeeAllItemBinding;
import app.ui2.DebouncedClickListener;
import app.ui2.SearchDecoration;
import app.ui2.SplashTimer;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torletix.tmdb.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFragment extends BaseFragment {
   public static final int INITIAL_INDEX;
   /**
    * Holds the timer for the latest non-empty text. It is null until the first such edit and is
    * cancelled before a new timer starts, so an older query cannot fire after newer text.
    */
   public CountDownTimer searchTimer;
   public SearchBinding binding;
   /**
    * Built once per fragment instance, so the adapter and its items outlive a recreated view, and
    * onDestroyView has to detach it from the RecyclerView.
    */
   public final Lazy adapterLazy;
   public final Lazy viewModelLazy;
   public final TextWatcher textWatcher;
   /**
    * A RecyclerView scroll listener wrapped around RepeatSearchCallback, which
    * updateSearchDecoration removes from the list.
    */
   public final SearchDecoration searchDecoration;

   static {
      INITIAL_INDEX = 0;
   }

   public SearchFragment() {
      SearchAdapterFactory adapterFactory = SearchAdapterFactory.INSTANCE;
      adapterLazy = LazyKt.lazy(adapterFactory);
      viewModelLazy = LazyKt.lazy(new SearchViewModelProvider(this));
      // These initializers run at construction, before any view exists, so none of them touches
      // the binding until a callback fires.
      textWatcher = new TextWatcher() {
         @Override
         public final void afterTextChanged(Editable editable) {
            SearchBinding viewBinding = SearchFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            // The progress bar is shown first; the empty-input branch below hides it again.
            View progress = (ProgressBar) viewBinding.loadingState.rootView;
            progress.setVisibility(0);
            SearchAdapter adapter = SearchFragment.this.getSearchAdapter();
            // The count is read before clear so the removal notice covers the old rows, for
            // example 12 items give notifyItemsRemoved(12).
            int size = adapter.items.size();
            adapter.items.clear();
            adapter.notifyItemsRemoved(size);
            SearchFragment.this.getViewModel().reset();
            CountDownTimer timer = SearchFragment.this.searchTimer;
            if (timer != null) {
               timer.cancel();
            }

            SearchFragment.updateSearchDecoration(SearchFragment.this);
            viewBinding = SearchFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            View clearButton = viewBinding.closeButton;
            // The clear button is VISIBLE (0) when the text is non-empty and GONE (8) otherwise.
            clearButton.setVisibility(editable != null && editable.length() != 0 ? 0 : 8);
            SearchFragment fragment = SearchFragment.this;
            // From here on, editable must be non-null or checkNotNull throws.
            Intrinsics.checkNotNull(editable);
            // Non-empty text schedules a query through a new timer, while empty text hides the
            // empty-result view and the progress bar because no query is pending.
            if (editable.length() > 0) {
               SearchQueryAction queryAction = new SearchQueryAction(fragment, editable);
               CountDownTimer newTimer = new SplashTimer(queryAction).start();
               fragment.searchTimer = newTimer;
            } else {
               viewBinding = fragment.binding;
               Intrinsics.checkNotNull(viewBinding);
               viewBinding.emptyState.rootLayout().setVisibility(8);
               viewBinding = fragment.binding;
               Intrinsics.checkNotNull(viewBinding);
               ((ProgressBar) viewBinding.loadingState.rootView).setVisibility(8);
            }

            viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            View defaultView = viewBinding.errorState.getRoot();
            // The placeholder is shown only while the input is empty, so typing hides it.
            defaultView.setVisibility(editable.length() == 0 ? 0 : 8);
         }

         @Override
         public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      };

      // Searches again for the current input text.
      final class RepeatSearchCallback extends Lambda implements Function0 {
         /**
          * Runs the query again with the current input text, then takes the scroll listener off
          * the list so it does not trigger a repeat search on its own.
          */
         @Override
         public final Object invoke() {
            SearchBinding viewBinding = SearchFragment.this.binding;
            Intrinsics.checkNotNull(viewBinding);
            String query = String.valueOf(viewBinding.searchInput.getText());
            SearchFragment.this.getViewModel().search(query);
            SearchFragment.updateSearchDecoration(SearchFragment.this);
            return Unit.INSTANCE;
         }

         public RepeatSearchCallback() {
            super(0);
         }
      }

      RepeatSearchCallback repeatSearch = new RepeatSearchCallback();
      searchDecoration = new SearchDecoration(repeatSearch);
   }

   /**
    * Removes the scroll listener from the RecyclerView. Removing a listener that is not registered
    * does nothing, so calling this more than once is harmless, but the binding must exist.
    */
   public static final void updateSearchDecoration(SearchFragment fragment) {
      SearchBinding viewBinding = fragment.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView recyclerView = viewBinding.recyclerView;
      SearchDecoration decoration = fragment.searchDecoration;
      if (decoration != null) {
         recyclerView.removeOnScrollListener(decoration);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // missingId always holds the id currently being checked. When a lookup fails, break
      // findViews falls through to the final throw that names it; for example, an absent
      // search_clear leaves missingId set to R.id.search_clear and reaches the throw by the break
      // after the not-found block.
      View root = inflater.inflate(R.layout.fragment_search, group, false);
      int missingId = R.id.error;
      View errorView = ViewFinder.find(root, R.id.error);
      // Every missing required view ends in a NullPointerException naming its id.
      findViews:
      if (errorView != null) {
         ErrorStateBinding.bind(errorView);
         missingId = R.id.loading;
         View loadingView = ViewFinder.find(root, R.id.loading);
         if (loadingView != null) {
            ProgressBar progressBar = (ProgressBar) loadingView;
            ActivityProfileBinding loadingBinding = new ActivityProfileBinding(progressBar, 2);
            missingId = R.id.not_found;
            View notFoundView = ViewFinder.find(root, R.id.not_found);
            if (notFoundView != null) {
               // Children of the not-found group are checked in this order: description, icon,
               // text. missingChildId ends as the first one absent, and a missing description
               // keeps the id set here.
               int missingChildId = R.id.include_search_description;
               if ((AppCompatTextView) ViewFinder.find(notFoundView, R.id.include_search_description) != null) {
                  if ((AppCompatImageView) ViewFinder.find(notFoundView, R.id.include_search_icon) != null) {
                     if ((AppCompatTextView) ViewFinder.find(notFoundView, R.id.include_search_text) != null) {
                        IncludeSearchBinding notFoundBinding = new IncludeSearchBinding((ConstraintLayout) notFoundView, 1);
                        missingId = R.id.search_app_bar_layout;
                        if ((AppBarLayout) ViewFinder.find(root, R.id.search_app_bar_layout) != null) {
                           missingId = R.id.search_clear;
                           AppCompatImageButton clearButton = (AppCompatImageButton) ViewFinder.find(root, R.id.search_clear);
                           if (clearButton != null) {
                              missingId = R.id.search_close;
                              AppCompatImageButton closeButton = (AppCompatImageButton) ViewFinder.find(root, R.id.search_close);
                              if (closeButton != null) {
                                 missingId = R.id.search_constraint;
                                 if ((ConstraintLayout) ViewFinder.find(root, R.id.search_constraint) != null) {
                                    missingId = R.id.search_default;
                                    View defaultView = ViewFinder.find(root, R.id.search_default);
                                    if (defaultView != null) {
                                       // The default group repeats the same three-child check, and
                                       // failures throw with the child's name from the default
                                       // view's resources.
                                       AppCompatTextView description = (AppCompatTextView) ViewFinder.find(defaultView, R.id.include_search_description);
                                       if (description != null) {
                                          AppCompatImageView icon = (AppCompatImageView) ViewFinder.find(defaultView, R.id.include_search_icon);
                                          if (icon != null) {
                                             AppCompatTextView title = (AppCompatTextView) ViewFinder.find(defaultView, R.id.include_search_text);
                                             if (title != null) {
                                                SeeAllItemBinding defaultBinding = new SeeAllItemBinding((ConstraintLayout) defaultView, description, icon, title, 2);
                                                missingId = R.id.search_input_layout;
                                                AppCompatEditText input = (AppCompatEditText) ViewFinder.find(root, R.id.search_input_layout);
                                                if (input != null) {
                                                   missingId = R.id.search_recycler_view;
                                                   RecyclerView recyclerView = (RecyclerView) ViewFinder.find(root, R.id.search_recycler_view);
                                                   if (recyclerView != null) {
                                                      missingId = R.id.search_tab_layout;
                                                      TabLayout tabLayout = (TabLayout) ViewFinder.find(root, R.id.search_tab_layout);
                                                      if (tabLayout != null) {
                                                         missingId = R.id.search_toolbar;
                                                         if ((Toolbar) ViewFinder.find(root, R.id.search_toolbar) != null) {
                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                            // This is the only path that returns, after every
                                                            // required view has been found.
                                                            binding = new SearchBinding(coordinatorLayout, loadingBinding, notFoundBinding, clearButton, closeButton, defaultBinding, input, recyclerView, tabLayout);
                                                            return coordinatorLayout;
                                                         }
                                                      }
                                                   }
                                                }
                                                // Reached when the input, list, tab layout or
                                                // toolbar is missing, so the outer throw names
                                                // missingId.
                                                break findViews;
                                             }
                                             missingChildId = R.id.include_search_text;
                                          } else {
                                             missingChildId = R.id.include_search_icon;
                                          }
                                       }
                                       String defaultChildName = defaultView.getResources().getResourceName(missingChildId);
                                       throw new NullPointerException("Missing required view with ID: ".concat(defaultChildName));
                                    }
                                 }
                              }
                           }
                        }
                        break findViews;
                     }
                     missingChildId = R.id.include_search_text;
                  } else {
                     missingChildId = R.id.include_search_icon;
                  }
               }
               String notFoundChildName = notFoundView.getResources().getResourceName(missingChildId);
               throw new NullPointerException("Missing required view with ID: ".concat(notFoundChildName));
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      SearchBinding destroyedBinding = this.binding;
      Intrinsics.checkNotNull(destroyedBinding);
      // The adapter outlives the view, so detaching it unregisters the RecyclerView's observer on
      // it before the binding is dropped.
      destroyedBinding.recyclerView.setAdapter(null);
      binding = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      SearchBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      // The watcher is attached only while resumed, so text set at other times, such as restored
      // view state, does not start a search.
      viewBinding.searchInput.removeTextChangedListener(textWatcher);
   }

   @Override
   public final void onResume() {
      super.onResume();
      SearchBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      viewBinding.searchInput.addTextChangedListener(textWatcher);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      SearchAdapter adapter = getSearchAdapter();
      SearchItemClickListener clickListener = new SearchItemClickListener(this);
      // The click listener is replaced on every new view so it refers to this fragment.
      adapter.itemClickListener = clickListener;
      SearchBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      View defaultView = viewBinding.errorState.getRoot();
      // The placeholder depends on the adapter's items, which may survive from an earlier view of
      // the same fragment.
      defaultView.setVisibility(getSearchAdapter().items.isEmpty() ? 0 : 8);
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      View clearButton = viewBinding.closeButton;
      ClearSearchAction clearAction = new ClearSearchAction(this);
      clearButton.setOnClickListener(new DebouncedClickListener(clearAction));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      View closeButton = viewBinding.filterButton;
      CloseSearchAction closeAction = new CloseSearchAction(this);
      closeButton.setOnClickListener(new DebouncedClickListener(closeAction));
      // Observing with the view lifecycle owner removes these observers when the view is
      // destroyed, before the binding becomes null.
      getViewModel().results.observe(getViewLifecycleOwner(), new SearchStateObserver(this, 0));
      getViewModel().filterOptions.observe(getViewLifecycleOwner(), new SearchFilterOptionsObserver(this, 26));
      getViewModel().loading.observe(getViewLifecycleOwner(), new SearchStateObserver(this, 1));
      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView recyclerView = viewBinding.recyclerView;
      SearchAdapter searchAdapter = getSearchAdapter();
      // The layout manager is set here, before onViewStateRestored runs, so that method normally
      // finds one to restore into.
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      recyclerView.setAdapter(searchAdapter);
      recyclerView.setHasFixedSize(true);
   }

   @Override
   public final void onViewStateRestored(Bundle bundle) {
      super.onViewStateRestored(bundle);
      SearchBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      RecyclerView recyclerView = viewBinding.recyclerView;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null) {
         // On a first creation the bundle is null, and the layout manager then gets null as its
         // state.
         layoutManager.onRestoreInstanceState(bundle != null ? bundle.getParcelable("recycler_view_instance") : null);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      SearchBinding viewBinding = this.binding;
      // This method can run after onDestroyView, when the binding is null, so nothing is saved in
      // that case.
      if (viewBinding != null) {
         RecyclerView recyclerView = viewBinding.recyclerView;
         if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The key matches the one read in onViewStateRestored.
            bundle.putParcelable("recycler_view_instance", layoutManager != null ? layoutManager.onSaveInstanceState() : null);
         }
      }
   }

   public final SearchAdapter getSearchAdapter() {
      // The first call creates the adapter; later calls return the same instance.
      return (SearchAdapter) adapterLazy.getValue();
   }

   public final SearchViewModel getViewModel() {
      // The first call resolves the view model through SearchViewModelProvider.
      return (SearchViewModel) viewModelLazy.getValue();
   }

   /**
    * Finds a required child view of the search layout by id (null when it is absent).
    */
   private static final class ViewFinder {
      static <T extends View> T find(View root, int id) {
         // Searches the descendants of root. The result is cast unchecked to the caller's type, so
         // a wrong type shows up as a ClassCastException at the caller's cast.
         return ViewBindings.findChildViewById(root, id);
      }
   }
}
