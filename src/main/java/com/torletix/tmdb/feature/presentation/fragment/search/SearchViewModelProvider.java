/*
 * A zero-argument function that resolves SearchViewModel through Koin. It uses the owner's
 * ViewModelStore and the Koin scope of the owner, cast to Fragment, and SearchFragment hands it to
 * a lazy, so resolution happens on the first getViewModel call.
 */
package com.torletix.tmdb.feature.presentation.fragment.search;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import app.search.viewmodel.SearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public SearchViewModelProvider(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The cast throws ClassCastException if the owner is not a Fragment. Taking the store from
      // the owner means later resolutions for the same owner find the instance already kept in
      // that store.
      return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null,
            AndroidKoinScopeExtKt.getKoinScope((Fragment) owner), null);
   }
}
