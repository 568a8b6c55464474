/*
 * Fetches its Random from implStorage on every call, failing with a null-check error if the
 * storage yields null, and lets RandomWrapper draw bits from it.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomWrapper extends RandomWrapper {
    public final ImplStorage implStorage = new ImplStorage();

    @Override
    public final Random getRandom() {
        Object obj = implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
