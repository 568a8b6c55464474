package app.di;

import checks.NullChecks;
import core.UnitValue;
import definition.BeanDeclaration;
import app.usecase.detail.GetCollectionDetails;
import functions.OneArgFunction;
import moduledsl.ModuleDsl;
import runtime.ClassReferences;
import runtime.LambdaBase;
import scope.DefinitionRegistry;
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
public final class DataModuleDefinition extends LambdaBase implements OneArgFunction {
    public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    /**
     * Registers thirteen declarations into the module's registry. Every one passes the same 1 and
     * options(false), so they differ only in type and factory.
     */
    @Override
    public final Object invoke(Object receiver) {
        ModuleDsl $this$module = (ModuleDsl) receiver;
        NullChecks.checkParameter($this$module, "$this$module");
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(AuthUseCase.class),
                        AuthUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(HomeUseCase.class),
                        HomeUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(SearchUseCase.class),
                        SearchUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(GenderUseCase.class),
                        GenderUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(SeeAllUseCase.class),
                        SeeAllUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(ProfileUseCase.class),
                        ProfileUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(CollectUseCase.class),
                        UseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        // DetailsListViewModelFactory, EpisodeViewModelFactory and SeasonViewModelFactory all
        // resolve DetailsUseCase, so this declaration feeds three view models.
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(DetailsUseCase.class),
                        DetailsUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        // RatingViewModelFactory resolves RatingUseCase, which is built by RatingUseCaseFactory.
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(RatingUseCase.class),
                        RatingUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        // PeopleViewModelFactory resolves PeopleUseCase, which is built here by ApiServiceFactory.
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry,
                        ClassReferences.kotlinClassOf(PeopleUseCase.class),
                        ApiServiceFactory.INSTANCE, 1, $this$module.options(false)));
        // GetCollectionDetails is declared directly rather than inside one of the use case
        // aggregates.
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(GetCollectionDetails.class),
                        MapperServiceFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(DiscoveryUseCase.class),
                        ModelServiceFactory.INSTANCE, 1, $this$module.options(false)));
        DefinitionRegistry.declare($this$module.registry,
                new BeanDeclaration<>($this$module.registry, ClassReferences.kotlinClassOf(HistoricUseCase.class),
                        HistoricUseCaseFactory.INSTANCE, 1, $this$module.options(false)));
        // The block yields no value of its own; callers get UnitValue.
        return UnitValue.INSTANCE;
    }
}
