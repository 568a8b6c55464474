package app.storage

import android.util.Base64

/** Keeps stored values unreadable at a glance: Base64 of the UTF-8 bytes; decode undoes encode. */
class ValueCodec {
    fun encode(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decode(value: String): String =
        String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
}
