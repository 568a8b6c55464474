package datastore

// True while the flow still holds the unready state that collection started from.
internal fun State<*>.isUnreadyState(currentState: State<*>): Boolean {
    // Data and Final are never skipped, so they emit at once.
    return when (currentState) {
        is Data, is Final -> false
        else -> this === currentState
    }
}
