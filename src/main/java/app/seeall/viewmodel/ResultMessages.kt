package app.seeall.viewmodel

import app.flow.Result

// The loaders pass on an error's cause as its "message": the API error, or the thrown failure.
internal val Result.Error<*>.message get() = error

internal val Result.Failure<*>.message get() = throwable
