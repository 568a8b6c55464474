/*
 * Koin module declaration that registers fourteen root-scope singletons keyed by network API
 * classes, each backed by a factory lambda from this package. SingleInstanceFactory makes each
 * factory run on the first lookup of its key and hands out the cached object afterwards. The
 * factories for CollectionApi, GenreApi, ChangesApi, RatingApi and PeopleApi each resolve at least
 * one CoreModuleConfig binding, so those keys resolve only when CoreModule is loaded as well.
 * AccountApi, TvApi and TrendingApi in turn feed the people, collection-details and discovery use
 * cases built elsewhere in this package.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AccountApi;
import network.api.ChangesApi;
import network.api.CollectionApi;
import network.api.CompanyApi;
import network.api.FavoriteApi;
import network.api.GenreApi;
import network.api.MovieApi;
import network.api.PeopleApi;
import network.api.RatingApi;
import network.api.ReviewApi;
import network.api.SearchApi;
import network.api.TrendingApi;
import network.api.TvApi;
import network.api.WatchlistApi;

// Declares the module's single definitions, one per bound type.
public final class NetworkModuleConfig extends Lambda implements Function1 {
    /**
     * Stateless shared instance that NetworkModule passes to ModuleDSLKt.module.
     */
    public static final NetworkModuleConfig INSTANCE = new NetworkModuleConfig();

    public NetworkModuleConfig() {
        // Arity 1: the Module receiver.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // Fails before any registration if the module is null.
        Intrinsics.checkParameterIsNotNull(module, "$this$module");
        // Every block below uses the same shape: root scope qualifier, key class, null qualifier,
        // factory, Kind.Singleton and no secondary types, so a lookup must ask for exactly the key
        // class.
        AuthRepositoryFactory definition = AuthRepositoryFactory.INSTANCE;
        // Options are requested once per block, not shared between blocks.
        // The key is the class literal. The factory name need not match it, as the blocks below
        // show.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MovieApi.class), null, definition, Kind.Singleton, CollectionsKt.emptyList())));
        MovieRepositoryFactory definition2 = MovieRepositoryFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReviewApi.class), null, definition2, Kind.Singleton, CollectionsKt.emptyList())));
        PeopleRepositoryFactory definition3 = PeopleRepositoryFactory.INSTANCE;
        // AccountApi: the one instance ApiServiceFactory injects into all five people use cases.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountApi.class), null, definition3, Kind.Singleton, CollectionsKt.emptyList())));
        TvRepositoryFactory definition4 = TvRepositoryFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CompanyApi.class), null, definition4, Kind.Singleton, CollectionsKt.emptyList())));
        AccountServiceFactory definition5 = AccountServiceFactory.instance;
        // CollectionApi: the first lookup builds a SearchRepositoryImpl, which needs
        // CoreModuleConfig's MessageSender.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectionApi.class), null, definition5, Kind.Singleton, CollectionsKt.emptyList())));
        SyncServiceFactory definition6 = SyncServiceFactory.instance;
        // GenreApi: SyncServiceFactory resolves a CollectRepository and CoreModuleConfig's
        // FavoriteSource.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GenreApi.class), null, definition6, Kind.Singleton, CollectionsKt.emptyList())));
        NotificationServiceFactory definition7 = NotificationServiceFactory.instance;
        // ChangesApi: built over CoreModuleConfig's ValueBinder.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChangesApi.class), null, definition7, Kind.Singleton, CollectionsKt.emptyList())));
        ReportServiceFactory definition8 = ReportServiceFactory.instance;
        // RatingApi trace: the first lookup runs ReportServiceFactory, which resolves EntryStore
        // (running CacheServiceFactory on its first use), then RemoteDataSource and
        // AccountRepository, and caches the resulting ProfileRepositoryImpl; a second RatingApi
        // lookup runs no factory at all.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatingApi.class), null, definition8, Kind.Singleton, CollectionsKt.emptyList())));
        BillingServiceFactory definition9 = BillingServiceFactory.instance;
        // PeopleApi: built over CoreModuleConfig's SettingsApi.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PeopleApi.class), null, definition9, Kind.Singleton, CollectionsKt.emptyList())));
        DetailsRepositoryFactory definition10 = DetailsRepositoryFactory.INSTANCE;
        // TvApi: shared by every GetCollectionDetails that MapperServiceFactory builds.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TvApi.class), null, definition10, Kind.Singleton, CollectionsKt.emptyList())));
        RatingRepositoryFactory definition11 = RatingRepositoryFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WatchlistApi.class), null, definition11, Kind.Singleton, CollectionsKt.emptyList())));
        DiscoveryRepositoryFactory definition12 = DiscoveryRepositoryFactory.INSTANCE;
        // TrendingApi: the single object behind both GetMovieBy and GetTvBy in
        // ModelServiceFactory.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TrendingApi.class), null, definition12, Kind.Singleton, CollectionsKt.emptyList())));
        HistoryRepositoryFactory definition13 = HistoryRepositoryFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, definition13, Kind.Singleton, CollectionsKt.emptyList())));
        ProfileRepositoryFactory definition14 = ProfileRepositoryFactory.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchApi.class), null, definition14, Kind.Singleton, CollectionsKt.emptyList())));
        // Unit is the required result of the Function1 declaration block.
        return Unit.INSTANCE;
    }
}
