package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: the code's name (an R8 lambda class, kind 11) for a Runnable that invokes a Function0.
 */
public final class h_2 implements Runnable {
    public final Function0<?> function;

    public h_2(Function0<?> function, int kind) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
