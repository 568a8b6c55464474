/*
 * Bundles four dependencies, set once and exposed as final public fields for the provider
 * factories in this package to read. No value is null-checked here; the factories check each one
 * when returning it.
 */
package app.di.perf;

import e8.h_2;

import h3.g_2;

import i6.d_2;

import l7.f_2;

public final class PerfDependencies {

    public final d_2 context;

    public final f_2 configResolver;

    public final k7.b_2<h_2> sessionProvider;

    public final k7.b_2<g_2> remoteConfigProvider;

    public PerfDependencies(d_2 context,
            f_2 configResolver,
            k7.b_2<h_2> sessionProvider,
            k7.b_2<g_2> remoteConfigProvider) {

        this.context = context;

        this.configResolver = configResolver;

        this.sessionProvider = sessionProvider;

        this.remoteConfigProvider = remoteConfigProvider;

    }
}
