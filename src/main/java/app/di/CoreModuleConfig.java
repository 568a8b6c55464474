/*
 * Koin module declaration that registers twelve root-scope singletons, each keyed by a gateway
 * class and produced by a factory lambda from this package. Each registration wraps a
 * BeanDefinition in a SingleInstanceFactory, so the factory runs on the first lookup of its key
 * and later lookups get the cached object. NetworkModuleConfig's factories resolve MessageSender,
 * FavoriteSource, ValueBinder, EntryStore and SettingsApi from here, so both modules must be
 * loaded before those lookups. CoreModule runs this lambda once, when its module field is
 * initialized.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import app.gateway.AlarmScheduler;
import app.gateway.DataSource;
import app.gateway.EntryStore;
import app.gateway.FavoriteSource;
import app.gateway.CounterApi;
import app.gateway.LookupApi;
import app.gateway.MessageSender;
import app.gateway.QueryApi;
import app.gateway.RecordApi;
import app.gateway.RowStore;
import app.gateway.SettingsApi;
import app.gateway.ValueBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Declares the module's single definitions, one per bound type.
public final class CoreModuleConfig extends Lambda implements Function1 {
    /**
     * Stateless shared instance that CoreModule hands to ModuleDSLKt.module.
     */
    public static final CoreModuleConfig INSTANCE = new CoreModuleConfig();

    public CoreModuleConfig() {
        // Arity 1: the only argument is the Module being filled.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Throws if called without a module, before anything is registered.
        Intrinsics.checkParameterIsNotNull(module, "$this$module");
        // Pattern repeated for every binding: root scope qualifier, the key class, a null
        // qualifier, the factory, Kind.Singleton and an empty list of secondary types, so each
        // object is found only under its key class and not under other types it implements.
        AuthDataSourceFactory definition = AuthDataSourceFactory.INSTANCE;
        // Every block requests options(false) on its own instead of reusing one result.
        // The key is the class literal, not the factory name: DataSourceFactory answers DataSource
        // lookups. Every declaration passes the same 1.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DataSource.class), null, definition, Kind.Singleton, CollectionsKt.emptyList())));
        MediaSourceFactory definition2 = MediaSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CounterApi.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList())));
        AccountSourceFactory definition3 = AccountSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LookupApi.class), null, definition3, Kind.Singleton, CollectionsKt.emptyList())));
        ListSourceFactory definition4 = ListSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RowStore.class), null, definition4, Kind.Singleton, CollectionsKt.emptyList())));
        AuthSourceFactory definition5 = AuthSourceFactory.INSTANCE;
        // MessageSender is the dependency AccountServiceFactory resolves when
        // NetworkModuleConfig's CollectionApi single is first built.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageSender.class), null, definition5, Kind.Singleton, CollectionsKt.emptyList())));
        ProfileServiceFactory definition6 = ProfileServiceFactory.instance;
        // FavoriteSource: SyncServiceFactory resolves this when building the GenreApi single.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteSource.class), null, definition6, Kind.Singleton, CollectionsKt.emptyList())));
        SessionServiceFactory definition7 = SessionServiceFactory.instance;
        // ValueBinder: built from a TmdbService by SessionServiceFactory and consumed by
        // NotificationServiceFactory for ChangesApi.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueBinder.class), null, definition7, Kind.Singleton, CollectionsKt.emptyList())));
        CacheServiceFactory definition8 = CacheServiceFactory.instance;
        // EntryStore: the first lookup runs CacheServiceFactory, which itself resolves TmdbService
        // and RemoteDataSource; ReportServiceFactory then receives that cached ListDataSource when
        // RatingApi is built.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EntryStore.class), null, definition8, Kind.Singleton, CollectionsKt.emptyList())));
        StorageServiceFactory definition9 = StorageServiceFactory.instance;
        // SettingsApi: StorageServiceFactory builds it from TmdbListService and RemoteDataSource;
        // BillingServiceFactory consumes it.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsApi.class), null, definition9, Kind.Singleton, CollectionsKt.emptyList())));
        RatingSourceFactory definition10 = RatingSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QueryApi.class), null, definition10, Kind.Singleton, CollectionsKt.emptyList())));
        SearchSourceFactory definition11 = SearchSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, definition11, Kind.Singleton, CollectionsKt.emptyList())));
        SessionSourceFactory definition12 = SessionSourceFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecordApi.class), null, definition12, Kind.Singleton, CollectionsKt.emptyList())));
        // Unit is the Kotlin void result expected of a Function1 declaration block.
        return Unit.INSTANCE;
    }
}
