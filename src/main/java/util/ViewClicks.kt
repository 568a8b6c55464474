package util

import android.view.View
import app.ui2.DebouncedClickListener

/** A click listener that ignores taps repeated within DebouncedClickListener's interval. */
fun View.setOnDebouncedListener(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))
