package com.torletix.tmdb.feature.presentation.fragment.general;

import androidx.activity.l_2;
import androidx.lifecycle.o0_2;

import gender.viewmodel.GenderViewModel;

import functions.Function0;

import internal.LambdaBase;
import internal.Reflection;

/**
 * Lazy source for GenderViewModel, resolved against the given owner the first time the delegate's
 * value is requested.
 */
public final class GenreViewModelProvider extends LambdaBase implements Function0 {
    public final o0_2 owner;

    public GenreViewModelProvider(o0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The Kotlin class of GenderViewModel selects which view model is returned for this owner.
        return l_2.q(this.owner, Reflection.getOrCreateKotlinClass(GenderViewModel.class));
    }
}
