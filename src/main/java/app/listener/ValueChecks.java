package app.listener;

import kotlin.jvm.internal.Intrinsics;

/** The null checks of an observer's view and value, then the value unboxed. */
public final class ValueChecks {
    public static boolean checkBoolean(Object view, String viewName, Boolean value, String valueName) {
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        Intrinsics.checkNotNullExpressionValue(value, valueName);
        return value;
    }
}
