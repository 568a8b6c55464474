package androidx.activity;

import kotlin.jvm.functions.Function0;

/** Adapter: the code's second name for {@link h_2}, a Runnable that invokes a Function0. */
public final class DelayedTask implements Runnable {
    public final Function0<?> function;

    public DelayedTask(Function0<?> function, int kind) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
