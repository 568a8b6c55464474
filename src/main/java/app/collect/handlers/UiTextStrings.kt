package app.collect.handlers

import android.content.Context
import app.flow.UiText

/** The text a UiText stands for: its string resource with the given arguments. */
fun UiText.asString(context: Context): String = when (this) {
    is UiText.ResourceString -> context.getString(resId, *args)
    else -> toString()
}
