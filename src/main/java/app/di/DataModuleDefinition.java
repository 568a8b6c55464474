/*
 * Two Koin module bodies live here. The outer lambda registers thirteen use case singletons, and
 * the nested ViewModels lambda registers twenty-one view model factories. Both take a Module, wrap
 * each BeanDefinition in an instance factory, index it under its class in the root scope, and
 * return Unit. Registering builds nothing: a singleton's lambda runs on the first request for its
 * class and the result is reused, while a view model lambda runs again on every request. The
 * dependencies those lambdas look up therefore only need to be registered in some loaded module by
 * the time of the request, not before this code runs.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.collections.CollectionsKt;

import app.collect.viewmodel.CollectDetailsViewModel;
import app.collect.viewmodel.CollectViewModel;
import app.details2.DetailsListViewModel;
import app.details2.DetailsViewModel;
//DI-WAIT import app.discovery3.Discovery3ViewModel;
import app.episode2.EpisodeViewModel;
import app.home.viewmodel.HomeViewModel;
import app.profile.viewmodel.AuthViewModel;
import app.profile.viewmodel.ProfileViewModel;
import app.profile.viewmodel.RatingViewModel;
import app.recommend.RecommendViewModel;
import app.search.viewmodel.SearchViewModel;
import app.seeall.viewmodel.SeeAllViewModel;
import app.settings.SettingsViewModel;
import collection.viewmodel.HistoryViewModel;
import discovery.DiscoveryViewModel;
import gender.viewmodel.GenderViewModel;
import people.viewmodel.PeopleViewModel;
import season.viewmodel.SeasonViewModel;
import wishlist.viewmodel.WishListViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.usecase.detail.GetCollectionDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.domain.usecase.AuthUseCase;
import app.domain.usecase.CollectUseCase;
import app.domain.usecase.DetailsUseCase;
import app.domain.usecase.DiscoveryUseCase;
import app.domain.usecase.GenderUseCase;
import app.domain.usecase.HistoricUseCase;
import app.domain.usecase.HomeUseCase;
import app.domain.usecase.PeopleUseCase;
import app.domain.usecase.ProfileUseCase;
import app.domain.usecase.RatingUseCase;
import app.domain.usecase.SearchUseCase;
import app.domain.usecase.SeeAllUseCase;

/** Declares the use case singletons of the data module. */
public final class DataModuleDefinition extends Lambda implements Function1 {
    /**
     * Shared instance that DataModule hands to the module builder. Invoking it on another Module
     * would register the same thirteen singletons there.
     */
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        // Arity 1, because the only argument is the Module receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the module under construction. Registrations land in its index and reach
        // the container only when the module is loaded.
        Module $this$module = (Module) receiver;
        // A null module throws NullPointerException before anything is registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each line builds a BeanDefinition from six parts: the root scope qualifier, the class
        // used as lookup key, a null qualifier, the lambda, Kind.Singleton, and an empty list of
        // secondary types. With no secondary types, the object is found only by this exact class,
        // not by a supertype or interface. SingleInstanceFactory runs the lambda on the first
        // request and returns that same object afterwards.
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthUseCase.class), null, AuthUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeUseCase.class), null, HomeUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchUseCase.class), null, SearchUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GenderUseCase.class), null, GenderUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SeeAllUseCase.class), null, SeeAllUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, ProfileUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        // CollectUseCase, PeopleUseCase, GetCollectionDetails and DiscoveryUseCase use lambdas
        // exposed as lowercase instance fields rather than INSTANCE. The lookup key is still the
        // class named here, and a request for that class runs exactly the lambda paired with it.
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectUseCase.class), null, UseCaseFactory.instance, Kind.Singleton, CollectionsKt.emptyList())));
        // DetailsUseCaseFactory builds the aggregate from eleven parts. Because this is a
        // singleton, that whole set is created once and shared by every view model that asks for
        // DetailsUseCase.
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DetailsUseCase.class), null, DetailsUseCaseFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        // RatingUseCaseFactory likewise composes seven parts once. Every RatingViewModel then
        // receives this same object.
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatingUseCase.class), null, RatingUseCaseFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PeopleUseCase.class), null, ApiServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetCollectionDetails.class), null, MapperServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DiscoveryUseCase.class), null, ModelServiceFactory.instance, Kind.Singleton, CollectionsKt.emptyList())));
        $this$module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoricUseCase.class), null, HistoricUseCaseDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList())));
        // The block yields no value of its own; callers get Unit.
        return Unit.INSTANCE;
    }

    /** The view model declarations that DataModule2 loads. */
    public static final ViewModels instance = new ViewModels();

    /**
     * Second module body: twenty-one view model registrations, each a Kind.Factory definition in
     * the root scope with no qualifier and no secondary types. Invoking it on a Module only
     * indexes the definitions. No view model exists until one is requested, and
     * FactoryInstanceFactory then runs the paired lambda anew for each request, so two requests
     * yield two distinct objects.
     */
    public static final class ViewModels extends Lambda implements Function1 {
        public ViewModels() {
            // Arity 1, for the single Module argument.
            super(1);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object invoke(Object obj) {
            // Anything other than a Module fails this cast. A null passes the cast but is rejected
            // by the check below with NullPointerException.
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");

            // One variable is reused for every definition. Each definition is handed to its
            // wrapper before the next assignment, so reuse carries nothing over.
            BeanDefinition definition;
            // Same argument order as the singleton entries, but with Kind.Factory. The key is the
            // AuthViewModel class, and a request for it runs AuthViewModelFactory.instance.
            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    null,
                    AuthViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            // indexPrimaryType stores the wrapper under a key built from class, qualifier and
            // scope qualifier. Here that is AuthViewModel, no qualifier, root scope, and every
            // later entry follows the same pattern with its own class.
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                    null,
                    ListViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                    null,
                    SearchViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(GenderViewModel.class),
                    null,
                    GenderViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(SeeAllViewModel.class),
                    null,
                    SeeAllViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                    null,
                    ProfileViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(CollectViewModel.class),
                    null,
                    CollectViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(CollectDetailsViewModel.class),
                    null,
                    CollectDetailsViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(DetailsViewModel.class),
                    null,
                    DetailsViewModelDefinition.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            // DetailsListViewModelFactory, EpisodeViewModelFactory and SeasonViewModelFactory each
            // look up DetailsUseCase when run. Each new view model of these three kinds therefore
            // gets the one DetailsUseCase singleton registered in the outer body.
            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(DetailsListViewModel.class),
                    null,
                    DetailsListViewModelFactory.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(EpisodeViewModel.class),
                    null,
                    EpisodeViewModelFactory.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(SeasonViewModel.class),
                    null,
                    SeasonViewModelFactory.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(PeopleViewModel.class),
                    null,
                    PeopleViewModelFactory.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            // PeopleViewModelFactory resolves PeopleUseCase, which the outer body registers as a
            // singleton built by ApiServiceFactory.instance. All PeopleViewModel objects therefore
            // share it.
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(RatingViewModel.class),
                    null,
                    RatingViewModelFactory.INSTANCE,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(WishListViewModel.class),
                    null,
                    DashboardViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            // discovery.DiscoveryViewModel here and app.discovery3.DiscoveryViewModel in the next
            // entry share a simple name but are distinct classes, so they get separate keys. A
            // caller reaches the right one only by importing the intended package.
            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(DiscoveryViewModel.class),
                    null,
                    ReportViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(app.discovery3.DiscoveryViewModel.class),
                    null,
                    SearchViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            // The same applies to collection.viewmodel.HistoryViewModel here and
            // history.viewmodel.HistoryViewModel below: they are two classes with two separate
            // keys and two separate lambdas.
            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                    null,
                    SettingsViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(RecommendViewModel.class),
                    null,
                    HistoryViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(history.viewmodel.HistoryViewModel.class),
                    null,
                    ProfileViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            definition = new BeanDefinition<>(
                    ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                    null,
                    LoginViewModelFactory.instance,
                    Kind.Factory,
                    CollectionsKt.emptyList()
            );
            module.indexPrimaryType(new FactoryInstanceFactory<>(definition));

            // Unit signals that the block is done. The module keeps only what was indexed above.
            return Unit.INSTANCE;
        }
    }
}
