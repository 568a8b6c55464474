package app.di;

import com.torletix.tmdb.App;
import core.CoreService;
import app.repository.DataSourceProvider;
import app.repository.RemoteDataSource;
import api.tmdb.TmdbListService;
import api.tmdb.TmdbService;

public final class AppModuleDefinition extends ie.h_2 implements he.l_2 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object o(Object obj) {
        yf.a_2 module = (yf.a_2) obj;
        re.e0_2.j(module, "$this$module");
        // Every entry here uses 1, unlike the view model entries in DataModuleDefinition, which
        // use 2. Unlike those entries, these are only added through bg.b_2.a and never passed to
        // m4.z_2.i. Each class is paired with the definition object beside it.
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(TmdbService.class), ApiServiceDefinition.INSTANCE, 1, module.a(false)));
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(TmdbListService.class), ApiV4ServiceDefinition.INSTANCE, 1, module.a(false)));
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(RemoteDataSource.class), RemoteDataSourceDefinition.INSTANCE, 1, module.a(false)));
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(DataSourceProvider.class), DatabaseDefinition.INSTANCE, 1, module.a(false)));
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(CoreService.class), CoreServiceDefinition.INSTANCE, 1, module.a(false)));
        bg.b_2.a(module.a, new uf.a_2(module.a, ie.q_2.a(App.class), AppFactory.instance, 1, module.a(false)));
        return wd.l_2.a;
    }
}
