/*
 * Writes log messages to Android's Log under the tag "[Koin]": levels below the inherited a are
 * dropped, ordinal 0 goes to debug, ordinal 1 to info, and any other ordinal to error.
 */
package qf;

import android.util.Log;

import app.eventloop.e0_2;
import xf.b_2;
import xf.c_2;

public final class a_2 extends c_2 {
    public a_2(b_2 level) {
        super(level);
    }

    @Override // xf.c_2
    public final void e(b_2 level, String msg) {
        e0_2.k(level, "level");
        e0_2.k(msg, "msg");
        if (level.compareTo(a) >= 0) {
            int ordinal = level.ordinal();
            if (ordinal == 0) {
                Log.d("[Koin]", msg);
            } else if (ordinal != 1) {
                Log.e("[Koin]", msg);
            } else {
                Log.i("[Koin]", msg);
            }
        }
    }
}
