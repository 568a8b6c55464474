package app.collect.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.flow.Result;

/**
 * Static helper whose parameters take the value first and the target second.
 */
public final class CollectLiveDataKt {
    // Posts the value wrapped as a successful result
    public static void postSuccess(Object value, MutableLiveData liveData) {
        liveData.setValue(new Result.Success<>(value, null));
    }
}
