package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.storage.DataStorageImpl;

/**
 * Koin single definition that creates the {@link DataStorageImpl}.
 */
public final class DataStorageDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final DataStorageDefinition INSTANCE = new DataStorageDefinition();

    public DataStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bg.a_2 single = (bg.a_2) obj;
        zf.a_2 it = (zf.a_2) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built from the Context obtained through the same call that the network and database
        // definitions use.
        return new DataStorageImpl(i6.a_2.b(single));
    }
}
