/*
 * TimerTask that runs a supplied Kotlin function when its Timer fires.
 */
package app.ui2;

import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerTaskAction extends TimerTask {
    public final Function0<Unit> action;

    public TimerTaskAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Runs on the Timer's background thread; an exception thrown here ends that Timer's thread
        // and its remaining tasks.
        action.invoke();
    }
}
