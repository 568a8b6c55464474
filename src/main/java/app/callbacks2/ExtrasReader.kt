package app.callbacks2

import android.os.Bundle

/**
 * Reads a required argument: a missing bundle or value throws NullPointerException with the
 * given message.
 */
object ExtrasReader {

    @JvmStatic
    fun read(bundle: Bundle?, key: String, message: String): Any =
        bundle?.get(key) ?: throw NullPointerException(message)

    @JvmStatic
    fun getObject(bundle: Bundle?, key: String, message: String): Any = read(bundle, key, message)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> readExtra(bundle: Bundle?, key: String): T =
        read(bundle, key, "null cannot be cast to non-null type") as T
}
