package app.flow

import kotlinx.coroutines.flow.onEach

class Flow {
    companion object {
        // runs next for every successful item and passes all items on unchanged
        fun <T> kotlinx.coroutines.flow.Flow<Result<T>>.applyCommon(next: suspend (T) -> Unit): kotlinx.coroutines.flow.Flow<Result<T>> {
            // next runs before each item moves downstream, so a slow next delays the collector.
            return onEach {
                if (it is Result.Success) {
                    next(it.data)
                }
            }
        }
    }
}
