package app.wishlist

import app.flow.Result

// The account lists' results carry their message (a UiText) as their data.
internal val <T> Result.Error<T>.message get() = data

internal val <T> Result.Failure<T>.message get() = data
