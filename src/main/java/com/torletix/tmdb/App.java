package com.torletix.tmdb;

import android.app.Application;

import app.startup.KoinInitializer;

import c4.GlobalContext;

import java.util.HashMap;
import java.util.Objects;

import viewutils.TimeUtils;

import sf.Koin;

import sf.StartAction;

import tf.KoinContext;

import tf.KoinContextImpl;

import w5.ScopeRegistry;

import xf.Level;

import xf.Logger;

import bg.Scope;

public final class App extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        KoinInitializer koinInitializer = new KoinInitializer(this);
        KoinContextImpl koinContextImpl = new KoinContextImpl();
        // Only one context per process: a second start throws here, before any Koin instance is
        // built.
        synchronized (GlobalContext.lock) {
            if (GlobalContext.context == null) {
                GlobalContext.context = koinContextImpl;
            } else {
                throw new IllegalStateException("A KoinContext is already started".toString());
            }
        }
        Koin koin = new Koin();
        ScopeRegistry scopeRegistry = (ScopeRegistry) koin.registry.scopeRegistry;
        // Fails fast if the registry has no scope registry, before the root scope is stored in it.
        Objects.requireNonNull(scopeRegistry);
        // Register the root scope and make it the registry's current root.
        Scope scope = new Scope(Scope.ROOT);
        ((HashMap) scopeRegistry.scopes).put(Scope.ROOT.value, scope);
        scopeRegistry.rootScope = scope;
        KoinContext koinContext = GlobalContext.context;
        if (koinContext != null) {
            koinContext.register(koin);
            // The initializer runs only after the Koin is registered with the global context.
            koinInitializer.invoke(koin);
            // Start-up timing is measured and logged only when DEBUG logging is enabled.
            if (((Logger) koin.registry.logger).isEnabled(Level.DEBUG)) {
                double measure = TimeUtils.measure(new StartAction(koin));
                ((Logger) koin.registry.logger).debug("instances started in " + measure + " ms");
                return;
            }
            koin.registry.close();
            return;
        }
        throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ".toString());
    }
}
