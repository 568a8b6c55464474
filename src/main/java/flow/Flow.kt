package flow

/** The list use cases name the coroutines Flow under this package. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
