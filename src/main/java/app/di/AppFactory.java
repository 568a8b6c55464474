package app.di;

import com.torletix.tmdb.App;

/**
 * Takes the scope and a second argument. Neither is used beyond the checks below.
 */
public final class AppFactory extends ie.h_2 implements he.p_2 {
    public static final AppFactory instance = new AppFactory();

    public AppFactory() {
        super(2);
    }

    @Override
    public final Object m(Object o, Object o2) {
        bg.a_2 scope = (bg.a_2) o;
        zf.a_2 it = (zf.a_2) o2;
        re.e0_2.j(scope, "$this$single");
        re.e0_2.j(it, "it");
        // A new App is built on every call, with nothing taken from the scope.
        App app = new App();
        return app;
    }
}
