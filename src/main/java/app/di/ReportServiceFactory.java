/*
 * Koin definition lambda that builds a ProfileRepositoryImpl from an EntryStore, a
 * RemoteDataSource and an AccountRepository resolved in the calling scope; NetworkModuleConfig
 * registers it as the RatingApi single.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.gateway.EntryStore;
import data.repository.AccountRepository;
import app.data.repository.ProfileRepositoryImpl;
import app.repository.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReportServiceFactory extends Lambda implements Function2 {
    public static final ReportServiceFactory instance = new ReportServiceFactory();

    public ReportServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkParameterIsNotNull(single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // EntryStore is CoreModuleConfig's CacheServiceFactory single, so this first lookup may
        // build a ListDataSource before the next two run.
        EntryStore entryStore = (EntryStore) single.get(Reflection.getOrCreateKotlinClass(EntryStore.class), null, null);
        RemoteDataSource remoteDataSource = (RemoteDataSource) single.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null);
        AccountRepository accountRepository = (AccountRepository) single.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
        // Constructor order is entry store, account repository, remote source, unlike the lookup
        // order; lookups may move, these positional arguments may not.
        return new ProfileRepositoryImpl(entryStore, accountRepository, remoteDataSource);
    }
}
