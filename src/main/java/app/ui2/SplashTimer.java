package app.ui2;

import android.os.CountDownTimer;

import wd.l_2;

public final class SplashTimer extends CountDownTimer {
    public final he.a_2<l_2> onTimeout;

    public SplashTimer(he.a_2<l_2> onTimeout) {
        // The timer runs 2000 ms with 1000 ms ticks; ticks are ignored, so only onFinish has an
        // effect.
        super(2000L, 1000L);
        this.onTimeout = onTimeout;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // no-op
    }

    @Override
    public final void onFinish() {
        he.a_2<l_2> function0 = onTimeout;
        // onTimeout runs once at the end of the countdown, and cancel() follows it.
        function0.b();
        cancel();
    }
}
