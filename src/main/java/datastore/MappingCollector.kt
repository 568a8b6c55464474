/*
 * Unwraps DataStore states for a plain value collector: Data values pass through, while ReadError
 * and Final rethrow their stored exceptions and end the collection.
 */
package datastore

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<State<T>> {
    override suspend fun emit(value: State<T>) {
        when (value) {
            is Data -> delegate.emit(value.value)
            is ReadError -> throw value.readException
            // dataFlow drops the unready state it started from, so an UnInitialized value arriving
            // here is treated as a bug.
            UnInitialized -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is Final -> throw value.finalException
        }
    }
}
