package app.di;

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

    /**
     * Stateless; AppModules hands this single instance to the module builder.
     */
    public static final DataSourceRegistration INSTANCE = new DataSourceRegistration();

    public DataSourceRegistration() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Five registrations follow one pattern: a definition singleton, the module's scope, a
        // fresh options object, then the registration itself.
        yf.a_2 module = (yf.a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ConfigServiceFactory mediaDefinition = ConfigServiceFactory.instance;
        bg.b_2 mediaScope = module.a;
        uf.c_2 mediaOptions = module.a(false);
        bg.b_2.a(mediaScope, new uf.a_2<>(mediaScope, Reflection.getOrCreateKotlinClass(MediaRepository.class), mediaDefinition, 1, mediaOptions));
        ClockServiceFactory listDefinition = ClockServiceFactory.instance;
        bg.b_2 listScope = module.a;
        uf.c_2 listOptions = module.a(false);
        bg.b_2.a(listScope, new uf.a_2<>(listScope, Reflection.getOrCreateKotlinClass(ListRepository.class), listDefinition, 1, listOptions));
        TimerServiceFactory searchDefinition = TimerServiceFactory.instance;
        bg.b_2 searchScope = module.a;
        uf.c_2 searchOptions = module.a(false);
        bg.b_2.a(searchScope, new uf.a_2<>(searchScope, Reflection.getOrCreateKotlinClass(SearchRepository.class), searchDefinition, 1, searchOptions));
        ScheduleServiceFactory accountDefinition = ScheduleServiceFactory.instance;
        bg.b_2 accountScope = module.a;
        uf.c_2 accountOptions = module.a(false);
        bg.b_2.a(accountScope, new uf.a_2<>(accountScope, Reflection.getOrCreateKotlinClass(AccountRepository.class), accountDefinition, 1, accountOptions));
        // CollectRepository is served by GenderDatabaseDefinition, which returns a
        // GenderDatabaseImpl. That class therefore has to stay assignable to CollectRepository, or
        // consumers fail at the cast.
        GenderDatabaseDefinition collectDefinition = GenderDatabaseDefinition.INSTANCE;
        bg.b_2 collectScope = module.a;
        uf.c_2 collectOptions = module.a(false);
        bg.b_2.a(collectScope, new uf.a_2<>(collectScope, Reflection.getOrCreateKotlinClass(CollectRepository.class), collectDefinition, 1, collectOptions));
        // Function1 has to return a value, so this block returns Unit.
        return Unit.INSTANCE;
    }
}
