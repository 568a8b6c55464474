package app.dialog

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps EditListDialog's fields above the keyboard once the window no longer fits system windows:
 * the keyboard height becomes the bottom padding of the dialog's view.
 */
class EditListInsetsListener(private val dialog: EditListDialog, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        dialog.view?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, ime.bottom) }
        return insets
    }
}
