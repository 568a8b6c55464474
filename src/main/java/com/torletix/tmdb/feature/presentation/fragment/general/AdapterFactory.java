/*
 * A zero-argument Kotlin function whose invoke builds a new GeneralAdapter on every call.
 * GeneralFragment wraps the shared INSTANCE in an UnsafeLazyImpl, so it runs once per fragment.
 */
package com.torletix.tmdb.feature.presentation.fragment.general;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import hc.GeneralAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GeneralAdapter();
    }
}
