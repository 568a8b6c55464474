/*
 * Countdown that waits 2000 ms after start and then runs a supplied callback once.
 */
package app.ui2;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashTimer extends CountDownTimer {
    public final Function0<Unit> onTimeout;

    public SplashTimer(Function0<Unit> onTimeout) {
        // The 1000 ms tick interval has no effect because onTick ignores ticks.
        super(2000L, 1000L);
        this.onTimeout = onTimeout;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // no-op
    }

    @Override
    public final void onFinish() {
        Function0<Unit> function0 = onTimeout;
        // Runs on the Handler thread the timer was built on, and only after start has been called.
        function0.invoke();
        cancel();
    }
}
