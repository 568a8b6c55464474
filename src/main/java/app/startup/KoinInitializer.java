package app.startup;

import com.torletix.tmdb.App;

import androidcontext.ApplicationDeclaration;

import androidcontext.ContextDeclaration;

import app.di.AppModule;

import app.di.AppModules;

import app.di.CoreModule;

import app.di.DataModule;

import app.di.DataModule2;

import app.di.NetworkModule;

import app.eventloop.Intrinsics;

import app.logging.AndroidLogger;

import container.DependencyContainer;

import definition.ModuleDefinition;

import function.OneArgFunction;

import injection.StartupScope;

import java.util.Objects;

import lambda.LambdaBase;

import logging.DiLogger;

import logging.LogLevel;

import moduledsl.ModuleDsl;

import runtime.Unit;

/**
 * Startup lambda run on the StartupScope. It sets an INFO-level AndroidLogger, declares the App
 * twice (as ApplicationDeclaration and as ContextDeclaration), then loads six app modules in one
 * call.
 */
public final class KoinInitializer extends LambdaBase implements OneArgFunction {
    public final App app;

    @Override
    public final Object invoke(Object obj) {
        StartupScope scope = (StartupScope) obj;
        Intrinsics.j(scope, "$this$startKoin");
        LogLevel level = LogLevel.INFO;
        DependencyContainer container = scope.container;
        DiLogger logger = new AndroidLogger(level);
        Objects.requireNonNull(container);
        // Assigned before the level check below, so the "declare Android Context" message goes
        // through this logger.
        container.logger = logger;
        App context = app;
        Intrinsics.k(context, "androidContext");

        if (((DiLogger) scope.container.logger).isAt(level)) {
            ((DiLogger) scope.container.logger).log(level, "[init] declare Android Context");
        }
        // Each declaration is loaded as its own module, and both load before the six app modules.
        scope.container.loadModules(androidx.activity.l_2.v(ModuleDsl.module(false, new ApplicationDeclaration(context), 3)));
        scope.container.loadModules(androidx.activity.l_2.v(ModuleDsl.module(false, new ContextDeclaration(context), 3)));
        DependencyContainer koinApp = scope.container;
        // The size must equal the number of slots filled below. Any slot left unset stays null.
        ModuleDefinition[] modules = new ModuleDefinition[6];
        AppModule appModule = AppModule.instance;
        modules[0] = AppModule.module;
        AppModules appModules = AppModules.INSTANCE;
        modules[1] = AppModules.appModule;
        CoreModule coreModule = CoreModule.instance;
        modules[2] = CoreModule.module;
        NetworkModule networkModule = NetworkModule.instance;
        modules[3] = NetworkModule.module;
        DataModule dataModule = DataModule.INSTANCE;
        modules[4] = DataModule.module;
        DataModule2 dataModule2 = DataModule2.instance;
        modules[5] = DataModule2.module;
        // The modules are passed in this array order: 0 through 5.
        koinApp.loadModules(androidx.activity.l_2.w(modules));
        return Unit.INSTANCE;
    }

    public KoinInitializer(App app) {
        super(1);
        this.app = app;
    }
}
