/*
 * Caches fully qualified Java class names per KClass in a process-wide concurrent map, computing
 * each name on its first request.
 */
package reflect.classnames;

import java.util.concurrent.ConcurrentHashMap;

import ne.KClass;

import app.eventloop.Intrinsics;

import app.util.ParcelHelper;

public final class ClassNamesKt {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getFullName(KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$getFullName");
        ConcurrentHashMap<KClass<?>, String> concurrentHashMap = cache;
        String str = concurrentHashMap.get(kClass);
        // Two threads that miss at the same time may both compute and store a name; both store the
        // name of the same class, so either value is returned.
        if (str == null) {
            str = ParcelHelper.getJavaClass(kClass).getName();
            concurrentHashMap.put(kClass, str);
        }
        return str;
    }
}
