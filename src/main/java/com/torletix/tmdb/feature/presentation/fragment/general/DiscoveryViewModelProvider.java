/*
 * A zero-argument Kotlin function that GeneralFragment hands to LazyKt.lazy so its
 * DiscoveryViewModel is obtained on first use rather than at construction.
 */
package com.torletix.tmdb.feature.presentation.fragment.general;

import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.context.GlobalContext;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import discovery.DiscoveryViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DiscoveryViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public DiscoveryViewModelProvider(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolves through Koin's root scope in the global context and keeps the result in the
        // owner's ViewModelStore, so calls with the same owner get the same instance.
        // GlobalContext.get throws if Koin has not been started.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class), this.owner.getViewModelStore(), null, CreationExtras.Empty.INSTANCE, null, GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), null);
    }
}
