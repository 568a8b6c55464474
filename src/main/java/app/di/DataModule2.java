package app.di;

public final class DataModule2 {
    public static final DataModule2 instance = new DataModule2();

    /**
     * Built once when the class loads from DataModuleDefinition, with true where AppModule passes
     * false.
     */
    public static final yf.a_2 module = i4.j_2.o(true, DataModuleDefinition.instance, 1);
}
