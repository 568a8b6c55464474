package app.di;

/**
 * Holds the Koin module with the repository definitions.
 */
public final class AppModules {

    public static final AppModules INSTANCE = new AppModules();

    /**
     * Built once when the class loads, from DataSourceRegistration's declarations.
     */
    public static final yf.a_2 appModule = i4.j_2.o(true, DataSourceRegistration.INSTANCE, 1);
}
