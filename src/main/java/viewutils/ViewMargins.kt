package viewutils

import android.view.View

/**
 * Sets the start margin (and optionally top and bottom) of this view through
 * [ViewUtilsBase.setMargins]; a null value leaves that margin as it is.
 */
fun View.setMargins(start: Float? = null, top: Float? = null, bottom: Float? = null) =
    ViewUtilsBase.setMargins(this, start, top, bottom)
