package app.listener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks the observers run on a view and on a flag before reading the flag.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean matches(Object view, String viewExpression, Boolean flag, String flagExpression) {
        Intrinsics.checkNotNullExpressionValue(view, viewExpression);
        Intrinsics.checkNotNullExpressionValue(flag, flagExpression);
        return flag.booleanValue();
    }
}
