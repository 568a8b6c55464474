package app.di;

import app.definition.BeanDefinition;
import app.definition.Options;
import app.gateway.AlarmScheduler;
import app.gateway.DataSource;
import app.gateway.EntryStore;
import app.gateway.FavoriteSource;
import app.gateway.ListApi;
import app.gateway.LookupApi;
import app.gateway.MessageSender;
import app.gateway.QueryApi;
import app.gateway.RecordApi;
import app.gateway.RowStore;
import app.gateway.SettingsApi;
import app.gateway.ValueBinder;
import app.module.Module;
import app.scope.DefinitionRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Declares the module's single definitions, one per bound type.
public final class CoreModuleConfig extends Lambda implements Function1 {
    public static final CoreModuleConfig INSTANCE = new CoreModuleConfig();

    public CoreModuleConfig() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module throws before anything is declared, so no binding is left half-registered.
        Intrinsics.checkParameterIsNotNull(module, "$this$module");
        DataSourceFactory definition = DataSourceFactory.instance;
        DefinitionRegistry registry = module.registry;
        // Every block requests options(false) on its own instead of reusing one result.
        Options options = module.options(false);
        // The key is the class literal, not the factory name: DataSourceFactory answers DataSource
        // lookups. Every declaration passes the same 1.
        DefinitionRegistry.declare(registry, new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(DataSource.class), definition, 1, options));
        ListApiFactory definition2 = ListApiFactory.instance;
        DefinitionRegistry registry2 = module.registry;
        Options options2 = module.options(false);
        DefinitionRegistry.declare(registry2, new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ListApi.class), definition2, 1, options2));
        LookupApiFactory definition3 = LookupApiFactory.instance;
        DefinitionRegistry registry3 = module.registry;
        Options options3 = module.options(false);
        DefinitionRegistry.declare(registry3, new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(LookupApi.class), definition3, 1, options3));
        RowStoreFactory definition4 = RowStoreFactory.instance;
        DefinitionRegistry registry4 = module.registry;
        Options options4 = module.options(false);
        DefinitionRegistry.declare(registry4, new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(RowStore.class), definition4, 1, options4));
        MessageSenderFactory definition5 = MessageSenderFactory.instance;
        DefinitionRegistry registry5 = module.registry;
        Options options5 = module.options(false);
        // MessageSender feeds AccountServiceFactory, which is declared in NetworkModuleConfig.
        DefinitionRegistry.declare(registry5, new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(MessageSender.class), definition5, 1, options5));
        ProfileServiceFactory definition6 = ProfileServiceFactory.instance;
        DefinitionRegistry registry6 = module.registry;
        Options options6 = module.options(false);
        // ProfileServiceFactory is keyed on FavoriteSource. SyncServiceFactory in
        // NetworkModuleConfig resolves that key, so renaming it breaks that lookup.
        DefinitionRegistry.declare(registry6, new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(FavoriteSource.class), definition6, 1, options6));
        SessionServiceFactory definition7 = SessionServiceFactory.instance;
        DefinitionRegistry registry7 = module.registry;
        Options options7 = module.options(false);
        // ValueBinder is served by SessionServiceFactory, and NotificationServiceFactory depends
        // on it.
        DefinitionRegistry.declare(registry7, new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(ValueBinder.class), definition7, 1, options7));
        CacheServiceFactory definition8 = CacheServiceFactory.instance;
        DefinitionRegistry registry8 = module.registry;
        Options options8 = module.options(false);
        // EntryStore is served by CacheServiceFactory, and ReportServiceFactory depends on it.
        DefinitionRegistry.declare(registry8, new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(EntryStore.class), definition8, 1, options8));
        StorageServiceFactory definition9 = StorageServiceFactory.instance;
        DefinitionRegistry registry9 = module.registry;
        Options options9 = module.options(false);
        // SettingsApi is served by StorageServiceFactory. BillingServiceFactory resolves this key,
        // so changing it breaks that binding.
        DefinitionRegistry.declare(registry9, new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(SettingsApi.class), definition9, 1, options9));
        QueryApiFactory definition10 = QueryApiFactory.instance;
        DefinitionRegistry registry10 = module.registry;
        Options options10 = module.options(false);
        DefinitionRegistry.declare(registry10, new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(QueryApi.class), definition10, 1, options10));
        AlarmSchedulerFactory definition11 = AlarmSchedulerFactory.instance;
        DefinitionRegistry registry11 = module.registry;
        Options options11 = module.options(false);
        DefinitionRegistry.declare(registry11, new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(AlarmScheduler.class), definition11, 1, options11));
        RecordApiFactory definition12 = RecordApiFactory.instance;
        DefinitionRegistry registry12 = module.registry;
        Options options12 = module.options(false);
        DefinitionRegistry.declare(registry12, new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(RecordApi.class), definition12, 1, options12));
        // Unit is returned because Function1 requires an Object result.
        return Unit.INSTANCE;
    }
}
