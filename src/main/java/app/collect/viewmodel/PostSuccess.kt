package app.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import app.flow.Result

/** Value-first form of [CollectLiveDataKt.postSuccess] for Kotlin callers: posts the value as a successful result. */
fun <T> postSuccess(value: T?, liveData: MutableLiveData<Result<T>>) = CollectLiveDataKt.postSuccess(value, liveData)
