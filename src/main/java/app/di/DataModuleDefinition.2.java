/*
 * Builds one entry for each of twenty-one view model classes; DataModule2 passes it as the module
 * body. Every entry takes the same three steps. First it builds a uf.a_2 from module.a, the class
 * token from ie.q_2.a, a factory object, the constant 2 and module.a(false). Then module.a and the
 * entry go to bg.b_2.a, and finally the entry goes to m4.z_2.i. Only the class and factory
 * arguments differ between entries, so adding a view model means copying one block and changing
 * those two.
 */
package app.di;

import app.collect.viewmodel.CollectDetailsViewModel;
import app.collect.viewmodel.CollectViewModel;
import app.details2.DetailsListViewModel;
import app.details2.DetailsViewModel;
import app.discovery3.Discovery3ViewModel;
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

/**
 * Passes 1 to the superclass, as AppModuleDefinition does for its single-argument Lambda; o below
 * likewise takes one argument.
 */
public final class DataModuleDefinition extends ie.h_2 implements he.l_2 {
    public static final DataModuleDefinition instance = new DataModuleDefinition();

    public DataModuleDefinition() {
        super(1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object o(Object obj) {
        yf.a_2 module = (yf.a_2) obj;
        // The argument and the string "$this$module" go to re.e0_2.j before any entry is built.
        // AppModuleDefinition uses the same string for its receiver null check.
        re.e0_2.j(module, "$this$module");

        // The first entry binds AuthViewModel to AuthViewModelFactory.instance. module.a(false) is
        // called anew for each entry, not computed once and shared.
        uf.a_2 definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(AuthViewModel.class),
                AuthViewModelFactory.instance,
                2,
                module.a(false)
        );
        // Each entry reaches bg.b_2.a before m4.z_2.i. The local is then reassigned, so the method
        // keeps a reference only to the last entry built.
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(HomeViewModel.class),
                ListViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // Some entries use objects named with Definition and an INSTANCE field, others Factory
        // with an instance field. Both kinds fill the same argument position.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(SearchViewModel.class),
                SearchViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(GenderViewModel.class),
                GenderViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(SeeAllViewModel.class),
                SeeAllViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(ProfileViewModel.class),
                ProfileViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(CollectViewModel.class),
                CollectViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(CollectDetailsViewModel.class),
                CollectDetailsViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(DetailsViewModel.class),
                DetailsViewModelDefinition.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(DetailsListViewModel.class),
                DetailsListViewModelFactory.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(EpisodeViewModel.class),
                EpisodeViewModelFactory.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(SeasonViewModel.class),
                SeasonViewModelFactory.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(PeopleViewModel.class),
                PeopleViewModelFactory.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(RatingViewModel.class),
                RatingViewModelFactory.INSTANCE,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // From here the factory names stop matching the classes: WishListViewModel takes
        // DashboardViewModelFactory, and DiscoveryViewModel below takes ReportViewModelFactory.
        // The pairing written here decides which factory serves which class.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(WishListViewModel.class),
                DashboardViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(DiscoveryViewModel.class),
                ReportViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // Discovery3ViewModel is paired with SearchViewModelFactory, a different object from the
        // SearchViewModelDefinition used for SearchViewModel above.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(Discovery3ViewModel.class),
                SearchViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // This HistoryViewModel is the imported collection.viewmodel class, bound to
        // SettingsViewModelFactory; RecommendViewModel next is bound to HistoryViewModelFactory.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(HistoryViewModel.class),
                SettingsViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(RecommendViewModel.class),
                HistoryViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // A second class with the simple name HistoryViewModel, from history.viewmodel, must be
        // written fully qualified because the import already claims that name. It gets its own
        // entry under a different class token, with ProfileViewModelFactory.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(history.viewmodel.HistoryViewModel.class),
                ProfileViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // SettingsViewModel is the last entry and is paired with LoginViewModelFactory.
        definition = new uf.a_2<>(
                module.a,
                ie.q_2.a(SettingsViewModel.class),
                LoginViewModelFactory.instance,
                2,
                module.a(false)
        );
        bg.b_2.a(module.a, definition);
        m4.z_2.i(definition);

        // Returns the static field wd.l_2.a once all twenty-one entries have been passed on.
        return wd.l_2.a;
    }
}
