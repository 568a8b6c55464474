package app.details

import app.flow.Result

/** The data a result carries: a success's data, null for the other kinds. */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
