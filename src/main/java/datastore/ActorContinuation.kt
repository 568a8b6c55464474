package datastore

/**
 * Handles one actor message. A Read does nothing once Data is held, and UnInitialized always
 * starts the first read.
 */
internal suspend fun <T> SingleProcessDataStore<T>.handleMessage(message: Message<T>) {
    when (message) {
        is Message.Read -> when (val s = state.value) {
            is Data -> {
            }
            is ReadError -> {
                // Only retry the read if nothing has changed since the failed read was requested.
                if (s === message.lastState) {
                    readAndInit()
                }
            }
            UnInitialized -> {
                readAndInit()
            }
            is Final -> {
                throw IllegalStateException("Can't read in final state.")
            }
        }
        is Message.Update -> handleUpdate(message)
    }
}
