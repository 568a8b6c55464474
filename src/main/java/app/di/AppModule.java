package app.di;

public final class AppModule {
    public static final AppModule instance = new AppModule();

    /**
     * Built once when the class loads, passing false where DataModule2 passes true.
     */
    public static final yf.a_2 module = i4.j_2.o(false, AppModuleDefinition.instance, 3);
}
