package datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow

internal fun <T> SingleProcessDataStore<T>.dataFlow(): Flow<T> = flow {
    val currentState = state.value
    if (currentState !is Data) {
        // ask the actor to read, so the state moves on from currentState
        messages.offer(Message.Read(currentState))
    }

    // Drops only the exact unready state seen at start, so a newer ReadError from the retry still
    // reaches the collector.
    state.dropWhile {
        it.isUnreadyState(currentState) // don't emit any unready states
    }.collect(MappingCollector(this))
}
