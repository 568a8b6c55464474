package ui

import app.ui2.ItemDecoration

/** The list decoration that asks for the next page when the last row shows. */
class LayoutCallbackDecoration(onLastItem: () -> Unit) : ItemDecoration(onLastItem)
