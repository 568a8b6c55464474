/*
 * Fills a Koin module with five repository bindings, each pairing a repository class with the
 * definition object that builds it. For every binding a BeanDefinition of kind Singleton is
 * wrapped in a SingleInstanceFactory and indexed by its primary type. The definition therefore
 * runs on first request, and that instance is reused afterwards. AppModules passes this object to
 * module(...), which calls invoke on the new Module.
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
import data.repository.AccountRepository;
import data.repository.CollectRepository;
import data.repository.ListRepository;
import data.repository.MediaRepository;
import data.repository.SearchRepository;

/**
 * Module declaration that registers the repository singletons.
 */
public final class DataSourceRegistration extends Lambda implements Function1 {

    public static final DataSourceRegistration INSTANCE = new DataSourceRegistration();

    public DataSourceRegistration() {
        // Arity 1: invoke receives only the Module being filled.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ConfigServiceFactory mediaDefinition = ConfigServiceFactory.instance;
        // Each BeanDefinition sits in the root scope, has no qualifier and has an empty list of
        // secondary types. It is found only by asking for the exact repository class. For example,
        // get(MediaRepository) matches, but a lookup by an interface MediaRepository implements
        // does not.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaRepository.class), null, mediaDefinition, Kind.Singleton, CollectionsKt.emptyList())));
        ClockServiceFactory listDefinition = ClockServiceFactory.instance;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListRepository.class), null, listDefinition, Kind.Singleton, CollectionsKt.emptyList())));
        TimerServiceFactory searchDefinition = TimerServiceFactory.instance;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchRepository.class), null, searchDefinition, Kind.Singleton, CollectionsKt.emptyList())));
        ScheduleServiceFactory accountDefinition = ScheduleServiceFactory.instance;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountRepository.class), null, accountDefinition, Kind.Singleton, CollectionsKt.emptyList())));
        // The GenderDatabaseImpl that GenderDatabaseDefinition returns is registered under
        // CollectRepository, and callers cast the resolved object to that type.
        GenderDatabaseDefinition collectDefinition = GenderDatabaseDefinition.INSTANCE;
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectRepository.class), null, collectDefinition, Kind.Singleton, CollectionsKt.emptyList())));
        // The registrations happen as side effects on the module. Unit is returned only to satisfy
        // the Function1 signature.
        return Unit.INSTANCE;
    }
}
