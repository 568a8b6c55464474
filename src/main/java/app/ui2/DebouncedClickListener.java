/*
 * Runs the wrapped action on a click unless under 600 ms of elapsed realtime have passed since the
 * last run it recorded.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<?> action;
    public long lastClickTime;

    public DebouncedClickListener(Function0<?> action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 600) {
            return;
        }
        this.action.invoke();
        // Stamped after the action returns, so the 600 ms window starts when a slow action
        // finishes.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
