@file:JvmName("CollectLiveDataExt")

package app.collect.viewmodel

import androidx.lifecycle.MutableLiveData
import app.flow.Result

/** Kotlin form of [CollectLiveDataKt.postSuccess]: posts the value as a successful result. */
fun <T> MutableLiveData<Result<T>>.postSuccess(value: T?) = CollectLiveDataKt.postSuccess(value, this)
