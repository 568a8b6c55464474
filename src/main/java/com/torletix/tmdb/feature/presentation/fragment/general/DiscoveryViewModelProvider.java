package com.torletix.tmdb.feature.presentation.fragment.general;

import androidx.activity.l_2;
import androidx.lifecycle.o0_2;

import functions.Function0;

import discovery.DiscoveryViewModel;

import internal.LambdaBase;
import internal.Reflection;

/**
 * Lazy source for DiscoveryViewModel, resolved against the given owner the first time the
 * delegate's value is requested.
 */
public final class DiscoveryViewModelProvider extends LambdaBase implements Function0 {
    public final o0_2 owner;

    public DiscoveryViewModelProvider(o0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The Kotlin class of DiscoveryViewModel selects which view model is returned for this
        // owner.
        return l_2.q(this.owner, Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class));
    }
}
