/*
 * Resolves a SettingsViewModel for the given ViewModelStoreOwner through Koin's root scope and
 * serves as the initializer of AppearanceFragment's lazy view model. Because the owner's
 * ViewModelStore is used, repeat resolutions for the same owner get the stored instance rather
 * than a new one.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting.sub_category;

import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.context.GlobalContext;
import androidx.lifecycle.ViewModelStoreOwner;

import app.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppearanceViewModelProvider extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   public AppearanceViewModelProvider(ViewModelStoreOwner owner) {
      super(0);
      this.owner = owner;
   }

   public final Object invoke() {
      return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), null);
   }
}
