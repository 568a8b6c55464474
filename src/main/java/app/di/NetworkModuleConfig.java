package app.di;

import app.definition.BeanDefinition;
import app.definition.Options;
import app.module.Module;
import app.scope.DefinitionRegistry;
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
    public static final NetworkModuleConfig INSTANCE = new NetworkModuleConfig();

    public NetworkModuleConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module throws before any declaration.
        Intrinsics.checkParameterIsNotNull(module, "$this$module");
        MovieApiFactory definition = MovieApiFactory.instance;
        DefinitionRegistry registry = module.registry;
        // Options are requested once per block, not shared between blocks.
        Options options = module.options(false);
        // The key is the class literal. The factory name need not match it, as the blocks below
        // show.
        DefinitionRegistry.declare(registry, new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(MovieApi.class), definition, 1, options));
        ReviewApiFactory definition2 = ReviewApiFactory.instance;
        DefinitionRegistry registry2 = module.registry;
        Options options2 = module.options(false);
        DefinitionRegistry.declare(registry2, new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ReviewApi.class), definition2, 1, options2));
        AccountApiFactory definition3 = AccountApiFactory.instance;
        DefinitionRegistry registry3 = module.registry;
        Options options3 = module.options(false);
        // ApiServiceFactory resolves AccountApi five times, once for each people use case.
        DefinitionRegistry.declare(registry3, new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(AccountApi.class), definition3, 1, options3));
        CompanyApiFactory definition4 = CompanyApiFactory.instance;
        DefinitionRegistry registry4 = module.registry;
        Options options4 = module.options(false);
        DefinitionRegistry.declare(registry4, new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(CompanyApi.class), definition4, 1, options4));
        AccountServiceFactory definition5 = AccountServiceFactory.instance;
        DefinitionRegistry registry5 = module.registry;
        Options options5 = module.options(false);
        // CollectionApi is served by AccountServiceFactory, which needs the MessageSender from
        // CoreModuleConfig.
        DefinitionRegistry.declare(registry5, new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(CollectionApi.class), definition5, 1, options5));
        SyncServiceFactory definition6 = SyncServiceFactory.instance;
        DefinitionRegistry registry6 = module.registry;
        Options options6 = module.options(false);
        // GenreApi is served by SyncServiceFactory, which needs CollectRepository and the
        // FavoriteSource from CoreModuleConfig.
        DefinitionRegistry.declare(registry6, new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(GenreApi.class), definition6, 1, options6));
        NotificationServiceFactory definition7 = NotificationServiceFactory.instance;
        DefinitionRegistry registry7 = module.registry;
        Options options7 = module.options(false);
        // ChangesApi is served by NotificationServiceFactory, which needs the ValueBinder from
        // CoreModuleConfig.
        DefinitionRegistry.declare(registry7, new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(ChangesApi.class), definition7, 1, options7));
        ReportServiceFactory definition8 = ReportServiceFactory.instance;
        DefinitionRegistry registry8 = module.registry;
        Options options8 = module.options(false);
        // RatingApi is served by ReportServiceFactory, which needs EntryStore, RemoteDataSource
        // and AccountRepository.
        DefinitionRegistry.declare(registry8, new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(RatingApi.class), definition8, 1, options8));
        BillingServiceFactory definition9 = BillingServiceFactory.instance;
        DefinitionRegistry registry9 = module.registry;
        Options options9 = module.options(false);
        // PeopleApi is served by BillingServiceFactory, which needs the SettingsApi from
        // CoreModuleConfig.
        DefinitionRegistry.declare(registry9, new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(PeopleApi.class), definition9, 1, options9));
        TvApiFactory definition10 = TvApiFactory.instance;
        DefinitionRegistry registry10 = module.registry;
        Options options10 = module.options(false);
        // MapperServiceFactory resolves TvApi to build GetCollectionDetails.
        DefinitionRegistry.declare(registry10, new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(TvApi.class), definition10, 1, options10));
        WatchlistApiFactory definition11 = WatchlistApiFactory.instance;
        DefinitionRegistry registry11 = module.registry;
        Options options11 = module.options(false);
        DefinitionRegistry.declare(registry11, new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(WatchlistApi.class), definition11, 1, options11));
        TrendingApiFactory definition12 = TrendingApiFactory.instance;
        DefinitionRegistry registry12 = module.registry;
        Options options12 = module.options(false);
        // ModelServiceFactory resolves TrendingApi twice, once for movies and once for TV.
        DefinitionRegistry.declare(registry12, new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(TrendingApi.class), definition12, 1, options12));
        FavoriteApiFactory definition13 = FavoriteApiFactory.instance;
        DefinitionRegistry registry13 = module.registry;
        Options options13 = module.options(false);
        DefinitionRegistry.declare(registry13, new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(FavoriteApi.class), definition13, 1, options13));
        SearchApiFactory definition14 = SearchApiFactory.instance;
        DefinitionRegistry registry14 = module.registry;
        Options options14 = module.options(false);
        DefinitionRegistry.declare(registry14, new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(SearchApi.class), definition14, 1, options14));
        // Unit is returned because Function1 requires an Object result.
        return Unit.INSTANCE;
    }
}
