package app.splash;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.home.model.HomeRow;

import androidx.fragment.app.strictmode.Violation;

/** Runs one of several small tasks, chosen by {@code type}, on the two captured values. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the task. Values 0 to 7 have their own case; any other value runs the default
     * branch, which expects a ViewPager2 and a HomeRow.EmptyRow.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                String logTag = (String) this.first;
                final Violation violation = (Violation) this.second;
                // The violation is logged with its tag before being rethrown, so the record
                // survives even though the throw ends this thread's run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + logTag, violation);
                throw violation;
            default:
                ViewPager2 viewPager2 = (ViewPager2)first;
                HomeRow.EmptyRow emptyRow = (HomeRow.EmptyRow)second;
                // Advances one page and wraps to 0 after the last one. For example, with 3 items
                // and current item 2, the next item is 0. An empty items list throws
                // ArithmeticException.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % emptyRow.items.size());
        }
    }
}
