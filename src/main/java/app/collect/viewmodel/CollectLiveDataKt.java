package app.collect.viewmodel;

import androidx.lifecycle.v_2;

import app.flow.Result;

/**
 * Static helper whose parameters take the value first and the target second.
 */
public final class CollectLiveDataKt {
    // Posts the value wrapped as a successful result
    public static void postSuccess(Object value, v_2 liveData) {
        liveData.j(new Result.Success<>(value));
    }
}
