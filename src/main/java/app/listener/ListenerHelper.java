package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks an observer makes on its view and on the value it got, then the value itself.
 */
public final class ListenerHelper {
    private ListenerHelper() {
    }

    public static boolean check(View view, String viewName, Boolean value, String valueName) {
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        Intrinsics.checkNotNullExpressionValue(value, valueName);
        return value;
    }
}
