package app.ui2;

import java.util.TimerTask;

import wd.l_2;

/**
 * java.util.Timer runs this on its own background thread, so the action must not touch views
 * directly.
 */
public final class TimerTaskAction extends TimerTask {
    public final he.a_2<l_2> action;

    public TimerTaskAction(he.a_2<l_2> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.b();
    }
}
