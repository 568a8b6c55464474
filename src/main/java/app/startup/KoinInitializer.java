/*
 * Runs as the configuration block of a startKoin call, with the KoinApplication as its argument.
 * It installs an INFO-level Android logger, registers the App as the Android context, and then
 * loads six dependency modules in one call. The steps follow a fixed order: the logger comes
 * first, the context second and the modules last.
 */
package app.startup;

import com.torletix.tmdb.App;

import app.di.AppModule;

import app.di.AppModules;

import app.di.CoreModule;

import app.di.DataModule;

import app.di.DataModule2;

import app.di.NetworkModule;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public final class KoinInitializer extends Lambda implements Function1 {
    public final App app;

    @Override
    public final Object invoke(Object obj) {
        KoinApplication scope = (KoinApplication) obj;
        // The parameter name "$this$startKoin" marks the argument as the receiver of a startKoin
        // block. A null argument throws here before anything is configured.
        Intrinsics.checkNotNullParameter(scope, "$this$startKoin");
        // At INFO, the logger prints info and error messages but leaves out debug output.
        Level level = Level.INFO;
        Koin container = scope.getKoin();
        Logger logger = new AndroidLogger(level);
        Objects.requireNonNull(container);
        // Assigned before the Android context is declared, so its "declare Android Context"
        // message goes through this logger.
        container.setupLogger(logger);
        App context = app;
        // The App is the only context source, so a null app throws here before the modules are
        // loaded.
        Intrinsics.checkNotNullParameter(context, "androidContext");
        // Declares the App as Application and as Context, before the six app modules.
        KoinExtKt.androidContext(scope, context);
        KoinApplication koinApp = scope;
        // The array holds exactly six slots, one for each assignment below; changing the module
        // count means changing this size as well.
        Module[] modules = new Module[6];
        AppModule appModule = AppModule.instance;
        modules[0] = AppModule.module;
        AppModules appModules = AppModules.INSTANCE;
        modules[1] = AppModules.appModule;
        CoreModule coreModule = CoreModule.INSTANCE;
        modules[2] = CoreModule.module;
        NetworkModule networkModule = NetworkModule.INSTANCE;
        modules[3] = NetworkModule.module;
        DataModule dataModule = DataModule.INSTANCE;
        modules[4] = DataModule.module;
        DataModule2 dataModule2 = DataModule2.instance;
        modules[5] = DataModule2.module;
        // All six modules are handed over in one call, into the container that already holds the
        // logger and the Android context.
        koinApp.modules(modules);
        return Unit.INSTANCE;
    }

    public KoinInitializer(App app) {
        super(1);
        this.app = app;
    }
}
