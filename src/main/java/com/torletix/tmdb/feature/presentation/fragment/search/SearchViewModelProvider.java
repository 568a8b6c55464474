package com.torletix.tmdb.feature.presentation.fragment.search;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.search.viewmodel.SearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Initializer for the fragment's view-model lazy. It only keeps the owner, and does nothing with
 * it until invoke, when it passes the owner and the SearchViewModel class on.
 */
public final class SearchViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public SearchViewModelProvider(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return l_2.q(owner, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
   }
}
