/*
 * Fills a Koin module with six root-scope Singleton definitions, pairing each service type with
 * the definition object that builds it. AppModule passes this lambda to ModuleDSLKt.module, which
 * calls invoke with the new module. Each registration wraps a BeanDefinition in a
 * SingleInstanceFactory and indexes it under its primary class.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.torletix.tmdb.App;
import core.CoreService;
import app.repository.DataSourceProvider;
import app.repository.RemoteDataSource;
import api.tmdb.TmdbListService;
import api.tmdb.TmdbService;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // The module is the receiver of the DSL lambda, so a null here fails at once with the
        // receiver's name.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The arguments are the root scope qualifier, the primary type, no qualifier, the builder,
        // the Singleton kind and no secondary types. The bean is therefore found only by its exact
        // class with a null qualifier.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TmdbService.class), null, ApiServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TmdbListService.class), null, ApiV4ServiceDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, DataStorageDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataSourceProvider.class), null, DatabaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoreService.class), null, ContextProviderDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        // App is built by AppFactory.instance, so the App it returns becomes the one shared App of
        // this module.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(App.class), null, AppFactory.instance, Kind.Singleton, CollectionsKt.emptyList())));
        // Unit is returned to satisfy the Function1 contract; the work is done through the
        // module's side effects.
        return Unit.INSTANCE;
    }
}
